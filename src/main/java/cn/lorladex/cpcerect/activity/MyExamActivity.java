/*
 * Lists the user's exam records in a RecyclerView wrapped by a SmartRefreshLayout. The
 * pull-to-refresh and load-more listeners lead to loadExams, which asks for pages of 10 entries. A
 * refresh passes -1 as the cursor, while load-more passes the answer time of the last item in
 * exams, and each kind of request gets its own callback. exams is the list handed to ExamAdapter
 * and the one load-more reads its cursor from. autoRefresh starts the first load.
 */
package cn.lorladex.cpcerect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.MyExamTabListener;
import app.ui.callbacks.ExamRefreshListener;
import app.ui.callbacks.ExamLoadMoreListener;
import app.ui.callbacks.ExamRefreshCallback;
import app.ui.callbacks.ExamLoadMoreCallback;
import app.net.api.ApiRequests;
import app.net.api.ResponseHandler;

import app.feed.adapter.ExamAdapter;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.model.MyExamListModel;

import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import zuo.biao.library.base.BaseActivity;

/**我的考试 入口 */
public class MyExamActivity  extends BaseActivity implements View.OnClickListener, View.OnLongClickListener{

    public ImageButton backButton;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public ExamAdapter adapter;
    public ArrayList<MyExamListModel> exams = new ArrayList<>();


    /**
     * 加载考试列表数据
     * @param isRefresh 是否刷新
     * @param refreshLayout 刷新布局
     */
    public static void loadExams(MyExamActivity self, final boolean isRefresh, final RefreshLayout refreshLayout){
        // -1 is the cursor for a refresh. For load-more it is replaced by the last item's
        // getAnswerTimeNum, so paging continues after the last entry shown.
        long next = -1;
        if (isRefresh){
            // 下拉刷新
            ApiRequests.getUserAnswerList(next,10,520,new ResponseHandler(
                    new ExamRefreshCallback(self, refreshLayout)));
        } else {
            // 上拉加载
            if (self.exams!=null && self.exams.size()>0){
                // An empty list leaves next at -1, so load-more then requests the same first page
                // a refresh would, but its reply goes to ExamLoadMoreCallback.
                next = self.exams.get(self.exams.size() - 1).getAnswerTimeNum();
            }
            ApiRequests.getUserAnswerList(next,10,520,new ResponseHandler(
                    new ExamLoadMoreCallback(self, refreshLayout)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_exam);

        backButton = findViewById(R.id.backButton);
        TextView titleText = findViewById(R.id.titleText);

        // 列表
        recyclerView = findViewById(R.id.recyclerView);
        // 刷新布局
        refreshLayout = findViewById(R.id.refreshLayout);

        // 集合
        exams = new ArrayList<>();
        // exams is replaced just above, before this line, so the adapter is built around the fresh
        // empty list rather than the one from the field initializer.
        adapter = new ExamAdapter(exams,context,new MyExamTabListener(this));

        // 刷新头部
        BezierRadarHeader header = new BezierRadarHeader(context);
        header.setEnableHorizontalDrag(true);
        refreshLayout.setRefreshHeader(header);
        //设置垂直的线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        //设置布局方式
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        //通知数据变化
        adapter.notifyDataSetChanged();

        refreshLayout.setOnRefreshListener(new ExamRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ExamLoadMoreListener(this));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // autoRefresh(600) starts a refresh after a 600 ms delay, which fires the refresh listener
        // set above, so the first load needs no separate call.
        refreshLayout.autoRefresh(600);

        backButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backButton:
                finish();
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}

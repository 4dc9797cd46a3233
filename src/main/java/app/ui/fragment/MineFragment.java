/*
 * Builds the profile page: a fixed menu of five entries under a header that shows the current
 * user's avatar, sex icon and display name. Pull-to-refresh is on and load-more is off. Menu
 * events go to MyFragmentListener and refreshes go to ProfileRefreshListener. The user is read
 * once from MyApplication.instance.userInfo when the view is created.
 */
package app.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.adapter.MyListAdapter;
import app.util.HttpHelper;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.MyListModel;
import cn.lorladex.cpcerect.model.UserInfo;
import cn.lorladex.cpcerect.util.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import zuo.biao.library.base.BaseFragment;
import zuo.biao.library.util.StringUtil;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    public ImageView avatarView;
    public TextView nameText;
    public ImageView sexView;
    public RecyclerView recyclerView;//RecyclerView控件
    public RefreshLayout refreshLayout;

    public MyListAdapter adapter;
    public ArrayList<MyListModel> items = new ArrayList<>();
    public UserInfo userInfo;

    /**
     * Passed as the fourth MyListModel argument for every menu entry.
     */
    public final static int DEFAULT_VALUE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_mine);
        // initView must run first, because the refresh layout and the list are used right after
        // it.
        initView();
        // userInfo is dereferenced below for the avatar, sex and id, so it must already be set
        // when this view is created.
        userInfo = MyApplication.instance.userInfo;
        items = new ArrayList<>();
        // Each entry repeats its label in the first two arguments, and the list order here is the
        // order the entries are added to the adapter.
        items.add(new MyListModel("我的考试","我的考试", R.mipmap.icon_mykc, DEFAULT_VALUE));
        items.add(new MyListModel("修改密码","修改密码", R.mipmap.icon_xgmm, DEFAULT_VALUE));
        items.add(new MyListModel("关于","关于", R.mipmap.icon_sz, DEFAULT_VALUE));
        items.add(new MyListModel("注销帐号","注销帐号", R.mipmap.icon_sz, DEFAULT_VALUE));
        items.add(new MyListModel("退出登录","退出登录", R.mipmap.icon_tcdl, DEFAULT_VALUE));
        adapter = new MyListAdapter(items, context,new MyFragmentListener(this));
        BezierRadarHeader header = new BezierRadarHeader(context);
        header.setEnableHorizontalDrag(true);
        refreshLayout.setRefreshHeader(header);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        View headerView = LayoutInflater.from(context).inflate(R.layout.mine_header_view, recyclerView, false);
        avatarView = headerView.findViewById(R.id.imageView);
        nameText = headerView.findViewById(R.id.nameText);
        sexView = headerView.findViewById(R.id.imageView2);
        // The default avatar serves as both the placeholder and the error image, and
        // GlideRoundTransform rounds the result.
        RequestOptions options = HttpHelper.requestOptions(R.mipmap.default_avatar, R.mipmap.default_avatar).transform(new GlideRoundTransform(360));
        RequestBuilder<Drawable> avatarRequest = Glide.with(context).load(userInfo.getAvatar());
        avatarRequest.apply(options);
        avatarRequest.into(avatarView);
        // A sex value of 1 shows sex_2, and any other value shows sex_3.
        if (userInfo.getSex() == 1) {
            HttpHelper.loadResource(R.mipmap.sex_2, Glide.with(context), options).into(sexView);
        } else {
            HttpHelper.loadResource(R.mipmap.sex_3, Glide.with(context), options).into(sexView);
        }
        // Fallback name used when the nickname is empty. For example, id 42 gives "[用户]42".
        String name = "[用户]" + userInfo.getId();
        nameText.setText(StringUtil.isEmpty(userInfo.getNickname()) ? name : userInfo.getNickname());
        // The header is handed to the adapter only after its views are filled in, and the two
        // notifications then make the list rebind.
        adapter.headerView = headerView;
        adapter.notifyItemInserted(0);
        adapter.notifyDataSetChanged();
        refreshLayout.setOnRefreshListener(new ProfileRefreshListener(this));
        refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is wired, because the menu has no further pages to load.
        refreshLayout.setEnableLoadMore(false);

        return view;
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.list);//RecyclerView控件
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void onClick(View v) {
        // Every id reaches the empty default, so a click here changes nothing.
        switch (v.getId()) {
            default:
                break;
        }
    }

}

/*
 * Shows a paged list of WdxxSZTSListModel entries through WordTitleAdapter, with a knowledge-test
 * invitation card as the list header. onCreateView wires the list, the header and the refresh
 * layout, then starts an automatic refresh. loadList sends the page request, and its callbacks
 * fill the shared items list and notify the adapter. WdxxRoomCallback sets room and the header
 * texts, and tapping the card opens TestPreparationActivity only when room is set. Between
 * onCreateView and onDestroyView the fragment listens on EventBus for a code that forces another
 * refresh.
 */
package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.activity.TestPreparationActivity;
import cn.lorladex.cpcerect.model.MessageEvent;
import cn.lorladex.cpcerect.model.RoomModel;
import cn.lorladex.cpcerect.model.WdxxSZTSListModel;

import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.feed.adapter.WordTitleAdapter;

import app.net.api.ApiRequests;
import app.net.api.ResponseHandler;

import zuo.biao.library.base.BaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WdxxListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Replaced with a fresh list in onCreateView before the adapter is built; callbacks change
     * this list in place, so the adapter and they must keep referring to the same instance.
     */
    public ArrayList<WdxxSZTSListModel> items = new ArrayList<>();

    public WordTitleAdapter adapter;

    public RecyclerView recyclerView;

    public RefreshLayout refreshLayout;
    public RelativeLayout emptyLayout;
    public TextView titleText;
    public TextView subtitleText;
    public View noDataView;
    public View inviteView;
    /**
     * Filled by WdxxRoomCallback; null means no invitation, and a tap on the card then only shows
     * a toast.
     */
    public RoomModel room;

    /**
     * Refresh asks for the first page with cursor -1. Load more passes the release time of the
     * last loaded item, or -1 when the list is empty. Example: if the last item's release time is
     * T, the next request carries T, page size 10 and the fixed value 330. Refresh results go to
     * WdxxLoadCallback, which replaces the list; load-more results go to WdxxSZTSLoadMoreCallback.
     */
    public static void loadList(WdxxListFragment fragment, boolean isRefresh, RefreshLayout refreshLayout) {

        if (isRefresh) {
            ApiRequests.getSkillImprovementList(-1L, 10, 330,
                    new ResponseHandler(new WdxxLoadCallback(fragment, refreshLayout)));
        } else {
            long nextPageTime = -1L;
            if (null != fragment.items && 0 < fragment.items.size()) {
                nextPageTime = fragment.items.get(fragment.items.size() - 1).getReleaseTimeLong();
            }
            ApiRequests.getSkillImprovementList(nextPageTime, 10, 330,
                    new ResponseHandler(new WdxxSZTSLoadMoreCallback(fragment, refreshLayout)));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setContentView(R.layout.fragment_word_title);

        // The check stops a second onCreateView on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        recyclerView = (RecyclerView) findView(R.id.recyclerView);

        refreshLayout = (RefreshLayout) findView(R.id.refresh_view);

        items = new ArrayList<>();

        adapter = new WordTitleAdapter(items, context, new ItemBindingHolder(this));

        BezierRadarHeader header = new BezierRadarHeader(context);
        header.setEnableHorizontalDrag(true);
        refreshLayout.setRefreshHeader(header);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        View headerView = LayoutInflater.from(context).inflate(R.layout.empty_list,
                recyclerView, false);
        emptyLayout = headerView.findViewById(R.id.room_rl);
        titleText = headerView.findViewById(R.id.test_title_v);
        subtitleText = headerView.findViewById(R.id.test_subtitle_v);
        noDataView = headerView.findViewById(R.id.no_data_v);
        inviteView = headerView.findViewById(R.id.to_test_v);
        emptyLayout.setOnClickListener(this);

        // The header is attached after setAdapter, so the adapter must be told about the extra row
        // at 0 and then about the whole data set.
        adapter.headerView = headerView;
        adapter.notifyItemInserted(0);
        adapter.notifyDataSetChanged();

        refreshLayout.setOnRefreshListener(
                new TopRoomRefreshListener(this));

        refreshLayout.setOnLoadMoreListener(
                new LoadMoreListener2(this));

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Fires the registered refresh listener after 600 ms, so the first page loads without a
        // user gesture.
        refreshLayout.autoRefresh(600);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so events stop reaching views that are
        // being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

        // Runs on the main thread; only code 10086236 starts a refresh, and every other code is
        // ignored.
        switch (messageEvent.getCode()){
            case 10086236:
                refreshLayout.autoRefresh(600);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.room_rl:
                // The room is sent under the key data as a Serializable extra.
                if(room != null){
                    Intent intent = new Intent(context, TestPreparationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", room);
                    intent.putExtras(bundle);
                    toActivity(intent);
                }else{
                    showShortToast("暂无考试邀请");
                }
                break;
        }
    }
}

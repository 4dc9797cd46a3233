/*
 * Forwards each load-more gesture to HomeFragment.loadPage with isRefresh false, passing the held
 * fragment and the triggering RefreshLayout through.
 */
package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class RefreshLoadMoreListener implements OnLoadMoreListener {
    public final HomeFragment holder;

    public RefreshLoadMoreListener(HomeFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        HomeFragment.loadPage(holder, false, refreshLayout);
    }
}

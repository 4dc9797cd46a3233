/*
 * Turns a load-more gesture into BannerListFragment.loadList with false. It passes the layout that
 * fired the event so the same layout is handed to the load.
 */
package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class ZtxxLoadMoreListener implements OnLoadMoreListener {
    public final BannerListFragment fragment;

    public ZtxxLoadMoreListener(BannerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        BannerListFragment.loadList(fragment, false, refreshLayout);
    }
}

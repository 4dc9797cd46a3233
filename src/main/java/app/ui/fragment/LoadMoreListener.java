/*
 * Forwards each load-more gesture to ZtxxListFragment.loadList with isRefresh false, passing the
 * held fragment and the triggering RefreshLayout through unchanged.
 */
package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class LoadMoreListener implements OnLoadMoreListener {
    public final ZtxxListFragment fragment;

    public LoadMoreListener(ZtxxListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ZtxxListFragment.loadList(fragment, false, refreshLayout);
    }
}

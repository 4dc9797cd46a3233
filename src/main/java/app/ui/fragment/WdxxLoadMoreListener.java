package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Turns a load-more gesture into WdxxRCKHFragment.fetchList with false. That call sends the last
 * item's release time and appends the reply through WdxxLoadMoreCallback.
 */
public class WdxxLoadMoreListener implements OnLoadMoreListener {
    public final WdxxRCKHFragment fragment;

    public WdxxLoadMoreListener(WdxxRCKHFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        WdxxRCKHFragment.fetchList(fragment, false, refreshLayout);
    }
}

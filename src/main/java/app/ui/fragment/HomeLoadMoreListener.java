/*
 * Forwards each load-more event from the refresh layout to the static WdxxListFragment2.loadList,
 * passing the stored fragment, false, and the layout that fired the event.
 */
package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class HomeLoadMoreListener implements OnLoadMoreListener {
    public final WdxxListFragment2 homeFragment;

    public HomeLoadMoreListener(WdxxListFragment2 homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        WdxxListFragment2.loadList(this.homeFragment, false, refreshLayout);
    }
}

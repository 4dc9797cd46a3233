/*
 * Forwards each pull-to-refresh event to the static WdxxListFragment2.loadList, passing the stored
 * fragment, true, and the layout that fired the event.
 */
package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HomeRefreshListener implements OnRefreshListener {
    public final WdxxListFragment2 homeFragment;

    public HomeRefreshListener(WdxxListFragment2 homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        WdxxListFragment2.loadList(this.homeFragment, true, refreshLayout);
    }
}

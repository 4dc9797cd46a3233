/*
 * Turns a pull-to-refresh gesture into ZbjsListFragment.loadList with true. It hands over the
 * fragment stored at construction and the same layout that fired the event.
 */
package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class DetailRefreshListener implements OnRefreshListener {
    public final ZbjsListFragment fragment;

    public DetailRefreshListener(ZbjsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ZbjsListFragment.loadList(fragment, true, refreshLayout);
    }
}

/*
 * Turns a pull-to-refresh into BannerListFragment.loadList with true. It passes the triggering
 * layout along with the fragment stored at construction.
 */
package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ZtxxRefreshListener implements OnRefreshListener {
    public final BannerListFragment fragment;

    public ZtxxRefreshListener(BannerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        BannerListFragment.loadList(fragment, true, refreshLayout);
    }
}

/*
 * Forwards a pull-to-refresh to WdxxRCKHFragment.fetchList with refresh set to true, passing along
 * the host fragment and the layout.
 */
package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class WdxxRefreshListener implements OnRefreshListener {
    public final WdxxRCKHFragment host;

    public WdxxRefreshListener(WdxxRCKHFragment host) {
        this.host = host;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        WdxxRCKHFragment.fetchList(host, true, refreshLayout);
    }
}

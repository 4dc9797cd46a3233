/*
 * Forwards a pull-to-refresh to ZbjsCXZYFragment.fetchList with refresh set to true, passing along
 * the host fragment and the layout.
 */
package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HostRefreshListener implements OnRefreshListener {
    public final ZbjsCXZYFragment host;

    public HostRefreshListener(ZbjsCXZYFragment host) {
        this.host = host;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ZbjsCXZYFragment.fetchList(host, true, refreshLayout);
    }
}

/*
 * Forwards the layout's load-more gesture to ZbjsCXZYFragment.fetchList with refresh set to false,
 * passing along the host fragment and the layout.
 */
package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class HostLoadMoreListener implements OnLoadMoreListener {
    public final ZbjsCXZYFragment host;

    public HostLoadMoreListener(ZbjsCXZYFragment host) {
        this.host = host;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ZbjsCXZYFragment.fetchList(host, false, refreshLayout);
    }
}

/*
 * Pull-to-refresh listener that delegates to ZtxxHSJYFragment.loadList with true, the same entry
 * RefreshReloadListener calls with false.
 */
package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RefreshLoadListener implements OnRefreshListener {
    public final ZtxxHSJYFragment owner;

    public RefreshLoadListener(ZtxxHSJYFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ZtxxHSJYFragment.loadList(owner, true, refreshLayout);
    }


}

package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Forwards each pull-to-refresh gesture to the static ZtxxListFragment.loadList for its owner,
 * with the load flag true and the same refresh layout.
 */
public class ReloadListener implements OnRefreshListener {
    public final ZtxxListFragment owner;

    public ReloadListener(ZtxxListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ZtxxListFragment.loadList(owner, true, refreshLayout);
    }
}

package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Forwards each load-more gesture to the static WdxxListFragment.loadList for its owner, with the
 * load flag false and the same refresh layout.
 */
public class LoadMoreListener2 implements OnLoadMoreListener {
    public final WdxxListFragment owner;

    public LoadMoreListener2(WdxxListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        WdxxListFragment.loadList(owner, false, refreshLayout);
    }
}

package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Forwards each load-more gesture to the static ZbjsListFragment.loadList for its owner, with the
 * load flag false and the gesture's refresh layout.
 */
public class SecondaryLoadMoreListener implements OnLoadMoreListener {
    public final ZbjsListFragment owner;

    public SecondaryLoadMoreListener(ZbjsListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ZbjsListFragment.loadList(owner, false, refreshLayout);
    }
}

/*
 * Load-more listener that delegates to ZtxxHSJYFragment.loadList with false, the counterpart of
 * RefreshLoadListener's true, and passes along the layout that fired it.
 */
package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class RefreshReloadListener implements OnLoadMoreListener {
    public final ZtxxHSJYFragment owner;

    public RefreshReloadListener(ZtxxHSJYFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ZtxxHSJYFragment.loadList(owner, false, refreshLayout);
    }
}

/*
 * Serves as an SszzAdapter listener tied to a BannerListFragment; it declares no methods and only
 * stores the fragment.
 */
package app.ui.fragment;

import app.feed.adapter.SszzAdapter;

public class FragmentListenerHolder implements SszzAdapter.SszzListener {
    public final BannerListFragment fragment;

    public FragmentListenerHolder(BannerListFragment fragment) {
        this.fragment = fragment;
    }
}

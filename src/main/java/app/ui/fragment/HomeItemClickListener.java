/*
 * Wraps a WdxxListFragment2 as a WordPraiseAdapter.Callback; it declares no methods and only keeps
 * the fragment.
 */
package app.ui.fragment;

import app.feed.adapter.WordPraiseAdapter;

public class HomeItemClickListener implements WordPraiseAdapter.Callback {
    public final WdxxListFragment2 homeFragment;

    public HomeItemClickListener(WdxxListFragment2 homeFragment) {
        this.homeFragment = homeFragment;
    }
}

/*
 * Serves as a WordTitleAdapter callback tied to a WdxxListFragment; it declares no methods and
 * only stores the fragment.
 */
package app.ui.fragment;

import app.feed.adapter.WordTitleAdapter;

public class ItemBindingHolder implements WordTitleAdapter.Callback {
    public final WdxxListFragment fragment;

    public ItemBindingHolder(WdxxListFragment fragment) {
        this.fragment = fragment;
    }
}

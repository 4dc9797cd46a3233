package app.ui.fragment;

import app.feed.adapter.ArticleAdapter;

/**
 * Holds a ZtxxListFragment as an ArticleAdapter.ArticleCallback and adds no behaviour of its own.
 */
public class ItemCallback implements ArticleAdapter.ArticleCallback {
    public final ZtxxListFragment fragment;

    public ItemCallback(ZtxxListFragment fragment) {
        this.fragment = fragment;
    }

}

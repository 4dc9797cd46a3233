/*
 * Implements NewsAdapter.NewsListener while only storing the HomeFragment it was built with.
 */
package app.ui.fragment;

import app.feed.adapter.NewsAdapter;

public class CallbackWrapper implements NewsAdapter.NewsListener {
    public final HomeFragment holder;

    public CallbackWrapper(HomeFragment holder) {
        this.holder = holder;
    }
}

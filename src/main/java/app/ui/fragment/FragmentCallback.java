/*
 * HsjyListener that only keeps the ZtxxHSJYFragment it was built with.
 */
package app.ui.fragment;

import app.feed.adapter.HsjyAdapter.HsjyListener;

public class FragmentCallback implements HsjyListener {
    public final ZtxxHSJYFragment fragment;
    public FragmentCallback(ZtxxHSJYFragment fragment) {
        this.fragment = fragment;
    }
}

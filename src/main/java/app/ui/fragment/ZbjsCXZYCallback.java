/*
 * Implements WordContentAdapter.Callback and only holds the ZbjsCXZYFragment passed to its
 * constructor.
 */
package app.ui.fragment;

import app.feed.adapter.WordContentAdapter;

public class ZbjsCXZYCallback implements WordContentAdapter.Callback {
    public final ZbjsCXZYFragment fragment;

    public ZbjsCXZYCallback(ZbjsCXZYFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Binds a ZbjsListFragment to ZbjsDJPPAdapter item clicks; declares no methods, only storing the
 * fragment.
 */
package app.ui.fragment;

import app.feed.adapter.ZbjsDJPPAdapter;

public class DetailHolderBinding implements ZbjsDJPPAdapter.ItemClickListener {
    public final ZbjsListFragment fragment;

    public DetailHolderBinding(ZbjsListFragment fragment) {
        this.fragment = fragment;
    }
}

// Stand-in for Material's AppBarLayout (com.google.android.material, not on the build path):
// SmartRefreshLayout's DesignUtil links against its OnOffsetChangedListener when a refresh layout is
// attached, so the class must exist; no app layout uses it.
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }
}

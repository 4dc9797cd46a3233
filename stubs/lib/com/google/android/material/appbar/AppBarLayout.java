// Stand-in for material's AppBarLayout (material is not in the build). SmartRefreshLayout's
// DesignUtil names its OnOffsetChangedListener; the JVM verifier (unlike ART) must load it before
// any SmartRefreshLayout can be attached. Nothing here is ever an AppBarLayout, so the library's
// own instanceof checks skip it.
package com.google.android.material.appbar;

public class AppBarLayout {

    public interface OnOffsetChangedListener {
    }
}

// Stand-in for AppCompat's ContextThemeWrapper (androidx.appcompat, not on the build path): Glide's
// DrawableDecoderCompat names it, so the JVM's verifier must find it before Glide can load a
// placeholder or a drawable by resource id; Glide then falls back to ResourcesCompat itself.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}

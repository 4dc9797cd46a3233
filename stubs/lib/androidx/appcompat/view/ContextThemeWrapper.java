// Stand-in for appcompat's ContextThemeWrapper (appcompat is not in the build). Glide's
// DrawableDecoderCompat names it; the JVM verifier (unlike ART) must load it before Glide can load
// any placeholder resource, after which Glide falls back to the framework drawables by itself.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}

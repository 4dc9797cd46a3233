// Stand-in for banner 1.4.x's ImageLoader (only 2.x is served, with another API): shows one
// banner item in an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

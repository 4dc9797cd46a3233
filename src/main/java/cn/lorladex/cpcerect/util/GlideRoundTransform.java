/*
 * Glide bitmap transformation that redraws each image into a same-size bitmap through a shader,
 * clipped to a rounded rectangle whose radius is fixed at construction. The radius also feeds the
 * disk cache key, so images rounded by different amounts are cached apart.
 */
package cn.lorladex.cpcerect.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds an image's corners by the given dp (360 gives a circle).
 */
public class GlideRoundTransform extends BitmapTransformation {

    /** The corner radius in pixels of the transformation made last. */
    public static float radius = 0f;

    private final float cornerRadius;

    public GlideRoundTransform(int dp) {
        // Uses the system display density, so dp 8 on a density of 3 gives a radius of 24 pixels.
        cornerRadius = Resources.getSystem().getDisplayMetrics().density * dp;
        radius = cornerRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source size; outWidth and outHeight are not used. Glide's pool
        // hands back transparent pixels, so the corners outside the rounded shape stay clear.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        RectF rect = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        new Canvas(result).drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + cornerRadius).getBytes(StandardCharsets.UTF_8));
    }
}

/*
 * Glide bitmap transformation that blurs an image. It shrinks the source by the sampling factor
 * onto a bitmap taken from the pool and blurs that with RenderScript, falling back to FastBlur if
 * RenderScript throws. The constructors all funnel into the four-argument one, filling in Glide's
 * shared pool, radius 25 and sampling 1. Every instance counts as equal and writes the same disk
 * cache key, whatever radius or sampling it was built with.
 */
package cn.com.velsalia.app.utils.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.internal.FastBlur;
import jp.wasabeef.glide.transformations.internal.RSBlur;

/**
 * 模糊背景
 */
public class BlurTransformation extends BitmapTransformation {

    /**
     * Identity used by hashCode and the disk cache key; CHARSET is the constant inherited from
     * Glide's Key.
     */
    private static final String ID = "cn.com.velsalia.app";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private Context mContext;
    private BitmapPool mBitmapPool;

    private int mRadius;
    private float mSampling;

    /**
     * 25 is the largest radius RenderScript's intrinsic blur accepts, used here as the default.
     */
    private static int MAX_RADIUS = 25;
    private static int DEFAULT_DOWN_SAMPLING = 1;

    /**
     * Instantiates a new Blur transformation.
     *
     * @param context the context
     */
    public BlurTransformation(Context context) {
        this(context, Glide.get(context).getBitmapPool(), MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * Instantiates a new Blur transformation.
     *
     * @param context the context
     * @param pool    the pool
     */
    public BlurTransformation(Context context, BitmapPool pool) {
        this(context, pool, MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * Instantiates a new Blur transformation.
     *
     * @param context    the context
     * @param bitmapPool the bitmap pool
     * @param radius     the radius
     */
    public BlurTransformation(Context context, BitmapPool bitmapPool, int radius) {
        this(context, bitmapPool, radius, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * Instantiates a new Blur transformation.
     *
     * @param context the context
     * @param radius  the radius
     */
    public BlurTransformation(Context context, int radius) {
        this(context, Glide.get(context).getBitmapPool(), radius, DEFAULT_DOWN_SAMPLING);
    }

    /**
     * Instantiates a new Blur transformation.
     *
     * @param context  the context
     * @param radius   the radius
     * @param sampling the sampling
     */
    public BlurTransformation(Context context, int radius, float sampling) {
        this(context, Glide.get(context).getBitmapPool(), radius, sampling);
    }

    /**
     * Instantiates a new Blur transformation.
     */
    public BlurTransformation(Context context, BitmapPool pool, int radius, float sampling) {
        // Keeps the application context so the transformation does not hold on to an activity.
        mContext = context.getApplicationContext();
        mBitmapPool = pool;
        mRadius = radius;
        mSampling = sampling;
    }

    /**
     * Works on the pool captured at construction, not on the pool argument. With sampling 2, a
     * 1000x600 source becomes a 500x300 bitmap; the canvas scale of 1/2 draws the full source into
     * it, and FILTER_BITMAP_FLAG smooths the downscale. outWidth and outHeight are not used, so
     * the result keeps the sampled size.
     */
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                            int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int scaledWidth = (int) (width / mSampling);
        int scaledHeight = (int) (height / mSampling);

        Bitmap bitmap = mBitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        Bitmap result = bitmap;
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1 / mSampling, 1 / mSampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);

        // RenderScript writes back into bitmap, so result stays the same object; on
        // RSRuntimeException FastBlur is called with its reuse flag true and its return value
        // becomes the result.
        try {
            // blurs the bitmap in place
            RSBlur.blur(mContext, bitmap, mRadius);
        } catch (RSRuntimeException e) {
            result = FastBlur.blur(bitmap, mRadius, true);
        }
        return result;
    }

    /**
     * Equality ignores radius and sampling, so Glide's caches treat all instances as one
     * transformation.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

}

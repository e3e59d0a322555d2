/*
 * Wraps a bitmap as a Drawable sized to the bitmap, with alpha and color filter applied through
 * one shared Paint.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap at its own size from the top-left corner.
 */
public class SimpleBitmapDrawable extends Drawable {
	public Bitmap bitmap;
	public int width;
	public int height;
	public Paint paint;

	public SimpleBitmapDrawable(Bitmap bitmap) {
		super();

		this.bitmap = bitmap;
		// Size is read once here and does not follow later changes to the bitmap; a null bitmap
		// throws at this point.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();

		paint = new Paint();
		paint.setDither(true);
		paint.setFilterBitmap(true);
	}

	@Override
	public int getIntrinsicWidth() {
		return width;
	}

	@Override
	public int getIntrinsicHeight() {
		return height;
	}

	/**
	 * Minimum size equals intrinsic size, so the bitmap's own dimensions are reported as its
	 * smallest size.
	 */
	@Override
	public int getMinimumWidth() {
		return width;
	}

	@Override
	public int getMinimumHeight() {
		return height;
	}

	@Override
	public void draw(Canvas canvas) {
		// A recycled bitmap is skipped, because drawing it would throw.
		if (bitmap != null && !bitmap.isRecycled()) {
			canvas.drawBitmap(bitmap, 0, 0, paint);
		}
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		paint.setColorFilter(cf);
	}

	/**
	 * Reports translucent whatever the bitmap holds or the alpha is set to.
	 */
	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}

/*
 * Animates an offset of targetX and targetY over duration milliseconds with cubic ease-out. Each
 * run applies one frame, then reposts itself until time runs out. lastX and lastY carry the
 * previously applied value between frames.
 */
package zoom.anim;

import android.graphics.RectF;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.Objects;

public class ZoomAnimator implements Runnable {

	public final ImageViewTouchBase view;
	public final double duration;
	public final long startTime;
	public final double targetX, targetY;
	public double lastX, lastY;
	
	public ZoomAnimator(ImageViewTouchBase view, double duration, long startTime, double targetX , double targetY) {
		super();
		this.view = view;
		this.duration = duration;
		this.startTime = startTime;
		this.targetX = targetX;
		this.targetY = targetY;
		this.lastX = 0;
		this.lastY = 0;
	}

	@Override
	public void run() {
		final long now = System.currentTimeMillis();
		// Elapsed time is clamped to the duration, so a late frame still lands exactly on the
		// target.
		final double currentMs = Math.min( duration, now - startTime );
		// cubic ease-out of the offset over the duration
		Objects.requireNonNull( view.V );
		// step runs from -1 to 0, so step cubed plus one rises from 0 to 1. At half time, -0.125 +
		// 1 gives 0.875 of the target.
		final double stepX = currentMs / duration - 1.0;
		final double valueX = ( stepX * stepX * stepX + 1.0 ) * targetX + 0.0;
		Objects.requireNonNull( view.V );
		final double stepY = currentMs / duration - 1.0;
		final double valueY = ( stepY * stepY * stepY + 1.0 ) * targetY + 0.0;
		
		// Only the change since the previous frame is passed to i, not the total.
		view.i( valueX - lastX, valueY - lastY);

		lastX = valueX;
		lastY = valueY;

		// Until the duration is reached the animator reposts itself through c0. After that, it
		// calls d with a0 and passes any nonzero left or top of the result to i.
		if ( currentMs < duration ) {
			view.c0.post( this );
		} else {
			RectF centerRect = view.d( view.a0, true, true );
			if ( centerRect.left != 0 || centerRect.top != 0 ) {
				view.i( centerRect.left, centerRect.top );
			}
		}
	}
	
}

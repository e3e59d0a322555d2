/*
 * Custom view drawing a grey full ring with a green arc over it, whose sweep tracks elapsed
 * seconds against a duration shared by every instance. setPercentage clamps and stores the seconds
 * and asks for a redraw, and onDraw turns them into an angle that starts at twelve o'clock.
 */
package cn.com.velsalia.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top as recording time passes: setPercentage takes the
 * elapsed seconds, and the ring is full at the maximum duration (30 s unless set).
 */
public class CirclePercentView extends View {

    /**
     * Static, so a change through setMaxDuration reaches every instance at its next draw; it stays
     * above zero, which keeps the division in onDraw defined.
     */
    private static int maxDuration = 30;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private float seconds;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke of 4dp in pixels (8 px at density 2), shared by both paints so the arc lies
        // exactly over the ring.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(stroke);
        bgPaint.setColor(Color.parseColor("#E9E9E9"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#3CC79A"));
    }

    /**
     * Seconds that fill the whole ring, for every CirclePercentView.
     */
    public static void setMaxDuration(int duration) {
        if (duration > 0) {
            maxDuration = duration;
        }
    }

    /**
     * Elapsed seconds; 0 empties the ring.
     */
    public void setPercentage(float seconds) {
        // Clamped to the range 0 to maxDuration: with 30, an input of 45 becomes 30 and -2 becomes
        // 0.
        this.seconds = Math.max(0, Math.min(seconds, maxDuration));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path, so insetting the oval by half of it keeps the whole
        // stroke inside the view; an 8 px stroke gives a 4 px inset.
        float half = bgPaint.getStrokeWidth() / 2;
        rectF.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(rectF, bgPaint);
        // Sweep is 360 times the elapsed fraction, from -90 degrees (the top): 15 of 30 seconds
        // gives 180 degrees.
        canvas.drawArc(rectF, -90, 360f * seconds / maxDuration, false, progressPaint);
    }
}

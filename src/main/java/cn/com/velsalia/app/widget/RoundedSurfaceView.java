/*
 * Paints a white anti-aliased rectangle with rounded corners over the whole view. onSizeChanged
 * rebuilds the rectangle from the new width and height, and onDraw draws it after the
 * SurfaceView's own drawing, so the shape follows each resize.
 */
package cn.com.velsalia.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class RoundedSurfaceView extends SurfaceView {

    private RectF rect;//矩形区域
    private float roundPx;//圆角的弧度
    private Paint paint;

    public RoundedSurfaceView(Context context) {
        super(context);
        init();
    }

    public RoundedSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RoundedSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setColor(Color.WHITE);
        // The radius is a raw pixel value that is not scaled for screen density.
        roundPx = 32f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(rect, roundPx, roundPx, paint);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldwidth, int oldheight) {
        super.onSizeChanged(width, height, oldwidth, oldheight);
        // rect is created only here, so it always holds the last reported size; onDraw relies on
        // it having been set.
        rect = new RectF(0, 0, width, height);
    }
}

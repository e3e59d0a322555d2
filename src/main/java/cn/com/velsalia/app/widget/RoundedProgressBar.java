/*
 * Draws the progress bar as two pill shapes without calling the parent's drawing: a full-width
 * track in the white_25 color and, on top of it, a white bar whose width is proportional to
 * progress. The single RectF made in init is reused for both shapes.
 */
package cn.com.velsalia.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import cn.com.velsalia.app.R;

public class RoundedProgressBar extends ProgressBar {
    private RectF rectF;
    private Context myContext;

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.myContext = context;
        init();
    }

    public RoundedProgressBar(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        this.myContext = context;
        init();
    }

    public RoundedProgressBar(Context context) {
        super(context);
        this.myContext = context;
        init();
    }

    private void init() {
        rectF = new RectF();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        rectF.set(0.0f, 0.0f, (float) (getWidth()), (float) (getHeight()));
        Paint paint = new Paint();
        paint.setColor(myContext.getResources().getColor(R.color.white_25));
        // A radius of half the height fully rounds both ends; the division is integer, so a height
        // of 15 gives a radius of 7.
        canvas.drawRoundRect(rectF, getHeight() / 2, getHeight() / 2, paint);

        // The math is integer: width 300, progress 40 and max 100 give 300*40/100 = 120 pixels.
        rectF.set(0.0f, 0.0f, getWidth() * getProgress() / getMax(),
                (float) (getHeight()));
        paint.setColor(myContext.getResources().getColor(R.color.white));
        canvas.drawRoundRect(rectF, getHeight() / 2, getHeight() / 2, paint);
    }
}

/*
 * Draws a progress bar as two pills. The first is a full-width track; over it lies a filled part
 * whose width follows progress/max. Both use a corner radius of half the height, so their ends are
 * round.
 */
package cn.com.velsalia.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import cn.com.velsalia.app.R;

public class IntimacyRoundedProgressBar extends ProgressBar {
    private Context myContext;
    private RectF rectF;
    public IntimacyRoundedProgressBar(Context context){
        super(context);
        this.myContext =context;
        init();
    }

    private void init() {
        rectF = new RectF();
    }
    @Override
    public synchronized void onDraw(Canvas canvas) {

        // super.onDraw is not called, so only these two shapes appear. Both colors are read from
        // resources on every draw.
        rectF.set(0,0,getWidth(),getHeight());
        //半径变成高度的一半就可以达到这个效果
        Paint paint =new Paint();
        paint.setColor(myContext.getResources().getColor(R.color.intimacy_progress_bg));
        canvas.drawRoundRect(rectF,getHeight()/2,getHeight()/2,paint);
        // Integer arithmetic: width 200, progress 30 and max 100 give 6000 / 100 = 60 px. The
        // multiplication happens before the division, and the result truncates.
        rectF.set(0,0,getWidth()*getProgress()/getMax(),getHeight());

        paint.setColor(myContext.getResources().getColor(R.color.intimacy_progress_bg_sel));
        canvas.drawRoundRect(rectF,getHeight()/2,getHeight()/2,paint);
    }

    public IntimacyRoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.myContext =context;
        init();
    }

    public IntimacyRoundedProgressBar(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        this.myContext =context;
        init();
    }

}

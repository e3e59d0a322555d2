/*
 * Draws a dashed rectangle outline in a color read from the layout attributes, falling back to the
 * app's green color.
 */
package cn.com.velsalia.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.com.velsalia.app.R;

public class DashedLineView extends View {

    private final int lineColor;

    private Paint paint;

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashedLineView);
        // Index 0 is the first attribute of the DashedLineView styleable.
        lineColor = typedArray.getColor(0, getResources().getColor(R.color.green));
        typedArray.recycle();
        init();
    }

    private void init() {

        paint = new Paint();
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);  // 设置样式
        paint.setStrokeWidth(5); // 设置宽带
        paint.setPathEffect(new DashPathEffect(new float[] {10, 10}, 0)); // 画笔的效果，两个参数：第一个表示一个实线的长度；第二个表示一个空白处的长度
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The outline is inset 10 px on each side, so a 100 x 40 view gets a rectangle from
        // (10,10) to (90,30). It is stroked 5 px wide with 10 px dashes and 10 px gaps.
        canvas.drawRect(10,10,getWidth() - 10, getHeight() - 10, paint);
    }



}

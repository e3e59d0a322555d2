/*
 * Draws a white background and, when rowHeight is nonzero, two 3-pixel lines marking the top and
 * bottom of the middle row.
 */
package wheelview.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.wx.wheelview.widget.WheelView;

import java.util.Objects;

import wheelview.common.WheelConstants;

public class WheelLineDrawable extends WheelBaseDrawable {


    public int maxRow;
    public int rowHeight;
    public Paint backgroundPaint, dividerPaint;

    public WheelLineDrawable(int width, int height,
                             WheelView.WheelViewStyle options, int maxRow, int rowHeight) {
        super(width, height, options);
        this.maxRow = maxRow;
        this.rowHeight = rowHeight;
        backgroundPaint = new Paint();
        Objects.requireNonNull(this.options);
        backgroundPaint.setColor(Color.WHITE);
        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth(3);
        Objects.requireNonNull(this.options);
        dividerPaint.setColor(WheelConstants.LINE_COLOR);
    }


    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        if (rowHeight != 0) {
            // Integer division picks the middle row: with maxRow 4 and rowHeight 50, maxRow / 2 is
            // 2, so lines fall at 100 and 150, around the third row.
            canvas.drawLine(0, (maxRow / 2) * rowHeight, width,
                    (maxRow / 2) * rowHeight, dividerPaint);
            canvas.drawLine(0, (maxRow / 2 + 1) * rowHeight, width,
                    (maxRow / 2 + 1) * rowHeight, dividerPaint);
        }
    }
}

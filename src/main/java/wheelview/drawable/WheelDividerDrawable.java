/*
 * Paints the wheel background: a full-size fill, then, when rowHeight is nonzero, a highlighted
 * middle row framed by two divider lines, gradient overlays one row tall at top and bottom, and
 * thick borders on the left and right edges. The middle row index is maxRow / 2 using integer
 * division.
 */
package wheelview.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;

import com.wx.wheelview.widget.WheelView;

import java.util.Objects;

import wheelview.common.WheelConstants;

public class WheelDividerDrawable extends WheelBaseDrawable {


    /**
     * Both gradients share these stops, the bottom one running in the reverse direction, so the
     * two overlays mirror each other.
     */
    public static final int[] gradientColors = new int[]{
            0xff111111,
            0x00aaaaaa,
            0x00aaaaaa,
    };

    public GradientDrawable topDrawable = new GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
    public GradientDrawable bottomDrawable = new GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP, gradientColors);
    public int maxRow;
    public int rowHeight;
    public Paint backgroundPaint, centerPaint, dividerPaint, borderPaint;

    public WheelDividerDrawable(int width, int height,
                                WheelView.WheelViewStyle options, int maxRow, int rowHeight) {
        super(width, height, options);
        this.maxRow = maxRow;
        this.rowHeight = rowHeight;
        backgroundPaint = new Paint();
        Objects.requireNonNull(this.options);
        backgroundPaint.setColor(WheelConstants.BACKGROUND_COLOR);
        centerPaint = new Paint();
        centerPaint.setColor(WheelConstants.CENTER_COLOR);
        dividerPaint = new Paint();
        dividerPaint.setColor(WheelConstants.DIVIDER_COLOR);
        dividerPaint.setStrokeWidth(2);
        borderPaint = new Paint();
        borderPaint.setStrokeWidth(6);
        borderPaint.setColor(WheelConstants.BORDER_COLOR);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        // A zero rowHeight leaves only the background fill.
        if (rowHeight != 0) {
            // The band runs from (maxRow / 2) * rowHeight down one row; e.g. maxRow 5 and
            // rowHeight 40 give 2 * 40 = 80 to 120.
            canvas.drawRect(0, (maxRow / 2) * rowHeight, width,
                    (maxRow / 2 + 1) * rowHeight, centerPaint);
            canvas.drawLine(0, (maxRow / 2) * rowHeight, width,
                    (maxRow / 2) * rowHeight, dividerPaint);
            canvas.drawLine(0, (maxRow / 2 + 1) * rowHeight, width,
                    (maxRow / 2 + 1) * rowHeight, dividerPaint);

            // Overlays cover only the first and last rowHeight pixels and, drawn after the band,
            // paint over it where they overlap.
            topDrawable.setBounds(0, 0, width, rowHeight);
            topDrawable.draw(canvas);
            bottomDrawable.setBounds(0, height - rowHeight, width, height);
            bottomDrawable.draw(canvas);
            // Borders are drawn last, above the overlays; each 6-pixel stroke is centred on x = 0
            // or x = width, so half of it lies beyond the edge.
            canvas.drawLine(0, 0, 0, height, borderPaint);
            canvas.drawLine(width, 0, width, height, borderPaint);
        }
    }
}

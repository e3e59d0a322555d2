/*
 * Base wheel drawable that fills its fixed width-by-height rectangle in white; subclasses reuse
 * the size and the required non-null style. Alpha and colour filter calls are ignored.
 */
package wheelview.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.wx.wheelview.widget.WheelView;

import java.util.Objects;

public class WheelBaseDrawable extends Drawable {
    public int width, height;
    public WheelView.WheelViewStyle options;
    public Paint paint;


    public WheelBaseDrawable(int width, int height,
                             WheelView.WheelViewStyle options) {
        this.width = width;
        this.height = height;
        this.options = options;
        paint = new Paint();
        // Throws when no style was given.
        Objects.requireNonNull(this.options);
        paint.setColor(Color.WHITE);
    }


    @Override
    public void draw(Canvas canvas) {
        // Draws from 0,0 with the stored width and height, not from getBounds().
        canvas.drawRect(0, 0, width, height, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }
}

/*
 * Span that replaces a mention's text with a drawable showing the person's name in the blue
 * colour, so the editor treats the covered text as one image. The drawable is made on the first
 * request and reused after that, and its bounds come from the measured label.
 */
package cn.com.velsalia.app.widget.ttf.ateditext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.com.velsalia.app.R;

/**
 * A mention drawn as one image: the person's name in the link colour, so the covered text is
 * edited and removed as one unit.
 */
public class LDSpan extends DynamicDrawableSpan {

    private final Person person;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;

    public LDSpan(Context context, Person person, float textSize) {
        // ALIGN_BOTTOM puts the drawable's bottom on the line's bottom.
        super(ALIGN_BOTTOM);
        this.person = person;
        paint.setTextSize(textSize);
        paint.setColor(ContextCompat.getColor(context, R.color.blue));
    }

    public Person getPerson() {
        return person;
    }

    @Override
    public Drawable getDrawable() {
        if (drawable == null) {
            // A null name draws an empty label with zero width.
            final String label = person.getName() == null ? "" : person.getName();
            final Paint.FontMetrics fm = paint.getFontMetrics();
            drawable = new Drawable() {
                @Override
                public void draw(@NonNull Canvas canvas) {
                    // Drawing at top minus ascent puts the baseline low enough that the tallest
                    // glyphs start at the top edge: an ascent of -28 puts the baseline 28 px down.
                    canvas.drawText(label, getBounds().left, getBounds().top - fm.ascent, paint);
                }

                @Override
                public void setAlpha(int alpha) {
                    // Alpha and colour filter change the span's own paint, so they also apply to
                    // every later draw.
                    paint.setAlpha(alpha);
                }

                @Override
                public void setColorFilter(@Nullable ColorFilter colorFilter) {
                    paint.setColorFilter(colorFilter);
                }

                @Override
                public int getOpacity() {
                    return PixelFormat.TRANSLUCENT;
                }
            };
            // The width is the label's measured width and the height is descent minus ascent, both
            // rounded up: an ascent of -28 and a descent of 7.5 give a height of 36.
            drawable.setBounds(0, 0, (int) Math.ceil(paint.measureText(label)), (int) Math.ceil(fm.descent - fm.ascent));
        }
        return drawable;
    }
}

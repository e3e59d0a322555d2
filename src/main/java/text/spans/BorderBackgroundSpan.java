/*
 * Paints a boxed background behind lines of a styled block.
 */
package text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.style.StyleValue;

public class BorderBackgroundSpan implements LineBackgroundSpan {
	
	public int startLine;
	public int endLine;
	public Style style;
	public boolean bordered;
	
	public BorderBackgroundSpan(Style style, int startLine, int endLine, boolean bordered) {
		super();
		this.startLine = startLine;
		this.endLine = endLine;
		this.style = style;
		this.bordered = bordered;
	}
	
	@Override
	public void drawBackground(Canvas c, Paint p, int left, int right,
		      int top, int baseline, int bottom, 
		      CharSequence text, int start, int end, int cnt) {
		
		// The indent comes from the left margin: a positive pixel value is used as is, and any
		// other positive unit is multiplied by 10, so 1.5 gives 15.
		int shift = 0;
		if (style.getMarginLeft() != null) {
			if (style.getMarginLeft().getUnit() == StyleValue.Unit.PX) {
				if (style.getMarginLeft().getIntValue() > 0) {
					shift = style.getMarginLeft().getIntValue();
				}
			} else {
				float relVal = style.getMarginLeft().getFloatValue();
				if (relVal > 0) {
					shift = (int) (relVal * 10);
				}
			}
		}
		// Shift is then reduced by one, so 15 becomes 14, and a missing or zero margin leaves -1,
		// which skips the indent.
		shift--;

		if (shift > 0) {
			left += shift;
		}

		// The paint's color and stroke width are saved here and put back at the end.
		int oldcolor = p.getColor();
		float oldWidth = p.getStrokeWidth();
		
		if (bordered && style.getBackgroundColor() != null) {
			p.setColor(style.getBackgroundColor());
			p.setStyle(Paint.Style.FILL);
			c.drawRect(left, top, right, bottom, p);
		}
		
		// The border defaults to 1 pixel. Only a pixel-unit border width replaces it.
		int borderSize = 1;
		if (bordered && style.getBorderColor() != null) {
			p.setColor(style.getBorderColor());
		}
		
		if (style.getBorderWidth() != null && style.getBorderWidth().getUnit() == StyleValue.Unit.PX) {
			borderSize = style.getBorderWidth().getIntValue();
		}

		p.setStrokeWidth(borderSize);
		// The right edge moves in by the border width, so the right line is drawn inside the
		// span's area.
		right = right - borderSize;
		
		p.setStyle(Paint.Style.STROKE);
		
		// The top edge is drawn only on the line where the block begins and the bottom edge only
		// where it ends. Side lines are drawn on every line.
		if (start <= startLine) {
			c.drawLine(left, top, right, top, p);
		}

		if (end >= endLine) {
			c.drawLine(left, bottom, right, bottom, p);
		}

		c.drawLine(left, top, left, bottom, p);
		c.drawLine(right, top, right, bottom, p);

		p.setColor(oldcolor);
		p.setStrokeWidth(oldWidth);
	}
}

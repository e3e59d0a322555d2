/*
 * Line-height span that either scales the font's height by a proportion or replaces it with a
 * fixed value. The new height is applied by moving descent.
 */
package text.spans;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * 调节行高
 */
public class LineHeightAdjustSpan implements LineHeightSpan {

	public final Float proportion;
	public final Integer fixedHeight;

	public LineHeightAdjustSpan(final Integer height) {
		proportion = null;
		this.fixedHeight = height;
	}

	public LineHeightAdjustSpan(final Float proportion) {
		fixedHeight = null;
		this.proportion = proportion;
	}

	@Override
	public void chooseHeight(final CharSequence text, final int start, final int end, final int spanstartv, final int lineHeight, final Paint.FontMetricsInt fm) {
		// Example: ascent -20 and descent 5 give 25. Proportion 1.2 gives 30 after the int cast,
		// so descent becomes 10.
		int height = Math.abs(fm.descent - fm.ascent);
		if (proportion != null) {
			height *= proportion;
		} else if (fixedHeight != null) {
			height = fixedHeight;
		}
		fm.descent = fm.ascent + height;
	}

}

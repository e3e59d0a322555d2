/*
 * Leading-margin span that draws either a numbered label or a bullet dot in front of list items. A
 * listIndex of -1 means a bullet.
 */
package text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;

/**
 * 项目符号
 */
public class BulletLeadingMarginSpan implements android.text.style.LeadingMarginSpan {

	public final int listIndex;

	public BulletLeadingMarginSpan(final int index) {
		this.listIndex = index;
	}

	public BulletLeadingMarginSpan() {
		this.listIndex = -1;
	}

	@Override
	public void drawLeadingMargin(final Canvas canvas, final Paint paint, final int x, final int dir, final int top, final int baseline, final int bottom, final CharSequence text, final int start, final int end,
			final boolean first, final Layout layout) {

		// Drawing happens only on the line where this span begins, so wrapped lines of the same
		// item get just the indent.
		final boolean isFirstInParagraph = ((Spanned) text).getSpanStart(this) == start;

		if (isFirstInParagraph) {
			final Paint.Style oldStyle = paint.getStyle();

			paint.setStyle(Paint.Style.FILL);

			// 显示标签
			if (listIndex != -1) {
				canvas.drawText(listIndex + ".", x, baseline, paint);
			}
			// 显示点
			else {
				canvas.drawText("•", dir + 13, baseline + 3, paint);
			}

			paint.setStyle(oldStyle);
		}
	}

	@Override
	public int getLeadingMargin(final boolean first) {
		// Numbered items reserve 20 pixels of margin and bullets reserve 16.
		return (listIndex != -1) ? 20 : 16;
	}

}

/*
 * Paragraph span that always reports centered alignment for the text it covers.
 */
package text.spans;

import android.text.style.AlignmentSpan;

/**
 * 居中对齐布局
 */
public class CenterAlignmentSpan implements AlignmentSpan {
	@Override
	public android.text.Layout.Alignment getAlignment() {
		return android.text.Layout.Alignment.ALIGN_CENTER;
	}
}

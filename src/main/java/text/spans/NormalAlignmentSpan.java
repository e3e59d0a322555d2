/*
 * Paragraph span that always reports normal alignment, toward the starting edge of the text
 * direction.
 */
package text.spans;

import android.text.style.AlignmentSpan;

/**
 * 朝向正常的一端对齐布局
 */
public class NormalAlignmentSpan implements AlignmentSpan {
	@Override
	public android.text.Layout.Alignment getAlignment() {
		return android.text.Layout.Alignment.ALIGN_NORMAL;
	}
}

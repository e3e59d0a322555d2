/*
 * Paragraph span that always reports opposite alignment, toward the ending edge of the text
 * direction.
 */
package text.spans;

import android.text.style.AlignmentSpan;

/**
 * 朝向相反的一端对齐布局
 */
public class OppositeAlignmentSpan implements AlignmentSpan {
	@Override
	public android.text.Layout.Alignment getAlignment() {
		return android.text.Layout.Alignment.ALIGN_OPPOSITE;
	}
}

/*
 * Movement method for link text that remembers which ClickableSpan the finger went down on. It
 * lets LinkMovementMethod act on release only if the finger stayed on that span. While a span is
 * pressed it is highlighted through the text selection, and isPressedSpan exposes that state so
 * the owning text view can decide whether to consume the touch.
 */
package cn.com.velsalia.app.widget.ttf;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovementMethod extends LinkMovementMethod {

	/**
	 * Span under the finger since ACTION_DOWN; cleared when the finger leaves it and after every
	 * other non-move event.
	 */
	private ClickableSpan mPressedSpan;


	/**
	 * 返回手指所在位置的ClickableSpan，没有则返回null
	 */
	private ClickableSpan getPressedSpan(TextView textView, Spannable spannable, MotionEvent evt) {

		// Converts view coordinates to layout coordinates by subtracting padding and adding
		// scroll. For example, x 120 with 20px left padding and no scroll gives 100.
		int x = (int) evt.getX();
		int y = (int) evt.getY();
		x -= textView.getTotalPaddingLeft();
		y -= textView.getTotalPaddingTop();
		x += textView.getScrollX();
		y += textView.getScrollY();
		Layout layout = textView.getLayout();
		int line = layout.getLineForVertical(y);
		int off = layout.getOffsetForHorizontal(line, x);
		// A zero-length range returns the spans covering that offset; when several overlap, the
		// first is taken.
		ClickableSpan[] spans = spannable.getSpans(off, off, ClickableSpan.class);

		ClickableSpan pressedSpan = null;

		if (spans.length > 0) {
			pressedSpan = spans[0];
		}

		return pressedSpan;
	}

	public boolean isPressedSpan() {
		return mPressedSpan != null;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			mPressedSpan = getPressedSpan(widget, buffer, event);
			if (mPressedSpan != null) {
				// Highlights the whole pressed span as the selection until release or the finger
				// moves off it.
				Selection.setSelection(buffer, buffer.getSpanStart(mPressedSpan), buffer.getSpanEnd(mPressedSpan));
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			ClickableSpan touchedSpan = getPressedSpan(widget, buffer, event);
			if (mPressedSpan != null && touchedSpan != mPressedSpan) {
				mPressedSpan = null;
				Selection.removeSelection(buffer);
			}
		} else {
			if (mPressedSpan != null) {
				// Only the release of a still-pressed span reaches LinkMovementMethod, which fires
				// the span's click.
				super.onTouchEvent(widget, buffer, event);
			}
			mPressedSpan = null;
			Selection.removeSelection(buffer);
		}
		// False after any up or cancel; true only while a span stays pressed.
		return mPressedSpan != null;
	}

}

/*
 * Tracks which ClickableSpan the finger went down on and highlights it with a selection. The click
 * goes through only if the finger lifts without sliding off that span.
 */
package cn.com.velsalia.app.utils;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovementMethod extends LinkMovementMethod {
    private ClickableSpan mPressedSpan;

    /**
     * Maps a touch to a character. E.g. a touch at x=120 in a view with 20 px of total left
     * padding and scrollX 0 lands at layout x=100; line and horizontal offset then pick the
     * character. With overlapping spans, the first one returned wins.
     */
    private ClickableSpan getPressedSpan(TextView textView, Spannable spannable, MotionEvent motionEvent) {

        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();

        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        ClickableSpan[] spans = spannable.getSpans(off, off, ClickableSpan.class);
        ClickableSpan pressedSpan = null;

        if (spans.length > 0)
            pressedSpan = spans[0];

        return pressedSpan;
    }

    public boolean isPressedSpan(){
        return mPressedSpan!=null;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mPressedSpan = getPressedSpan(widget, buffer, event);
            if (mPressedSpan != null) {
                Selection.setSelection(buffer, buffer.getSpanStart(mPressedSpan),
                        buffer.getSpanEnd(mPressedSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ClickableSpan touchedSpan = getPressedSpan(widget, buffer, event);

            // Sliding onto other text or another span cancels the press, so lifting afterwards
            // fires nothing.
            if (mPressedSpan != null && touchedSpan != mPressedSpan) {
                mPressedSpan = null;
                Selection.removeSelection(buffer);
            }
        } else {
            // Up and cancel land here; super runs only while the original span is still pressed,
            // and LinkMovementMethod fires the click on ACTION_UP. The state then resets, so the
            // method returns false.
            if (mPressedSpan != null) {
                super.onTouchEvent(widget, buffer, event);
            }
            mPressedSpan = null;
            Selection.removeSelection(buffer);
        }
        return mPressedSpan != null;
    }
}

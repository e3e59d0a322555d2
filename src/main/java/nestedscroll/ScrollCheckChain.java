/*
 * Answers whether a child view can scroll up or down. When a parent checker is set, it hands the
 * whole question to that parent; otherwise it asks ScrollUtils using this checker's offset point.
 */
package nestedscroll;

import android.graphics.PointF;
import android.view.View;

import util.ScrollUtils;

public class ScrollCheckChain {

    public ScrollCheckChain parent;
    public PointF offsetPoint;
    /**
     * Only the scroll-up check passes this flag to ScrollUtils; canScrollDown ignores it.
     */
    public boolean enabled = true;

    public boolean canScrollUp(View child) {
        if (parent != null)
            return parent.canScrollUp(child);
        else
            return ScrollUtils.canScrollUpAt(child, offsetPoint, enabled);
    }

    public boolean canScrollDown(View child) {
        if (parent != null)
            return parent.canScrollDown(child);
        else
            return ScrollUtils.canScrollDownAt(child, offsetPoint);
    }
}

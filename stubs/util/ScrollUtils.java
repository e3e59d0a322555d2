// Stand-in for the refresh-layout kernel's scroll checks that nestedscroll/* call.
package util;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

public final class ScrollUtils {
    private ScrollUtils() {
    }

    /**
     * Whether (x, y) in group's space lies in child; if so, outOffset gets the shift from group's
     * space into child's.
     */
    public static boolean isTouchPointInView(ViewGroup group, View child, float x, float y, PointF outOffset) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float dx = group.getScrollX() - child.getLeft();
        float dy = group.getScrollY() - child.getTop();
        float cx = x + dx;
        float cy = y + dy;
        boolean inside = cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight();
        if (inside && outOffset != null) {
            outOffset.set(dx, dy);
        }
        return inside;
    }

    public static boolean canScrollBack(View view) {
        return view.canScrollVertically(-1);
    }

    /** Whether target, or with descend the child under touch, can still scroll toward its top. */
    public static boolean canScrollUpAt(View target, PointF touch, boolean descend) {
        if (target.getVisibility() == View.VISIBLE && target.canScrollVertically(-1)) {
            return true;
        }
        return descend && canChildScroll(target, touch, -1, true);
    }

    /** Whether target, or the child under touch, can still scroll toward its bottom. */
    public static boolean canScrollDownAt(View target, PointF touch) {
        if (target.getVisibility() == View.VISIBLE && target.canScrollVertically(1)) {
            return true;
        }
        return canChildScroll(target, touch, 1, false);
    }

    private static boolean canChildScroll(View target, PointF touch, int direction, boolean descend) {
        if (!(target instanceof ViewGroup) || touch == null) {
            return false;
        }
        ViewGroup group = (ViewGroup) target;
        PointF offset = new PointF();
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (isTouchPointInView(group, child, touch.x, touch.y, offset)) {
                touch.offset(offset.x, offset.y);
                boolean can = direction < 0 ? canScrollUpAt(child, touch, descend) : canScrollDownAt(child, touch);
                touch.offset(-offset.x, -offset.y);
                return can;
            }
        }
        return false;
    }
}

/*
 * Drives a container's content view. canScrollUp and canScrollDown combine per-direction switches
 * with a ScrollCheckChain run on targetView. findNestedTarget picks the view under a touch point
 * for nested scrolling, and translateHeaderFooter shifts views by an offset. startFling and
 * onAnimationUpdate together scroll scrollView frame by frame. The constructor points rootView,
 * scrollView and targetView at the same view.
 */
package nestedscroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import api.ScrollContent;
import listener.ContentScrollListener;
import util.ScrollUtils;
import util.ScrollViews;

public class ScrollHelper implements ScrollContent, ContentScrollListener, ValueAnimator.AnimatorUpdateListener {

    public View rootView;
    public View scrollView;
    public View topView;
    public View bottomView;
    public View targetView;

    public int scrollOffset = 0;
    public boolean enableScrollUp = true;
    public boolean enableScrollDown = true;
    public ScrollCheckChain scrollChecker = new ScrollCheckChain();

    public ScrollHelper(@NonNull View view) {
        rootView = view;
        scrollView = rootView;
        targetView = rootView;
    }

    public boolean canScrollUp() {
        return enableScrollUp && scrollChecker.canScrollUp(targetView);
    }

    public boolean canScrollDown() {
        return enableScrollDown && scrollChecker.canScrollDown(targetView);
    }

    /**
     * Checks children from the highest index down. A hit ViewPager or non-scrollable child is
     * searched recursively with the point shifted into it, then offset is restored because it is
     * the caller's object. A scrollable hit is returned directly. Returns defaultNested if nothing
     * is hit or parent is not a ViewGroup.
     */
    public View findNestedTarget(View parent, PointF offset, View defaultNested) {
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int count = group.getChildCount();
            PointF tempOffset = new PointF();
            while (count > 0) {
                count--;
                View child = group.getChildAt(count);
                if (ScrollUtils.isTouchPointInView(group, child, offset.x, offset.y, tempOffset)) {
                    if (child instanceof ViewPager || !ScrollViews.isScrollable(child)) {
                        offset.offset(tempOffset.x, tempOffset.y);
                        View nestedChild = findNestedTarget(child, offset, defaultNested);
                        offset.offset(-tempOffset.x, -tempOffset.y);
                        return nestedChild;
                    }
                    return child;
                }
            }
        }
        return defaultNested;
    }

    /**
     * An id of -1 skips that side. Example: offset 40 with the header found moves the header and
     * topView to 40 and pins rootView at 0; without a header, rootView moves to 40 instead. A
     * leftover header or footer shift resets to 0 once offset changes sign or becomes 0.
     */
    public void translateHeaderFooter(int offset, int headerId, int footerId) {
        boolean isTopLock = false;
        View headerView;
        View footerView;
        if (headerId != -1 && (headerView = rootView.findViewById(headerId)) != null) {
            if (offset > 0) {
                isTopLock = true;
                headerView.setTranslationY(offset);
            } else if (headerView.getTranslationY() > 0) {
                headerView.setTranslationY(0);
            }
        }
        if (footerId != -1 && (footerView = rootView.findViewById(footerId)) != null) {
            if (offset < 0) {
                isTopLock = true;
                footerView.setTranslationY(offset);
            } else if (footerView.getTranslationY() < 0) {
                footerView.setTranslationY(0);
            }
        }
        if (!isTopLock) {
            rootView.setTranslationY(offset);
        } else {
            rootView.setTranslationY(0);
        }
        if (topView != null)
            topView.setTranslationY(Math.max(0, offset));
        if (bottomView != null)
            bottomView.setTranslationY(Math.min(0, offset));
    }

    /**
     * Returns this as the animation listener only if scrollView can still move in the fling's
     * direction (negative velocity needs room downward); otherwise it returns null. Seeding
     * scrollOffset with the velocity makes the first frame scroll by the animated value minus that
     * velocity.
     */
    public ValueAnimator.AnimatorUpdateListener startFling(int velocityY) {
        if (scrollView != null && velocityY != 0 && (velocityY < 0 && scrollView.canScrollVertically(1) || velocityY > 0 && ScrollUtils.canScrollBack(scrollView))) {
            scrollOffset = velocityY;
            return this;
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int offset = (int) animation.getAnimatedValue();
        // Scrolls by the change since the last frame: values 0, 120 and 200 starting from
        // scrollOffset 0 scroll by 120 and then by 80.
        try {
            if (scrollView instanceof AbsListView)
                ((AbsListView) scrollView).scrollListBy(offset - scrollOffset);
            else
                scrollView.scrollBy(0, offset - scrollOffset);
        }catch (Throwable th){
            // scrolling failures are ignored
        }
        this.scrollOffset = offset;
    }
}

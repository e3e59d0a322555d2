/*
 * Runnable that takes a FloatingViewState's view out of its remembered parent and clears the view
 * field, so later code sees no view.
 */
package app.floatwindow;

import androidx.core.view.ViewCompat;

/**
 * 移除悬浮窗
 */
public class ViewRemover implements Runnable {
    public final FloatingViewState owner;

    public ViewRemover(FloatingViewState owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.floatingView == null) return;
        //从制定的Parent里面移除悬浮层
        if (ViewCompat.isAttachedToWindow(owner.floatingView)) {
            // Skipped when no parent is remembered.
            if (null != owner.getParentView()) {
                owner.getParentView().removeView(owner.floatingView);
            }
        }
        owner.floatingView = null;
    }
}

/*
 * Keeps one process-wide floating view and moves it between activity content containers. Either
 * call order works: if attach comes first, show adds the new view to the remembered parent, and if
 * show comes first, a later attach adds the existing view. The parent is held weakly so a finished
 * activity's container can be collected, and detach forgets it only when it is the one remembered.
 * removeFloatingView clears the view on the main thread after a post, after which show builds a
 * fresh one.
 */
package app.floatwindow;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.core.view.ViewCompat;

import com.imuxuan.floatingview.utils.EnContext;
import app.net.DensityUtil;

import com.imuxuan.floatingview.EnFloatingView;
import com.imuxuan.floatingview.FloatingMagnetView;
import com.imuxuan.floatingview.R;

import java.lang.ref.WeakReference;

/**
 * 管理悬浮窗的显示、挂载与移除
 */
public class FloatingViewManager {

    /**
     * Null until show builds it and again after the posted removal runs; attach and detach skip
     * the view work while it is null.
     */
    public FloatingMagnetView floatingView;  //浮动显示

    @LayoutRes
    public int layoutRes = R.layout.en_floating_view;

    //icon
    @DrawableRes public int iconRes = R.drawable.imuxuan;

    /**
     * volatile so the double-checked lock in getInstance never hands a partly built instance to
     * another thread.
     */
    public static volatile FloatingViewManager instance;

    public ViewGroup.LayoutParams layoutParams;

    public static FloatingViewManager getInstance() {
        if (instance == null) {
            synchronized (FloatingViewManager.class) {
                if (instance == null) {
                    instance = new FloatingViewManager();
                }
            }
        }
        return instance;
    }

    public WeakReference<FrameLayout> parentRef;

    public FloatingViewManager() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.END;
        // Pins the view to the top-right (end) corner, 204dp down with a 0 right margin; the left
        // margin keeps the value the new params already hold.
        params.setMargins(params.leftMargin, DensityUtil.dp2px(204.0F), DensityUtil.dp2px(0.0F), 0);
        layoutParams = params;
    }

    /**
     * Returns the activity's android.R.id.content frame, or null for a null activity or when the
     * window lookup throws.
     */
    public final FrameLayout findContentView(Activity activity) {
        if (activity == null)
            return null;

        try {
            View rootView = activity.getWindow().getDecorView();
            return rootView.findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null both before any attach and after the weakly held container has been collected.
     */
    public final FrameLayout getParentView() {
        if (parentRef == null) {
            return null;
        }
        return parentRef.get();
    }

    /**
     * 显示悬浮窗，已通过{@link #attach(Activity)}设置父容器时添加到其中
     */
    public FloatingViewManager show() {
        // The lock makes concurrent show calls build at most one view; later calls return without
        // change.
        synchronized (this) {
            if (null == floatingView) {
                FrameLayout parent = getParentView();
                //通过LayoutParams设置。
                EnFloatingView view = new EnFloatingView(EnContext.get(), layoutRes);
                floatingView = view;
                view.setLayoutParams(layoutParams);
                view.setIconImage(iconRes);

                // With no remembered parent the view stays detached until attach adds it.
                if (null != parent) {
                    parent.addView(floatingView);
                }
            }
        }
        return this;
    }

    public FloatingViewManager attach(Activity activity) {
        FrameLayout parent = findContentView(activity);
        if (parent != null) {
            if (floatingView != null) {
                // Already in this container, so nothing to do; re-adding would throw because a
                // view may have only one parent.
                if (floatingView.getParent() == parent) return this;

                // Take the view out of the previous activity's container first, since addView
                // rejects a child that still has a parent.
                if (floatingView.getParent() != null) {
                    ((ViewGroup) floatingView.getParent()).removeView(floatingView);
                }
                parentRef = new WeakReference<>(parent);
                parent.addView(floatingView);
                return this;
            }
        }
        // With no view yet only the container is remembered for show; a null container stores a
        // reference whose get returns null.
        parentRef = new WeakReference<>(parent);
        return this;
    }

    public FloatingViewManager detach(Activity activity) {
        FrameLayout parent = findContentView(activity);
        if (null != floatingView && parent != null) {
            // Removal is skipped when the view is not attached to a window.
            if (ViewCompat.isAttachedToWindow(floatingView)) {
                parent.removeView(floatingView);
            }
        }

        // Forgets the parent only when it is the remembered one, so detaching an old activity
        // after a new one attached keeps the new parent.
        if (getParentView() == parent) parentRef = null;
        return this;
    }

    /**
     * 在主线程异步移除悬浮窗
     */
    public FloatingViewManager removeFloatingView() {
        // Posting to the main looper means this returns before removal; floatingView stays set
        // until the runnable runs, so a show in between builds nothing.
        Handler mUIHandler = new Handler(Looper.getMainLooper());
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (floatingView == null) return;
                //从制定的Parent里面移除悬浮层
                if (ViewCompat.isAttachedToWindow(floatingView)) {
                    // Removes only from the remembered parent; the field is cleared either way so
                    // the next show builds a new view.
                    if (null != getParentView()) {
                        getParentView().removeView(floatingView);
                    }
                }
                floatingView = null;
            }
        });
        return this;
    }

}

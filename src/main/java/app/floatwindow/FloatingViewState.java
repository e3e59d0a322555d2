/*
 * Holds the floating view, its weakly held parent container and default layout params as one
 * process-wide instance, with no show or attach logic of its own. ViewRemover reads and clears its
 * view field, finding the parent through getParentView.
 */
package app.floatwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import app.net.DensityUtil;

import com.imuxuan.floatingview.FloatingMagnetView;
import com.imuxuan.floatingview.R;

import java.lang.ref.WeakReference;

/**
 * 悬浮窗状态：视图、父容器与布局参数
 */
public class FloatingViewState {

    public FloatingMagnetView floatingView;  //浮动显示

    @LayoutRes
    public int layoutRes = R.layout.en_floating_view;

    //icon
    @DrawableRes public int iconRes = R.drawable.imuxuan;

    /**
     * volatile for the double-checked locking in getInstance.
     */
    public static volatile FloatingViewState instance;

    public ViewGroup.LayoutParams layoutParams;

    public static FloatingViewState getInstance() {
        if (instance == null) {
            synchronized (FloatingViewState.class) {
                if (instance == null) {
                    instance = new FloatingViewState();
                }
            }
        }
        return instance;
    }

    public WeakReference<FrameLayout> parentRef;

    public FloatingViewState() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.END;
        // Top-right corner, 204dp below the top, with the left margin left at its default.
        params.setMargins(params.leftMargin, DensityUtil.dp2px(204.0F), DensityUtil.dp2px(0.0F), 0);
        layoutParams = params;
    }

    /**
     * Null for a null activity or if reading the decor view throws; otherwise the content frame.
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
     * Null until parentRef is set and again once its container is collected.
     */
    public final FrameLayout getParentView() {
        if (parentRef == null) {
            return null;
        }
        return parentRef.get();
    }

}

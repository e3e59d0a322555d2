/*
 * Holds one view and a fixed set of overlay window parameters, and attaches or detaches that view
 * through the system WindowManager. The constructor builds the parameters once. showFloatingView
 * adds the view with them and dismissFloatingView removes the same instance, so calls should
 * alternate between showing and dismissing.
 */
package cn.com.velsalia.app.widget.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class FloatingViewManager {

    private WindowManager.LayoutParams params;
    private WindowManager windowManager;
    private View floatingView;

    public FloatingViewManager(Context context, View view) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        floatingView = view;
        params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // The overlay takes neither touches nor focus, so input passes through to whatever lies
        // beneath it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = 0;
        params.y = 0;
    }

    public void dismissFloatingView() {
        if (floatingView != null) {
            windowManager.removeView(floatingView);
        }
    }

    public void showFloatingView(){
        windowManager.addView(floatingView, params);
    }
}

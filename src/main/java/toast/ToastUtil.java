/*
 * Shows messages through a shared system Toast or a custom-layout Toast. When notifications look
 * blocked for an Activity, it falls back to an in-window ToastView overlay. showBottom, showCenter
 * and showShortCenter share the static toast field. The first and last cancel and recreate it,
 * while showCenter reuses it and only changes text and gravity.
 */
package toast;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;
import android.widget.Toast;

import com.fz.lic.base_library.R;
import com.fz.lic.baselibrary.base.StarterApp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ToastUtil {

    /**
     * The last system toast, cancelled before it is replaced, so a new message takes its place
     * instead of following it.
     */
    public static Toast toast;
    public static Toast customToast;


    public static void showBottom(String message) {
        if (StarterApp.getInstance() != null) {
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            toast = Toast.makeText(StarterApp.getInstance(), message, Toast.LENGTH_LONG);
            float scale = StarterApp.getInstance().getResources().getDisplayMetrics().density;
            // Converts 64 dp to pixels, rounded. Example: density 2.0 gives 128.5, which the cast
            // turns into 128.
            int bottomMargin = (int) (64 * scale + 0.5f);
            toast.setGravity(Gravity.BOTTOM, 0, bottomMargin);
            toast.show();
        }
    }

    public static void showCenter(String message) {
        if (StarterApp.getInstance() != null) {
            // Reusing the toast keeps one already on screen with new text. A toast left by
            // showBottom also has its gravity moved to the center.
            if (toast == null) {
                toast = Toast.makeText(StarterApp.getInstance(), message, Toast.LENGTH_LONG);
            } else {
                toast.setText(message);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
    public static void showCustomToast(Context context, String message) {
        if (context != null) {
            Context ctx = StarterApp.getInstance();
            AppOpsManager appOpsMgr = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = ctx.getApplicationInfo();
            String pkg = ctx.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            boolean notificationEnabled = true;

            // Reads the post-notification app op by reflection. If any step fails, the flag stays
            // true and the Toast path is used.
            try {
                Class<?> appOpsClazz = AppOpsManager.class;
                Method checkOpNoThrowMethod = appOpsClazz.getMethod("checkOpNoThrow", int.class, int.class, String.class);
                Field opPostNotificationValue = appOpsClazz.getDeclaredField("OP_POST_NOTIFICATION");
                int value = (int) opPostNotificationValue.get(Integer.class);
                // Checked for the app's own uid and package, taken from the application instance
                // rather than the passed context.
                notificationEnabled = ((int) checkOpNoThrowMethod.invoke(appOpsMgr, value, uid, pkg)) == AppOpsManager.MODE_ALLOWED;
            } catch (Exception ignored) {
            }

            // Non-Activity contexts always get a Toast, since the overlay needs an Activity's
            // content view.
            if (notificationEnabled || !(context instanceof Activity)) {
                LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.layout_toast, null);
                TextView messageView = (TextView) view.findViewById(R.id.mbMessage);
                messageView.setText(message);
                if (customToast != null) {
                    customToast.cancel();
                    customToast = null;
                }
                customToast = new Toast(context);
                customToast.setDuration(Toast.LENGTH_LONG);
                customToast.setView(view);
                customToast.setGravity(Gravity.CENTER, 0, 0);
                customToast.show();
            } else {
                // Notifications are blocked, so fall back to an in-window view
                if (ToastView.instance == null) {
                    ToastView.instance = new ToastView(context);
                } else if (!ToastView.context.getClass().getName().equals(context.getClass().getName())) {
                    ToastView.instance = new ToastView(context);
                }
                // A 1500 ms display time replaces the ToastView default of 2000.
                ToastView.instance.duration = 1500;
                ToastView.messageView.setText(message);
                ToastView instance = ToastView.instance;
                // While a show is running, only the text changes. The 600 ms fades and the delayed
                // hide start once per cycle, until the hide animation begins.
                if (!instance.animating) {
                    instance.animating = true;
                    instance.showAnimation = new AlphaAnimation(0f, 1.0f);
                    instance.hideAnimation = new AlphaAnimation(1.0f, 0f);
                    instance.hideAnimation.setDuration(600);
                    instance.hideAnimation.setAnimationListener(new ToastAnimationListener(instance, null));
                    instance.container.setVisibility(View.VISIBLE);
                    instance.showAnimation.setDuration(600);
                    instance.container.startAnimation(instance.showAnimation);
                    // After duration ms, hideRunnable starts the fade-out, whose listener hides
                    // the container.
                    instance.handler.postDelayed(instance.hideRunnable, instance.duration);
                }
            }
        }
    }

    public static void showShortCenter(String message) {
        if (StarterApp.getInstance() != null) {
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            // The short variant is always recreated, so any earlier toast from this class is
            // dismissed first.
            toast = Toast.makeText(StarterApp.getInstance(), message, Toast.LENGTH_SHORT);
            toast.setText(message);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}

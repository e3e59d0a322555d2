/*
 * Holds one non-null activity, hides the soft keyboard from its currently focused view, and
 * reports whether the input method is active.
 */
package activity.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import androidx.core.util.Preconditions;

/**
 * 隐藏键盘操作类
 */
public class KeyboardHelper {

    public Activity activity;

    public KeyboardHelper(Activity activity) {
        Preconditions.checkNotNull(activity, "activity == null");
        this.activity = activity;
    }

    public void hideKeyboard() {
        try {
            // With no focused view there is no window token to pass, so nothing is hidden.
            if (activity.getCurrentFocus() != null) {
                IBinder token = activity.getCurrentFocus().getWindowToken();
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hiding is skipped while the input method manager reports itself inactive; any
                // exception in this path is swallowed.
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(token, 0);
                }
            }
        } catch (Exception e) {
        }
    }

    public boolean isKeyboardActive() {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return inputMethodManager.isActive();
    }
}

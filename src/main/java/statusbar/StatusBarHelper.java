/*
 * Lays an activity's content under a transparent status bar, and switches the bar's icons between
 * dark and light by toggling one system UI flag.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helper: a transparent bar drawn over the content, and dark or light bar icons.
 * romType: 0 MIUI, 1 FLYME, 3 Android M and later.
 */
public class StatusBarHelper {

    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag must be off and the draw-bar-backgrounds flag on, or the status bar
        // color set at the end is ignored.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Existing flags are kept by OR-ing; the layout flags let content extend under the bar
        // while keeping insets stable.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setDarkMode(Activity activity, int romType, boolean dark) {
        // Every ROM that reaches here honours the platform's light-status-bar flag.
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // The light-status-bar flag gives dark icons, so dark=true sets it and false clears it,
        // leaving every other flag as it was.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}

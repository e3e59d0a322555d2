/*
 * Converts dp to pixels and reads the screen width from the system Resources, so no Context is
 * needed; the other methods are aliases of dp2px and getScreenWidth.
 */
package app.net;

import android.content.res.Resources;
import android.view.View;


/**
 * Screen size and dp-to-pixel conversions from the system display metrics, and small view and Rx
 * helpers.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncation rounds positive values: 10 dp at density 2.75 gives 27.5 +
        // 0.5, cast to 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static void hideViews(View... views) {
        // Null entries are skipped; GONE also frees the views' layout space.
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Sets the TextView to the number plus suffix, e.g. 5 and "x" shows "5x".
 */
package app.callbacks;

import android.widget.TextView;

public final class TextViewUpdater {
    public static void showText(int value, String suffix, TextView textView) {
        textView.setText(value + suffix);
    }
}

/*
 * Abstract frame layout that keeps its hosting activity and a version string. isVersionOne is true
 * only for exactly "v1", so a null version gives false.
 */
package app.ui2;

import android.app.Activity;
import android.widget.FrameLayout;

public abstract class BaseView extends FrameLayout {
    public Activity activity;

    public final String version;

    public BaseView(Activity context, String version) {
        super(context);
        this.activity = context;
        this.version = version;
    }

    public boolean isVersionOne() {
        return "v1".equals(version);
    }

    public abstract boolean isValid();

    public static final int FLAG_NONE = 0;
}

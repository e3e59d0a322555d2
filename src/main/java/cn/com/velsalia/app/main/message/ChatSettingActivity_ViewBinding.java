/*
 * Connects ChatSettingActivity's imBlack field and four click handlers to views of its layout, and
 * releases them again. The one-argument constructor searches the activity's decor view, and the
 * other looks up each id in the given source, failing if a required view is absent. Each handler
 * is wrapped in a DebouncingOnClickListener. The four view fields keep the clicked views so unbind
 * can clear their listeners, and unbind may run only once.
 */
package cn.com.velsalia.app.main.message;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ChatSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private ChatSettingActivity target;

    private View view7f090441;
    private View view7f090144;
    private View view7f090523;
    private View view7f090419;

    @UiThread
    public ChatSettingActivity_ViewBinding(ChatSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatSettingActivity_ViewBinding(final ChatSettingActivity target, View source) {
        this.target = target;

        View view;
        // Finds the view and checks that it is an ImageView; the quoted text names the field in
        // the error raised if it is missing or of another type.
        target.imBlack = Utils.castView(Utils.findRequiredView(source, R.id.imBlack, "field 'imBlack'"), R.id.imBlack, "field 'imBlack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.reportLl, "method 'reportLlClick'");
        view7f090441 = view;
        // Debouncing drops a click that follows another before re-clicks are enabled again, so a
        // quick double tap calls reportLlClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reportLlClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cleanHistoryLl, "method 'cleanHistoryLlClick'");
        view7f090144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cleanHistoryLlClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
        view7f090523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toFinish();
            }
        });
        view = Utils.findRequiredView(source, R.id.postBlack, "method 'postBlackClick'");
        view7f090419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.postBlackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatSettingActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's reference to the toggle image.
        target.imBlack = null;

        // Each stored view loses its listener so it no longer holds the activity, then the field
        // itself is cleared.
        view7f090441.setOnClickListener(null);
        view7f090441 = null;
        view7f090144.setOnClickListener(null);
        view7f090144 = null;
        view7f090523.setOnClickListener(null);
        view7f090523 = null;
        view7f090419.setOnClickListener(null);
        view7f090419 = null;
    }
}

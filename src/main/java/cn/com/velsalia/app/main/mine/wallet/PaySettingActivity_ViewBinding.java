/*
 * ButterKnife binding for PaySettingActivity: the constructor finds the title TextView and wires
 * the three clickable views to the activity's handlers, and unbind undoes both. Lookup uses
 * findRequiredView, so a layout missing any of the four ids fails when the binding is built rather
 * than later at a click.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PaySettingActivity_ViewBinding implements Unbinder {
    private PaySettingActivity target;

    private View changePsLlClickView;
    private View forgotPsLlClickView;
    private View titleBackClickView;

    @UiThread
    public PaySettingActivity_ViewBinding(PaySettingActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySettingActivity_ViewBinding(final PaySettingActivity target, View source) {
        this.target = target;

        target.tvChangePswTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvChangePswTitle, "field 'tvChangePswTitle'"), R.id.tvChangePswTitle, "field 'tvChangePswTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.changePsLl, "method 'changePsLlClick'");
        changePsLlClickView = view;
        // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so
        // a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePsLlClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.forgotPsLl, "method 'forgotPsLlClick'");
        forgotPsLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgotPsLlClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
        titleBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.titleBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySettingActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChangePswTitle = null;

        // Clearing the listeners drops their references to the activity, so views that outlive it
        // do not keep it reachable.
        changePsLlClickView.setOnClickListener(null);
        changePsLlClickView = null;
        forgotPsLlClickView.setOnClickListener(null);
        forgotPsLlClickView = null;
        titleBackClickView.setOnClickListener(null);
        titleBackClickView = null;
    }
}

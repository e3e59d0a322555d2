/*
 * ButterKnife binding for PayTypeActivity: it assigns the two check images, the amount text and
 * the two payment rows, and wires four click targets to the activity's handlers; unbind clears all
 * of them. Every view is looked up with findRequiredView, so a layout lacking any of the seven ids
 * fails when the binding is built.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PayTypeActivity_ViewBinding implements Unbinder {
    private PayTypeActivity target;

    private View ailPayLlClickView;
    private View wechatPayLlClickView;
    private View btnToPayClickView;
    private View titleBackClickView;

    @UiThread
    public PayTypeActivity_ViewBinding(PayTypeActivity target) {
        // The decor view is the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayTypeActivity_ViewBinding(final PayTypeActivity target, View source) {
        this.target = target;

        // castView checks the found view against the field type and fails, naming the field in its
        // message, if the types differ.
        target.wechatPayImg = Utils.castView(Utils.findRequiredView(source, R.id.wechatPayImg, "field 'wechatPayImg'"), R.id.wechatPayImg, "field 'wechatPayImg'", ImageView.class);
        target.ailPayImg = Utils.castView(Utils.findRequiredView(source, R.id.ailPayImg, "field 'ailPayImg'"), R.id.ailPayImg, "field 'ailPayImg'", ImageView.class);
        target.tvGold = Utils.castView(Utils.findRequiredView(source, R.id.tvGold, "field 'tvGold'"), R.id.tvGold, "field 'tvGold'", TextView.class);
        View view;
        // Each payment row is both a field and a click target, so it is stored twice: in the
        // activity for visibility changes and here for removing the listener.
        view = Utils.findRequiredView(source, R.id.ailPayLl, "field 'ailPayLl' and method 'ailPayLlClick'");
        target.ailPayLl = view;
        ailPayLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ailPayLlClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.wechatPayLl, "field 'wechatPayLl' and method 'wechatPayLlClick'");
        target.wechatPayLl = view;
        wechatPayLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wechatPayLlClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnToPay, "method 'btnToPayClick'");
        btnToPayClickView = view;
        // Debouncing drops clicks that arrive before the listener's posted re-enable runs, so a
        // fast double tap on the pay button calls btnToPayClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnToPayClick();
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
        PayTypeActivity target = this.target;
        // Unbinding twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wechatPayImg = null;
        target.ailPayImg = null;
        target.tvGold = null;
        target.ailPayLl = null;
        target.wechatPayLl = null;

        // Removing the listeners releases the references to the activity that they hold through
        // the captured target.
        ailPayLlClickView.setOnClickListener(null);
        ailPayLlClickView = null;
        wechatPayLlClickView.setOnClickListener(null);
        wechatPayLlClickView = null;
        btnToPayClickView.setOnClickListener(null);
        btnToPayClickView = null;
        titleBackClickView.setOnClickListener(null);
        titleBackClickView = null;
    }
}

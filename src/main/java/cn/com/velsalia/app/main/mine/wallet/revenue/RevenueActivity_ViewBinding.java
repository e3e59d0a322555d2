/*
 * Binds RevenueActivity's views by id and wires the back button and the add and minus headers to
 * titleBackClick, addLlClick and minusLlClick. The clicked views are kept in fields so that unbind
 * can remove their listeners. unbind also nulls every view field of the activity and can run only
 * once.
 */
package cn.com.velsalia.app.main.mine.wallet.revenue;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class RevenueActivity_ViewBinding implements Unbinder {
    private RevenueActivity target;
    private View titleBackView;
    private View addLlView;
    private View minusLlView;

    @UiThread
    public RevenueActivity_ViewBinding(RevenueActivity target) {
        // Without a source view, the activity's window decor view is searched. The layout must
        // already be set, or findRequiredView fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RevenueActivity_ViewBinding(RevenueActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.titleName, "field 'titleName'");
        target.titleName = Utils.castView(view, R.id.titleName, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vp_revenue, "field 'vp_revenue'");
        target.vp_revenue = Utils.castView(view, R.id.vp_revenue, "field 'vp_revenue'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd'");
        target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", ShsTextView.class);
        // ImAdd and imMinus are plain View fields, so they are assigned without castView.
        target.ImAdd = Utils.findRequiredView(source, R.id.ImAdd, "field 'ImAdd'");
        view = Utils.findRequiredView(source, R.id.tvMinus, "field 'tvMinus'");
        target.tvMinus = Utils.castView(view, R.id.tvMinus, "field 'tvMinus'", ShsTextView.class);
        target.imMinus = Utils.findRequiredView(source, R.id.imMinus, "field 'imMinus'");
        // The description names the method, so a missing view's error points at the click handler.
        view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
        titleBackView = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its posted
        // re-enable has run, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.titleBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.addLl, "method 'addLlClick'");
        addLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.addLlClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.minusLl, "method 'minusLlClick'");
        minusLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.minusLlClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RevenueActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.vp_revenue = null;
        target.tvAdd = null;
        target.ImAdd = null;
        target.tvMinus = null;
        target.imMinus = null;

        // The listeners are removed as well as the references, so the kept views no longer call
        // into the activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        addLlView.setOnClickListener(null);
        addLlView = null;
        minusLlView.setOnClickListener(null);
        minusLlView = null;
    }
}

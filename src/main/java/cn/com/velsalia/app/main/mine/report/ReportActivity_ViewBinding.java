/*
 * Binds ReportActivity's views by resource id into its public fields and attaches debounced click
 * listeners that call reasonLlClick, btnSubmitClick and toFinish. Each lookup is required, so a
 * layout missing one of these ids fails during binding. unbind clears both the fields and the
 * listeners.
 */
package cn.com.velsalia.app.main.mine.report;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    private View reasonLlView;
    private View btnSubmitView;
    private View titleBackView;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target) {
        // The window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        target.ImgRecycler = Utils.castView(Utils.findRequiredView(source, R.id.ImgRecycler, "field 'ImgRecycler'"), R.id.ImgRecycler, "field 'ImgRecycler'", RecyclerView.class);
        target.et_report = Utils.castView(Utils.findRequiredView(source, R.id.et_report, "field 'et_report'"), R.id.et_report, "field 'et_report'", EditText.class);
        target.tvSignTwoLength = Utils.castView(Utils.findRequiredView(source, R.id.tvSignTwoLength, "field 'tvSignTwoLength'"), R.id.tvSignTwoLength, "field 'tvSignTwoLength'", TextView.class);
        target.tvTitPhotoCount = Utils.castView(Utils.findRequiredView(source, R.id.tvTitPhotoCount, "field 'tvTitPhotoCount'"), R.id.tvTitPhotoCount, "field 'tvTitPhotoCount'", TextView.class);
        target.bgRootView = Utils.findRequiredView(source, R.id.bgRootView, "field 'bgRootView'");
        target.tvReason = Utils.castView(Utils.findRequiredView(source, R.id.tvReason, "field 'tvReason'"), R.id.tvReason, "field 'tvReason'", TextView.class);
        // This view fills a field and also carries a click handler, so it is kept for unbind.
        view = Utils.findRequiredView(source, R.id.reasonLl, "field 'reasonLl' and method 'reasonLlClick'");
        target.reasonLl = view;
        reasonLlView = view;
        // Debouncing listeners ignore rapid repeat taps, so a double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reasonLlClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmitClick'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSubmitClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toFinish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportActivity target = this.target;
        // The target is cleared first, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ImgRecycler = null;
        target.et_report = null;
        target.tvSignTwoLength = null;
        target.tvTitPhotoCount = null;
        target.bgRootView = null;
        target.tvReason = null;
        target.reasonLl = null;

        // Detaching the listeners drops their references to the activity.
        reasonLlView.setOnClickListener(null);
        reasonLlView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}

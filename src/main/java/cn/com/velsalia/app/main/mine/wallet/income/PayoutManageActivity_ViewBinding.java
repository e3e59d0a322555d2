/*
 * Attaches PayoutManageActivity to its views. Three fields are filled from the activity's window,
 * and the back and next buttons get debounced listeners that call titleBackClick and btnNextClick.
 * The two button views are kept here only so that unbind can detach their listeners. unbind works
 * once and throws on a second call.
 */
package cn.com.velsalia.app.main.mine.wallet.income;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;

/**
 * Binds the payout account screen: the Alipay row and its texts, back and next.
 */
public class PayoutManageActivity_ViewBinding implements Unbinder {
    private PayoutManageActivity target;
    private View viewTitleBack;
    private View viewBtnNext;

    @UiThread
    public PayoutManageActivity_ViewBinding(PayoutManageActivity target) {
        // Searches the window's decor view, so the activity's content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayoutManageActivity_ViewBinding(final PayoutManageActivity target, View source) {
        this.target = target;
        target.tvZfbName = Utils.castView(Utils.findRequiredView(source, R.id.tvZfbName, "field 'tvZfbName'"), R.id.tvZfbName, "field 'tvZfbName'", TextView.class);
        target.tvPayTxt = Utils.castView(Utils.findRequiredView(source, R.id.tvPayTxt, "field 'tvPayTxt'"), R.id.tvPayTxt, "field 'tvPayTxt'", TextView.class);
        // zfbLl is kept as a plain View with no cast.
        target.zfbLl = Utils.findRequiredView(source, R.id.zfbLl, "field 'zfbLl'");
        View view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
        this.viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.titleBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNextClick'");
        this.viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnNextClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayoutManageActivity target = this.target;
        // target also serves as the bound flag: null means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvZfbName = null;
        target.tvPayTxt = null;
        target.zfbLl = null;
        // Removing the listeners drops the anonymous classes that capture the activity.
        this.viewTitleBack.setOnClickListener(null);
        this.viewTitleBack = null;
        this.viewBtnNext.setOnClickListener(null);
        this.viewBtnNext = null;
    }
}

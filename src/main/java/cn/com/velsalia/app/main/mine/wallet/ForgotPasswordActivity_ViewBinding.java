/*
 * Wires ForgotPasswordActivity's views and click handlers to their layout ids, and undoes that
 * wiring on unbind. The constructor looks up each required view, checks its type, and stores it in
 * the activity's field. It also attaches debouncing click listeners that call btnGetCodeClick,
 * btnOkClick and titleBackClick. The three clickable views are kept here as well, so unbind can
 * detach their listeners after clearing the activity's fields.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.PasswordView;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    private ForgotPasswordActivity target;

    private View btnGetCodeView;
    private View btnOkView;
    private View titleBackView;

    @UiThread
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        // With no explicit root, views are looked up under the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        this.target = target;

        View view;
        target.tvPhoneNum = Utils.castView(Utils.findRequiredView(source, R.id.tvPhoneNum, "field 'tvPhoneNum'"), R.id.tvPhoneNum, "field 'tvPhoneNum'", TextView.class);
        target.etVCode = Utils.castView(Utils.findRequiredView(source, R.id.etVCode, "field 'etVCode'"), R.id.etVCode, "field 'etVCode'", EditText.class);
        // This view is both stored as a field and given a click listener, so its description names
        // both. findRequiredView throws with that text if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'btnGetCodeClick'");
        target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", TextView.class);
        btnGetCodeView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap runs the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnGetCodeClick();
            }
        });
        target.gotSmsCodeLl = Utils.findRequiredView(source, R.id.gotSmsCodeLl, "field 'gotSmsCodeLl'");
        target.setPswLl = Utils.findRequiredView(source, R.id.setPswLl, "field 'setPswLl'");
        target.layout_code = Utils.castView(Utils.findRequiredView(source, R.id.layout_code, "field 'layout_code'"), R.id.layout_code, "field 'layout_code'", PasswordView.class);
        target.passwordTip = Utils.castView(Utils.findRequiredView(source, R.id.passwordTip, "field 'passwordTip'"), R.id.passwordTip, "field 'passwordTip'", TextView.class);
        // btnOk and titleBack are bound for clicks only; the activity keeps no field for them.
        view = Utils.findRequiredView(source, R.id.btnOk, "method 'btnOkClick'");
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnOkClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.titleBackClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        // A second unbind fails at once instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released before the activity's fields are
        // nulled.
        this.target = null;

        target.tvPhoneNum = null;
        target.etVCode = null;
        target.btnGetCode = null;
        target.gotSmsCodeLl = null;
        target.setPswLl = null;
        target.layout_code = null;
        target.passwordTip = null;

        // Removing the listeners stops these views from holding callbacks into the activity.
        btnGetCodeView.setOnClickListener(null);
        btnGetCodeView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}

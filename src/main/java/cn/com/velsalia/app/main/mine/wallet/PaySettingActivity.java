/*
 * Settings screen for the payment password with two rows: one opens ChangePasswordActivity and the
 * other opens ForgotPasswordActivity, while the back title closes the screen. Its title text shows
 * whether the user already has a payment password enabled.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.user.UserUtils;

import app.ui.ActivityLauncher;

public class PaySettingActivity extends AppBaseActivity {


    @BindView(R.id.tvChangePswTitle)
    public TextView tvChangePswTitle;

    public static void startActivity(Context from) {
        ActivityLauncher.launch(from, PaySettingActivity.class);
    }

    @OnClick(R.id.changePsLl)
    public void changePsLlClick() {
        ChangePasswordActivity.startActivity(this);
    }

    @OnClick(R.id.forgotPsLl)
    public void forgotPsLlClick() {
        ForgotPasswordActivity.startActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_setting);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        UserBean userBean = UserUtils.getUserBean();
        // Reads the cached user, which must be non-null here. Shows the change title (支付密码修改) when
        // a payment password is enabled, otherwise the set-up title (支付密码设置).
        tvChangePswTitle.setText(userBean.getUserInfoData().getUser().isEnable_pay_password() ? "支付密码修改" : "支付密码设置");
    }


    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }
}

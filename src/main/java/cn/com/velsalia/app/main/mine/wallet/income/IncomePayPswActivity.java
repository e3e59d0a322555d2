/*
 * Collects the payment password before a withdrawal account is bound and hands it on to
 * PayoutBandingActivity. The wds passed in (withdrawal type 1 or 2) travels as a parcelable extra
 * under "w", defaults to type 1 when absent, and decides the title. The password comes either from
 * the OK button or from PasswordView's onSuccess callback, and both go through toBanding. showImm
 * is called on entry, and disImm is called before each exit.
 */
package cn.com.velsalia.app.main.mine.wallet.income;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.income.wds;
import cn.com.velsalia.app.widget.PasswordView;

import toast.ToastUtil;

/**
 * 绑定提现账号前输入支付密码，之后进入支付宝/微信绑定页面
 */
public class IncomePayPswActivity extends AppBaseActivity {

    private PasswordView layout_code;
    private TextView tvTitle;
    private TextView passwordTip;

    /**
     * 提现账号信息（类型 1 支付宝，2 微信）
     */
    private wds withdrawalInfo;

    public static void startActivity(Context context, wds withdrawalInfo) {
        Intent intent = new Intent(context, IncomePayPswActivity.class);
        // With no info, no extras are added and onCreate falls back to type 1.
        if (withdrawalInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("w", withdrawalInfo);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_pay_psw);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The cast expects a wds under "w"; a missing value stays null and is replaced by the
            // default below.
            withdrawalInfo = (wds) extras.get("w");
        }
        if (withdrawalInfo == null) {
            withdrawalInfo = new wds(1);
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        layout_code = findViewById(R.id.layout_code);
        tvTitle = findViewById(R.id.tvTitle);
        passwordTip = findViewById(R.id.passwordTip);
        // Only type 2 selects the 绑定微信 title; type 1 or any other value shows 绑定支付宝.
        tvTitle.setText(withdrawalInfo.getWithdrawal_type() == 2 ? "绑定微信" : "绑定支付宝");
        passwordTip.setText("请输入支付密码，以验证身份");
        findViewById(R.id.titleBack).setOnClickListener(v -> {
            layout_code.disImm();
            finish();
        });
        findViewById(R.id.btnOk).setOnClickListener(v -> toBanding(layout_code.getVerificationCode()));
        layout_code.showImm();
        layout_code.setOnInputListener(new PasswordView.OnInputListener() {
            @Override
            public void onInput(String pwd) {

            }

            @Override
            public void onSuccess(String value) {
                toBanding(value);
            }
        });
    }

    /**
     * The password is checked by the server when the account is bound (WD_BIND_PAY_PASSWORD_ERROR).
     */
    private void toBanding(String psw) {
        // Only the length is checked here, at least 6 characters; for example, "12345" shows the
        // toast and stays on this screen, while "123456" moves on.
        if (psw == null || psw.length() < 6) {
            ToastUtil.showCenter("请输入6位支付密码");
            return;
        }
        layout_code.disImm();
        // The password is passed on to the next screen, and finish() removes this one from the
        // back stack.
        PayoutBandingActivity.startActivity(this, psw, withdrawalInfo);
        finish();
    }
}

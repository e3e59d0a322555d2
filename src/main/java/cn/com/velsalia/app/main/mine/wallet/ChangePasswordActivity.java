/*
 * Lets the user set a pay password, or change an existing one after confirming it, through one
 * PasswordView and one button. onPostCreate reads the cached user and starts in validate mode when
 * a pay password is already enabled; the button then sends currentPs to the presenter, and
 * validatePswResult switches to entry mode on success. In entry mode the input listener stores the
 * first and second entries, and the button sends a change request (with currentPs) or a first-time
 * set request. setPasswordResult stores the returned user and closes the screen.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.ValidatePasswordResult;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.PasswordView;

import app.ui.ActivityLauncher;

import app.binding.Bound;

import toast.ToastUtil;

@Bound(ChangePasswordPresenter.class)
public class ChangePasswordActivity extends AppBaseActivity<ChangePasswordPresenter> {

    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, ChangePasswordActivity.class);
    }

    @BindView(R.id.passwordTip)
    public TextView passwordTip;
    @BindView(R.id.layout_code)
    public PasswordView layout_code;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    /**
     * True while the screen waits for the current password. onPostCreate sets it, and after that
     * only validatePswResult changes it, to false.
     */
    private boolean isChangePsw = false;
    private LoadingDialog loadingDialog;

    private UserBean userBean;
    /**
     * firstPs and secondPs hold the two new-password entries. currentPs holds the existing
     * password and stays null when setting a password for the first time.
     */
    private String firstPs;
    private String secondPs;
    private String currentPs;

    @OnClick(R.id.btnToChange)
    public void btnToChangeClick() {
        // In validate mode only the current password is checked, and nothing is saved yet.
        if (isChangePsw) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.initDialog();
            getPresenter().createValidatePs(currentPs, String.valueOf(userBean.getUserInfoData().getUser().getUser_id()));
        } else if (!TextUtils.isEmpty(currentPs)) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            // Both entries must exist and match. For example, a first entry of 123456 and a second
            // of 123457 shows the mismatch toast, sends no request and shows no loading dialog.
            if (TextUtils.isEmpty(firstPs) || !firstPs.equals(secondPs)) {
                ToastUtil.showBottom("您输入的2次密码不一致");
            } else {
                loadingDialog.initDialog();
                getPresenter().patchUserPayPs(currentPs, firstPs, String.valueOf(userBean.getUserInfoData().getUser().getUser_id()));
            }
        } else {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            if (TextUtils.isEmpty(firstPs) || !firstPs.equals(secondPs)) {
                ToastUtil.showBottom("您输入的2次密码不一致");
            } else {
                loadingDialog.initDialog();
                getPresenter().setUserPayPs(firstPs, String.valueOf(userBean.getUserInfoData().getUser().getUser_id()));
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // layout_code may already be null if the binding's unbind has cleared it.
        if (layout_code != null) layout_code.cleanHandler();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        layout_code.showImm();
        layout_code.setOnInputListener(new PasswordView.OnInputListener() {
            @Override
            public void onInput(String inputPassword) {
                // Once the first entry is stored, every keystroke shows the prompt to enter the
                // password again.
                if (!TextUtils.isEmpty(firstPs))
                    passwordTip.setText("请再输入密码");
                // While fewer than six characters are entered, the tip returns to the normal
                // colour, undoing the red mismatch colour set in onSuccess.
                if (inputPassword.length() < 6) {
                    passwordTip.setTextColor(getResources().getColor(R.color.tx_1));
                }
            }

            @Override
            public void onSuccess(String password) {
                // In validate mode a completed input only becomes currentPs; the request waits for
                // the button.
                if (isChangePsw) {
                    currentPs = password;
                } else {
                    if (TextUtils.isEmpty(firstPs)) {
                        firstPs = password;
                        passwordTip.setText("请再输入密码");
                        // The input is cleared so the same view can take the second entry.
                        layout_code.cleanInput();
                    } else {
                        // A later completed entry only replaces secondPs and firstPs stays, so a
                        // mismatch is corrected by retyping the second entry.
                        secondPs = password;
                        if (!firstPs.equals(secondPs)) {
                            passwordTip.setTextColor(getResources().getColor(R.color.red));
                            passwordTip.setText("您输入的2次密码不一致");
                        }
                    }
                }

            }
        });
        // The cached user decides the mode, and its nested user info is read without null checks,
        // so it must already be loaded.
        userBean = UserUtils.getUserBean();
        if (userBean.getUserInfoData().getUser().isEnable_pay_password()) {
            passwordTip.setText("请输入当前支付密码");
            tvTitle.setText("支付密码修改");
            isChangePsw = true;
        } else {
            passwordTip.setText("请输入新密码");
            tvTitle.setText("支付密码设置");
            isChangePsw = false;
        }

    }

    public void setPasswordResult(GetCurrentUserInfoResult bean, String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
        // A null bean means failure, and msg is converted through PublicServerErrorToStr before it
        // is shown.
        if (bean != null) {
            // The returned user data is handed to UserUtils.patchUserBean before the screen
            // closes.
            UserUtils.patchUserBean(bean.getData());
            layout_code.disImm();
            finish();
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(msg));
        }
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        layout_code.disImm();
        finish();
    }

    public void validatePswResult(ValidatePasswordResult bean, String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
        if (bean != null) {
            // On success currentPs is kept for the later change request, and the view is cleared
            // for the new password.
            if (bean.getData().isVerify_status()) {
                isChangePsw = false;
                layout_code.cleanInput();
                passwordTip.setText("请输入新密码");
            } else {
                // After a wrong password the screen stays in validate mode, so the next completed
                // input replaces currentPs and the button retries.
                ToastUtil.showBottom("密码错误");
            }
        } else {
            ToastUtil.showBottom(msg);
        }
    }

}

/*
 * Walks a user through resetting a forgotten pay password in two phases on one screen. First the
 * user requests an SMS code, which starts a 60-second countdown on the get-code button driven by
 * myHandler, and then submits the code for checking. A verified code hides the code panel and
 * shows the password panel, where the PasswordView is filled twice and the entries are kept in
 * firstPs and secondPs. isValidateSmsCode decides which phase btnOkClick runs. The presenter
 * reports back through getCodeResult, checkSmsCodeResult and ResetPasswordResult.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.binding.Bound;
import app.ui.ActivityLauncher;
import toast.ToastUtil;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.ForgotPayPswSmsValidate;
import cn.com.velsalia.app.http.bean.ReqForgotPayPswSmsValidate;
import cn.com.velsalia.app.http.bean.ReqResetPassword;
import cn.com.velsalia.app.http.bean.ReqSmsCodeBean;
import cn.com.velsalia.app.http.bean.ResetPassword;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.PasswordView;

import com.fz.lic.baselibrary.base.StarterApp;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

@Bound(ForgotPasswordPresenter.class)
public class ForgotPasswordActivity  extends AppBaseActivity<ForgotPasswordPresenter> {
    @BindView(R.id.tvPhoneNum)
    public TextView tvPhoneNum;
    @BindView(R.id.etVCode)
    public EditText etVCode;
    @BindView(R.id.btnGetCode)
    public TextView btnGetCode;

    @BindView(R.id.gotSmsCodeLl)
    public  View gotSmsCodeLl;
    @BindView(R.id.setPswLl)
    public View setPswLl;

    @BindView(R.id.layout_code)
    public PasswordView layout_code;
    @BindView(R.id.passwordTip)
    public  TextView passwordTip;

    private UserBean userBean;
    /**
     * Becomes true only after the server verifies the SMS code. From then on btnOkClick submits
     * the reset instead of checking the code.
     */
    private boolean isValidateSmsCode = false;

    /**
     * First complete password entry. Once set it is never cleared here, so after a mismatch only
     * secondPs is replaced by the next entry.
     */
    private String firstPs;
    private String secondPs;
    private LoadingDialog loadingDialog;

    public static void startActivity(Context context){
        ActivityLauncher.launch(context, ForgotPasswordActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Expects a logged-in user with loaded info. The name shown comes from the cached user
        // bean, and a null anywhere along that chain throws.
        userBean = UserUtils.getUserBean();
        tvPhoneNum.setText(userBean.getUserInfoData().getUser().getUsername());
        loadingDialog = new LoadingDialog(this);
        layout_code.setOnInputListener(new PasswordView.OnInputListener() {
            @Override
            public void onInput(String code) {
                // After the first entry, typing again restores the re-enter prompt, which replaces
                // a mismatch message.
                if(!TextUtils.isEmpty(firstPs)){
                    passwordTip.setText("请再输入密码");
                }
                // Any incomplete entry resets the tip colour, undoing the red set on a mismatch.
                if(code.length()<6){
                    passwordTip.setTextColor(getResources().getColor(R.color.tx_1));
                }
            }

            @Override
            public void onSuccess(String code) {
                if(TextUtils.isEmpty(firstPs)){
                    firstPs = code;
                    passwordTip.setText("请再输入密码");
                    layout_code.cleanInput();
                }else{
                    secondPs = code;
                    if(!firstPs.equals(secondPs)){
                        passwordTip.setTextColor(getResources().getColor(R.color.red));
                        passwordTip.setText("您输入的2次密码不一致");
                    }
                }
            }
        });

    }

    @OnClick(R.id.titleBack)
    public void titleBackClick(){
        disImm();
        finish();
    }

    /**
     * Countdown for the get-code button. START_TIME sets 60 seconds, each TIME_LOADING decrements
     * one second later and reschedules itself, and when the count reaches 0, END_TIME makes the
     * button clickable again. For example: "60s", then 59 down to 1 once a second, and the tick
     * that reaches 0 ends it about 60 seconds after the start.
     */
    @SuppressLint("HandlerLeak")
    private Handler myHandler = new Handler(  ){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case START_TIME:
                    currentTime = DefaultGetCodeTime;
                    btnGetCode.setText(currentTime+"s 重新获取");
                    myHandler.sendEmptyMessageDelayed(TIME_LOADING,1000);
                    break;
                case TIME_LOADING:
                    currentTime--;
                    // The check comes after the decrement, so the label never shows 0s; that tick
                    // hands over to END_TIME instead.
                    if(currentTime!=0){
                        btnGetCode.setText(currentTime+"s 重新获取");
                        myHandler.sendEmptyMessageDelayed(TIME_LOADING,1000);
                    }else{
                    myHandler.sendEmptyMessage(END_TIME);
                    }
                    break;
                case END_TIME:
                    btnGetCode.setClickable(true);
                    btnGetCode.setText("获取验证码");
                    break;
                default:break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Message codes for myHandler; the values only need to differ from one another.
     */
    private final int START_TIME = 1;
    private final int TIME_LOADING = 3;
    private final int END_TIME = 2;
    @OnClick(R.id.btnGetCode)
    public void btnGetCodeClick(){
        // Clickability doubles as the countdown lock. It is cleared here and restored only by
        // END_TIME or by a failed request.
        if(btnGetCode.isClickable()){

            btnGetCode.setClickable(false);
            ReqSmsCodeBean bean = new ReqSmsCodeBean();
            bean.setSms_type(3);
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            // The countdown starts before the request result is known; getCodeResult cancels it if
            // sending fails.
            myHandler.sendEmptyMessage(START_TIME);
            getPresenter().postSmsCode(bean,json);

        }else{
            Toast.makeText(StarterApp.appContext(), "倒计时中不可以点击", Toast.LENGTH_LONG).show();
        }
    }

    private int DefaultGetCodeTime = 60;
    private int currentTime = 0;
    public void getCodeResult(boolean b,String code){
        if(!b){
            // Removing all pending messages stops the countdown partway so the button can be reset
            // at once. A successful result leaves the countdown running.
            myHandler.removeCallbacksAndMessages(null);
            btnGetCode.setText("获取验证码");
            btnGetCode.setClickable(true);
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(code));
        }

    }
    @OnClick(R.id.btnOk)
    public void btnOkClick(){
        // Second phase: both entries must exist and match before the reset is sent.
        if (isValidateSmsCode) {
            if(TextUtils.isEmpty(firstPs)){
                ToastUtil.showBottom("请输入新密码");
                return;
            }
            if(TextUtils.isEmpty(secondPs)){
                ToastUtil.showBottom("请输入确认密码");
                return;
            }
            if(!firstPs.equals(secondPs)){
                ToastUtil.showBottom("您的2次密码输入不一致");
                return;
            }
            ReqResetPassword data = new ReqResetPassword();
            // The reset reuses the SMS code still held in etVCode from the first phase, together
            // with the encoded new password.
            data.setSms_code(etVCode.getText().toString());
            data.setPay_password(EncodingUtils.encode(firstPs));

            // Gson without HTML escaping
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            String json = gson.toJson(data);
            if(loadingDialog!=null){
                loadingDialog.initDialog();
            }
            // The user id is read again from the cached user bean, not from the userBean field.
            getPresenter().putResetPassword(data,String.valueOf(UserUtils.getUserBean().getUserInfoData().getUser().getUser_id()),json);
        } else {
            // First phase: the code must be at least six characters long before it is sent for
            // checking.
            String code = etVCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showBottom("请输入验证码");
                return;
            } else if (code.length() < 6) {
                ToastUtil.showBottom("您的验证码不完整");
                return;
            }
            ReqForgotPayPswSmsValidate data =  new ReqForgotPayPswSmsValidate();
            data.setSms_code(code);
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            String json = gson.toJson(data);
            if(loadingDialog!=null){
                loadingDialog.initDialog();
            }
            getPresenter().validateSmsCode(data,json);
        }
    }

    public void checkSmsCodeResult(ForgotPayPswSmsValidate data, String error){
        // Dismisses the loading dialog shown by btnOkClick, whatever the outcome.
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismissDialog();
        }
        // Only a result whose verify status is true moves on to the password panel. A null result
        // or a false status shows the error text instead.
        if(data!=null&&data.getDataBean().isVerify_status()){
            isValidateSmsCode = true;
            gotSmsCodeLl.setVisibility(View.GONE);
            setPswLl.setVisibility(View.VISIBLE);

            layout_code.showImm();

        }else{
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(error));
        }

    }
    public void ResetPasswordResult(ResetPassword resetPassword, String s) {
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismissDialog();
        }
        // A non-null result closes the screen. Otherwise the server error text is converted and
        // shown.
        if (resetPassword != null) {
            finish();
        }else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(s));
        }
    }
}

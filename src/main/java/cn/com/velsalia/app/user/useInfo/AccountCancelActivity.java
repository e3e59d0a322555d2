/*
 * Runs the account-deletion screen. It shows the signed-in username, lets the user request an SMS
 * code, counts down before another request is allowed, and sends the deletion request with the
 * entered code. Requests go through AccountCancelPresenter, which calls back getCodeResult and
 * DeleteAccountResult on the main thread. A Handler runs the countdown as a chain of delayed
 * messages, and onDestroy clears that chain. A successful deletion clears the stored user, posts
 * EventUserLogin, closes every activity and opens the login screen.
 */
package cn.com.velsalia.app.user.useInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.ReqDeleteAccount;
import cn.com.velsalia.app.http.bean.ReqSmsCodeBean;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.event.EventUserLogin;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.login.LoginActivity;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.fz.lic.baselibrary.base.StarterApp;
import com.fz.lic.baselibrary.base.activity.BaseActivity;
import com.google.gson.Gson;

import app.ui.ActivityLauncher;
import toast.ToastUtil;
import app.binding.Bound;

/**注销账号
 */
@SuppressLint("NonConstantResourceId")
@Bound(AccountCancelPresenter.class)
public class AccountCancelActivity extends AppBaseActivity<AccountCancelPresenter> {
    /**
     * Message codes for myHandler: START_TIME begins the countdown, TIME_LOADING is each
     * one-second tick, and END_TIME restores the get-code view.
     */
    private final int START_TIME = 1;
    private final int TIME_LOADING = 3;
    private final int END_TIME = 2;
    /**
     * Countdown length in seconds. currentTime holds the seconds left while a countdown runs.
     */
    private int DefaultGetCodeTime = 60;
    private int currentTime = 0;
    private  LoadingDialog loadingDialog;
    @BindView(R.id.etCode)
    public EditText etCode;
    @BindView(R.id.tvGetCode)
    public TextView tvGetCode;
    @BindView(R.id.tvBandingTip)
    public TextView tvBandingTip;
    @BindView(R.id.tvPhoneNum)
    public TextView tvPhoneNum;
    @BindView(R.id.btnAccountCancel)
    public TextView btnAccountCancel;
    /**
     * The button gets its enabled look only when the trimmed code has exactly six characters. "
     * 123456 " trims to 6 and is enabled, while "12345" is not. Only the selected state and the
     * text color change.
     */
    private boolean checkBtnEnter() {
        boolean isEnable;
        if (etCode.getText().toString().trim().length() != 6) {
            isEnable = false;
        } else {
            isEnable = true;
        }
        btnAccountCancel.setSelected(isEnable);
        btnAccountCancel.setTextColor(getResources().getColor(isEnable ? R.color.tx_0 : R.color.tx_0_50));
        return isEnable;
    }
    /**
     * UserUtils.getUserBean() must return a bean that has user info and a user, because the
     * username is read through both without checks.
     */
    private void initView() {
        loadingDialog = new LoadingDialog(this);
        UserBean userBean = UserUtils.getUserBean();
        String bandTip = String.format(getString(R.string.banding_account_tip),userBean.getUserInfoData().getUser().getUsername());
        tvBandingTip.setText(bandTip);
        tvPhoneNum.setText(userBean.getUserInfoData().getUser().getUsername());
        // Only afterTextChanged does any work, so the button state is refreshed after each edit of
        // the code.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                checkBtnEnter();
            }
        });
    }
    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, AccountCancelActivity.class);
    }


    /**
     * On failure, the get-code view that tvGetCodeClick disabled becomes clickable again. On
     * success it stays disabled until the countdown sends END_TIME.
     */
    public void getCodeResult(boolean result, String errorCode) {
        if (result) {
            myHandler.sendEmptyMessage(START_TIME);
        } else {
            tvGetCode.setClickable(true);
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errorCode));
        }
    }

    @OnClick(R.id.btnAccountCancel)
    public void btnAccountCancelClick(){
        // DeleteAccountResult dismisses this dialog for both outcomes.
        loadingDialog.initDialog();
        ReqDeleteAccount reqBean = new ReqDeleteAccount();
        reqBean.setSms_code(etCode.getText().toString());
        Gson gson = new Gson();
        // signKey is the JSON form of the request bean, so it must be built after setSms_code.
        String signKey = gson.toJson(reqBean);
        getPresenter().postAccountCancel(reqBean,signKey);
    }


    @SuppressLint("HandlerLeak")
    private final Handler myHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case START_TIME:
                    currentTime = DefaultGetCodeTime;
                    tvGetCode.setText(currentTime + "s 重新获取");
                    myHandler.sendEmptyMessageDelayed(TIME_LOADING, 1000);

                    break;
                // Trace: START_TIME shows 60. Each tick then lowers the count and shows 59 down to
                // 1. The tick that reaches 0 sends END_TIME, so the view returns about 60 seconds
                // after the first message.
                case TIME_LOADING:
                    currentTime -= 1;
                    if (currentTime != 0) {
                        tvGetCode.setText(currentTime + "s 重新获取");
                        myHandler.sendEmptyMessageDelayed(TIME_LOADING, 1000);
                    } else {
                        myHandler.sendEmptyMessage(END_TIME);
                    }
                    break;
                case END_TIME:
                    tvGetCode.setClickable(true);
                    tvGetCode.setText("获取验证码");
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @OnClick(R.id.tvGetCode)
    public void tvGetCodeClick() {
        // Disabled before sending, so repeated taps cannot request another code until
        // getCodeResult or END_TIME makes it clickable again.
        tvGetCode.setClickable(false);
        ReqSmsCodeBean reqSmsCodeBean = new ReqSmsCodeBean();
        // Sets sms type 4 for this request, and signKey is the JSON of that bean.
        reqSmsCodeBean.setSms_type(4);
        Gson gson = new Gson();
        String signKey = gson.toJson(reqSmsCodeBean);
        getPresenter().postSmsCode(reqSmsCodeBean,signKey);
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick(){
        finish();
    }



    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // initView reads the bound view fields, so it runs here, after onCreate has set the
        // layout.
        super.onPostCreate(savedInstanceState);
        initView();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cancel);
    }

    public void DeleteAccountResult(boolean result, String errorCode) {
        loadingDialog.dismissDialog();
        if (result){
            // The user is cleared and the event posted before every activity is finished and login
            // is opened.
            UserUtils.logOutCleanUser();
            EventBus.getInstance().post(new EventUserLogin());
            BaseActivity.finishAllActivity(StarterApp.getInstance());
            LoginActivity.startActivity(StarterApp.appContext());
            finish();
        }else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errorCode));
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message, so the countdown chain stops and no tick
        // touches the views after destruction.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }
}

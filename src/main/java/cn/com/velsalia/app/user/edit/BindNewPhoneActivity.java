/*
 * Binds a new mobile number to the logged-in user. The user enters a number, requests an SMS code,
 * then submits the number and the code. Both buttons first check the number locally with country
 * code 86, then call the presenter, which calls back getCodeResult or getLoginResult on the main
 * thread. The code button's clickable flag serves as the countdown lock: getCode clears it, and it
 * is set again only by a failed request or by the handler's END_TIME message. Leaving the screen
 * removes pending handler messages, which stops the countdown.
 */
package cn.com.velsalia.app.user.edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.ReqBindPhone;
import cn.com.velsalia.app.http.bean.ReqSmsCodeBean;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.fz.lic.baselibrary.base.StarterApp;
import com.google.gson.Gson;

import app.ui.ActivityLauncher;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import toast.ToastUtil;

import app.binding.Bound;

@Bound(BindNewPhonePresenter.class)
@SuppressLint("HandlerLeak")
public class BindNewPhoneActivity extends AppBaseActivity<BindNewPhonePresenter> {

    @BindView(R.id.btnGetCode)
    public TextView btnGetCode;

    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_vCode)
    public EditText et_vCode;
    private LoadingDialog loadingDialog;
    /**
     * Length of the resend countdown in seconds; one TIME_LOADING tick is handled per second.
     */
    private int DefaultGetCodeTime = 60;
    /**
     * Seconds left in the running countdown; only the handler changes it, on the main thread.
     */
    private int currentTime = 0;
    /**
     * START_TIME, TIME_LOADING and END_TIME are message codes for myHandler; they only need to
     * differ from each other.
     */
    private final int START_TIME = 1;
    private final int TIME_LOADING = 3;
    private final int END_TIME = 2;

    /**
     * Runs the resend countdown. START_TIME resets to DefaultGetCodeTime and schedules the first
     * tick. Each TIME_LOADING tick decrements the count and posts itself again one second later.
     * Reaching zero sends END_TIME, which re-enables the button. With 60, the label reads 60s, 59s
     * … 1s, and the 60th tick reaches 0, so the button comes back about 60 s after START_TIME.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case START_TIME:
                    currentTime = DefaultGetCodeTime;
                    btnGetCode.setText(currentTime + "s 重新获取");
                    myHandler.sendEmptyMessageDelayed(TIME_LOADING, 1000);
                    break;
                case TIME_LOADING:
                    currentTime--;
                    // Zero ends the loop, so "0s" is never shown.
                    if (currentTime != 0) {
                        btnGetCode.setText(currentTime + "s 重新获取");
                        myHandler.sendEmptyMessageDelayed(TIME_LOADING, 1000);
                    } else {
                        myHandler.sendEmptyMessage(END_TIME);
                    }
                    break;
                case END_TIME:
                    btnGetCode.setClickable(true);
                    btnGetCode.setText("获取验证码");
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
    }

    /**
     * 检查手机号码
     * @param phoneNumber 手机号码
     * @param countryCode 国家编号
     * @return 是否合法
     */
    public static boolean checkPhoneNumber(@NonNull String phoneNumber, @NonNull String countryCode) {
        // Empty input and any non-digit fail here, so the parses below only see digit strings;
        // callers use isEmpty to tell those two cases apart for the toast.
        if (!phoneNumber.matches("[0-9]+")) {
            return false;
        }
        PhoneNumberUtil util = PhoneNumberUtil.createInstance(StarterApp.getInstance());
        // countryCode must be numeric, or Integer.valueOf throws NumberFormatException.
        int countryCodeInt = Integer.valueOf(countryCode);
        // The long parse drops leading zeros ("0138" becomes 138). A digit string past Long's
        // range (more than 19 digits) throws NumberFormatException.
        long phoneNumberL = Long.valueOf(phoneNumber);

        Phonenumber.PhoneNumber number = new Phonenumber.PhoneNumber();
        number.setCountryCode(countryCodeInt);
        number.setNationalNumber(phoneNumberL);

        // libphonenumber judges validity against its metadata for the region of the given country
        // code.
        return util.isValidNumber(number);
    }
    public static void startActivity(Context baseContext) {
        ActivityLauncher.launch(baseContext,BindNewPhoneActivity.class);
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick(){
        // Clears queued ticks before finishing so none updates the button afterwards.
        myHandler.removeCallbacksAndMessages(null);
        finish();
    }
    @OnClick(R.id.btnSave)
    public void btnSaveClick(){
            String phoneNumber = etPhone.getText().toString();
            // The country code is fixed to 86.
            if (!checkPhoneNumber(phoneNumber,"86")){
                Toast.makeText(StarterApp.appContext(),phoneNumber.isEmpty()?"您还没有输入号码":"您输入的号码不合法",Toast.LENGTH_LONG).show();
                return;
            }
            String ziv=    et_vCode.getText().toString();
            if (ziv.isEmpty()) {
                Toast.makeText(StarterApp.appContext(),"请输入验证码",Toast.LENGTH_LONG).show();
                return;
            }
            // The user id is sent twice: inside the request body, and as a string in the
            // presenter's uid argument.
            long userId = UserUtils.getUserBean().getUserInfoData().getUser().getUser_id();
            ReqBindPhone reqBean = new ReqBindPhone();
            reqBean.setPhone_number(etPhone.getText().toString());
            reqBean.setSms_code(et_vCode.getText().toString());
            reqBean.setUser_id(userId);
            // The JSON of this same bean is passed along, and the presenter sends its MD5 with the
            // request.
            String json = new Gson().toJson(reqBean);
            // loadingDialog is created in onPostCreate, which runs before any click;
            // getLoginResult dismisses it.
            loadingDialog.initDialog();
            getPresenter().bindPhone(String.valueOf(userId),reqBean,json);
    }
    @OnClick(R.id.btnGetCode)
    public void getCode() {
        String phoneNumber =  etPhone.getText().toString();
            if (!checkPhoneNumber(phoneNumber,"86")){
                Toast.makeText(StarterApp.appContext(),phoneNumber.isEmpty()?"您还没有输入号码":"您输入的号码不合法",Toast.LENGTH_LONG).show();
                return;

            }
            // The first accepted click clears clickability before the request goes out, so the
            // code cannot be requested again until the request fails or the countdown ends.
            boolean clickable = btnGetCode.isClickable();
            if (clickable) {
                btnGetCode.setClickable(false);
            } else {
                Toast.makeText(StarterApp.appContext(),"倒计时中不可以点击",Toast.LENGTH_LONG).show();
                return;
            }
            ReqSmsCodeBean reqSmsCodeBean = new ReqSmsCodeBean();
            reqSmsCodeBean.setPhone_number(etPhone.getText().toString());
            reqSmsCodeBean.setSms_type(1);
            String json = new Gson().toJson(reqSmsCodeBean);
            // The outcome arrives in getCodeResult.
            getPresenter().postSmsCode(reqSmsCodeBean,json);

    }

    @Override
    public  void  onDestroy(){
        super.onDestroy();
        // The anonymous handler holds this activity; removing every pending tick stops it from
        // posting after destruction.
        if (null != myHandler) {
            myHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Success starts the countdown and leaves the button disabled until END_TIME. Failure
     * re-enables the button at once and shows the server's message.
     */
    public void getCodeResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            myHandler.sendEmptyMessage(START_TIME);
        } else {
            btnGetCode.setClickable(true);
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(msg));
        }
    }
    /**
     * The dialog is dismissed in both cases. Success closes the screen; failure shows the message
     * and keeps the inputs for another try.
     */
    public void getLoginResult(boolean isSuccess, String msg) {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
        if (isSuccess){
           this.finish();
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(msg));

        }
    }
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }

    }

}

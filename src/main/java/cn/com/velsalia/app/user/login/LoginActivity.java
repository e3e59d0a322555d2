/*
 * Drives the login screen, offering three ways in: a phone number plus SMS code, a one-tap login
 * page from the gatewayauth SDK, and the Wx login tool. Every path sets an auth_type on a
 * ReqLoginBean (1 for SMS, 2 for the gateway token, 3 for the Wx code), calls
 * MyApplication.LoginInit(false) and userViewModel.getAppConfigs(), then hands the bean to
 * initUmAndOpenInstall. That method adds the channel and invite code from OpenInstall data and
 * calls the presenter's postLogin, which reports back through getLoginResult. The SMS button is
 * throttled by a 60-second countdown run by myHandler messages, and the local agreement checkbox
 * state gates the SMS and Wx actions.
 */
package cn.com.velsalia.app.user.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.MyApplication;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.AppConfigViewModel;
import cn.com.velsalia.app.base.OpenInstallUtil;
import cn.com.velsalia.app.http.bean.ReqLoginBean;
import cn.com.velsalia.app.http.bean.ReqSmsCodeBean;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.main.WebViewActivity;
import cn.com.velsalia.app.user.useInfo.ImproveInformationActivity;
import cn.com.velsalia.app.utils.MyClickableSpan;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.log.MyLog;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.wxapi.WxLoginAndShareTool;

import app.binding.Bound;
import activity.util.ActivityStack;
import com.fm.openinstall.OpenInstall;
import toast.ToastUtil;

import com.fz.lic.baselibrary.base.StarterApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter bound here serves getPresenter(), which sends the SMS-code and login requests; its
 * results come back through getCodeResult and getLoginResult.
 */
@Bound(LoginPresenter.class)
@SuppressLint("HandlerLeak")
public class LoginActivity extends AppBaseActivity<LoginPresenter> {

    /**
     * Gateway SDK helper, created in quickLogin and used by several callbacks to close the one-tap
     * page; it stays null until quickLogin runs, which is why WXLogin checks it.
     */
    private PhoneNumberAuthHelper mAlicomAuthHelper;

    /**
     * Receives every token result from the gateway SDK, including page-shown notices as well as
     * real tokens, so one listener handles several result codes.
     */
    private TokenResultListener mTokenListener;

    /**
     * Obtained in onPostCreate before quickLogin runs, because each login path calls getAppConfigs
     * on it.
     */
    private AppConfigViewModel userViewModel;

    /**
     * Reset to false at the start of quickLogin and set true only on code 600001; onTokenFailed
     * uses it to decide whether to parse the failure JSON or show a generic message.
     */
    private boolean isAuthPageSuccess = false;

    /**
     * Created in onPostCreate before quickLogin, since quickLogin shows it immediately; every
     * login path shows it and getLoginResult or the failure callbacks dismiss it.
     */
    private LoadingDialog loadingDialog;
    public boolean isCanQuickLogin = false; // 判断初始化是否成功
    /**
     * Starting value of the SMS countdown, in one-second ticks of myHandler.
     */
    private int DefaultGetCodeTime = 60;
    /**
     * Seconds left on the countdown; written only by myHandler, from START_TIME down to zero.
     */
    private int currentTime = 0; // 当前验证码倒计时时间

    /**
     * The three message codes must stay distinct, because myHandler tells START_TIME, TIME_LOADING
     * and END_TIME apart only by msg.what.
     */
    private final int START_TIME = 1; // 开始倒计时
    private final int TIME_LOADING = 3;
    private final int END_TIME = 2; // 结束倒计时

    private boolean isSelAuthPrivacy = false;


    @BindView(R.id.tv_protocol)
    public TextView tv_protocol;

    @BindView(R.id.et_phone)
    public EditText etPhone;  // 手机号输入框

    @BindView(R.id.et_vCode)
    public EditText et_vCode;  // 验证码输入框

    @BindView(R.id.btnGetCode)
    public TextView btnGetCode;  // 获取验证码按钮

    @BindView(R.id.btnLogin)
    public View btnLogin;  // 登录按钮

    @BindView(R.id.imCheckBox)
    public ImageView imCheckBox;  // 协议选择框


    /**
     * Local agreement checkbox state, toggled by imCheckBoxClick; the gateway page keeps its own
     * checkbox state, which is queried separately.
     */
    private boolean isCheckBox = false; // 是否勾选

    //region 微信登录
    @OnClick(R.id.wechatLogin)
    public void wechatLoginClick() {
        // The agreements must be accepted before any login request is made.
        if (!isCheckBox) {
            ToastUtil.showCenter("请勾选已阅读并同意 《用户注册协议》和《用户隐私协议》");
            return;
        }
        WXLogin();
    }

    /**
     * 微信登录
     */
    private void WXLogin() {
        // Shown before the Wx call; onFail and onShareSuccess dismiss it, while on success it
        // stays up until getLoginResult.
        loadingDialog.initDialog();
        WxLoginAndShareTool.WxLogin(new WxLoginAndShareTool.WxCallBack() {
            @Override
            public void onSuccess(String loginCode) {
                // The code returned by the Wx tool goes into access_token, and auth_type 3 marks
                // it as this kind of login.
                ReqLoginBean reqLoginBean = new ReqLoginBean();
                reqLoginBean.setAuth_type(3);
                reqLoginBean.setAccess_token(loginCode);
                MyApplication.LoginInit(false);
                userViewModel.getAppConfigs();
                initUmAndOpenInstall(reqLoginBean);
                // A Wx login may start from the gateway page's own button, so that page is closed
                // here when it exists.
                if (mAlicomAuthHelper != null) {
                    mAlicomAuthHelper.quitLoginPage();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                LoginActivity.this.loadingDialog.dismissDialog();
            }

            @Override
            public void onShareSuccess() {
                LoginActivity.this.loadingDialog.dismissDialog();

            }
        });
    }


    @OnClick(R.id.topCancel)
    public void topCancelClick() {
        // Sends the user to the home screen without finishing this activity, so returning to the
        // app shows the login screen again.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    //endregion

    //region 手机号登录
    private void checkLoginBtn() {
        // Enables the button unconditionally; field checks happen in btnLoginClick instead, so
        // every text change or checkbox toggle just leaves it enabled.
        btnLogin.setEnabled(true);
    }

    /**
     * 校验手机号码
     *
     * @param phoneNum     号码
     * @param countryCodes 国家码
     * @return :true-合法； false-不合法
     */
    public static boolean checkPhoneNumber(String phoneNum, String countryCodes) {
        // The regex rejects empty and non-digit input before parsing; a digit string too long for
        // a long still makes Long.valueOf throw NumberFormatException.
        if (!phoneNum.matches("[0-9]+")) {
            return false;
        }
        // Validity is decided by libphonenumber from the country code and national number, e.g.
        // ("13800000000", "86") builds +86 13800000000 and asks isValidNumber about it.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(StarterApp.getInstance());
        int countryCode = Integer.valueOf(countryCodes);
        long nationNumber = Long.valueOf(phoneNum);
        Phonenumber.PhoneNumber pn = new Phonenumber.PhoneNumber();
        pn.setCountryCode(countryCode);
        pn.setNationalNumber(nationNumber);
        return phoneUtil.isValidNumber(pn);
    }

    /**
     * Both watchers only call checkLoginBtn after each edit; the before and on-change hooks are
     * intentionally empty.
     */
    private void edChangeListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkLoginBtn();
            }
        });
        et_vCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkLoginBtn();
            }
        });

    }

    /**
     * Checks run in order: agreement, phone validity, then SMS code present, so the first failing
     * check decides the message shown.
     */
    @OnClick(R.id.btnLogin)
    public void btnLoginClick() {
        if (!isCheckBox) {
            ToastUtil.showCenter("请勾选已阅读并同意 《用户注册协议》和《用户隐私协议》");
            return;
        }

        String tel = etPhone.getText().toString();
        // Numbers are always checked against country code 86 here, so input carrying a country
        // prefix fails validation.
        boolean isPhone = checkPhoneNumber(tel, "86");

        if (!isPhone) {
            String tip;
            if (tel.isEmpty()) {
                tip = "您还没有输入号码";
            } else {
                tip = "您输入的号码不合法";
            }
            Toast.makeText(StarterApp.appContext(), tip, Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(et_vCode.getText().toString())) {
            Toast.makeText(StarterApp.appContext(), "请输入验证码", Toast.LENGTH_LONG).show();
            return;
        }
        if (!isCheckBox) {
            Toast.makeText(StarterApp.appContext(), "请勾选协议", Toast.LENGTH_LONG).show();
            return;
        }
        ReqLoginBean reqLoginBean = new ReqLoginBean();

        reqLoginBean.setPhone_number(etPhone.getText().toString());
        reqLoginBean.setAuth_type(1);
        reqLoginBean.setSms_code(et_vCode.getText().toString());
        // Wake-up channel and invite are set here, but initUmAndOpenInstall overwrites both fields
        // with its own priority order before sending.
        if (!TextUtils.isEmpty(Constant.wakeUp_channel)) {
            reqLoginBean.setFrom_channel(Constant.wakeUp_channel);
        }
        if (!TextUtils.isEmpty(Constant.wakeUp_invite)) {
            reqLoginBean.setInvite_code(Constant.wakeUp_invite);
        }
        MyApplication.LoginInit(false);
        userViewModel.getAppConfigs();
        initUmAndOpenInstall(reqLoginBean);
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.btnGetCode)
    public void getCode() {
        // Same gate order as login: agreement first, then phone validity, then the countdown
        // state.
        if (!isCheckBox) {
            ToastUtil.showCenter("请勾选已阅读并同意 《用户注册协议》和《用户隐私协议》");
            return;
        }

        String tel = etPhone.getText().toString();
        if (!checkPhoneNumber(tel, "86")) {
            String tip;
            if (tel.isEmpty()) {
                tip = "您还没有输入号码";
            } else {
                tip = "您输入的号码不合法";
            }
            Toast.makeText(StarterApp.appContext(), tip, Toast.LENGTH_LONG).show();
            return;
        }

        // Clickability doubles as the countdown flag: false from the moment a request is sent
        // until END_TIME or a failed result sets it back.
        if (!btnGetCode.isClickable()) {
            Toast.makeText(StarterApp.appContext(), "倒计时中不可以点击", Toast.LENGTH_LONG).show();
            return;
        }

        // Disabled before the request so a second tap cannot send a duplicate SMS request while
        // this one is in flight.
        btnGetCode.setClickable(false);
        ReqSmsCodeBean reqSmsCodeBean = new ReqSmsCodeBean();
        reqSmsCodeBean.setPhone_number(etPhone.getText().toString());
        reqSmsCodeBean.setSms_type(1);
        Gson gson = new Gson();
        String codeJsonString = gson.toJson(reqSmsCodeBean);
        // The countdown starts as soon as the request is sent, not when the server replies.
        myHandler.sendEmptyMessage(START_TIME);

        MyApplication.InitAppNet();
        // The bean and its Gson JSON are both passed; the result arrives in getCodeResult.
        getPresenter().postSmsCode(reqSmsCodeBean, codeJsonString);
    }

    /**
     * Only failure is acted on: the button becomes clickable again and the server error text is
     * mapped for display; success leaves the countdown running.
     */
    public void getCodeResult(boolean isSuccess, String data) {
        if (!isSuccess) {
            btnGetCode.setClickable(true);
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(data));
        }
    }


    /**
     * Called by the presenter after postLogin; the loading dialog is dismissed first so it never
     * outlives the request on either branch.
     */
    public void getLoginResult(boolean isSuccess, String data, UserBean userBean) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
        if (isSuccess) {

            // Registration is reported only for newly registered users.
            if (userBean.getUserInfoData().isIs_new_reg()) {
                MyLog.d("OpenInstall.reportRegister");
                // 向 OpenInstall 上报注册事件
                OpenInstall.reportRegister();
            }

            // Gender 0 sends the user to fill in their profile; any other value goes straight to
            // HomeActivity, and the login screen is finished in both cases.
            if (userBean.getUserInfoData().getUser().getGender() == 0) {
                ImproveInformationActivity.startActivity(LoginActivity.this);
            } else {
                Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                startActivity(intent);
            }
            finish();

        } else {

            // ACCESS_TOKEN_ERROR gets its own message; every other error string goes through
            // PublicServerErrorToStr.
            String tip = data.equals("ACCESS_TOKEN_ERROR") ? "手机号不合法" : PublicServerErrorToStr.ErrorStrToEncode(data);
            ToastUtil.showCenter(tip);
        }
    }


    /**
     * Countdown state machine run on the main thread: START_TIME sets 60 and shows "60s", each
     * TIME_LOADING tick decrements and reschedules itself a second later, and when the count
     * reaches 0 END_TIME restores the button. Traced: 60 is shown at the start, 59 after one
     * second, and so on down to 1; the sixtieth tick hits 0, so the button is usable again after
     * about 60 seconds.
     */
    private Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_TIME:
                    // Dropping pending ticks first means a restart never leaves two tick chains
                    // decrementing the same counter.
                    myHandler.removeMessages(TIME_LOADING);
                    currentTime = DefaultGetCodeTime;
                    btnGetCode.setText(currentTime + "s 重新获取");
                    myHandler.sendEmptyMessageDelayed(TIME_LOADING, 1000);
                    break;

                case TIME_LOADING:
                    currentTime--;
                    if (currentTime == 0) {
                        myHandler.sendEmptyMessage(END_TIME);
                    } else {
                        btnGetCode.setText(currentTime + "s 重新获取");
                        myHandler.sendEmptyMessageDelayed(TIME_LOADING, 1000);
                    }
                    break;

                case END_TIME:
                    btnGetCode.setClickable(true);
                    btnGetCode.setText("获取验证码");
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending countdown ticks so none fire against views of a destroyed activity.
        if (myHandler != null) myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are not passed to the superclass, so its back-key handling in onKeyDown is
        // skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    //endregion

    //region 一键登录

    private void quickLogin() {

        // The dialog covers the wait until the SDK reports whether its page came up.
        loadingDialog.initDialog();
        isAuthPageSuccess = false;

        // One listener handles all token results; which branch runs depends only on the code
        // string inside the returned JSON.
        mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    String token = tokenRet.getToken();

                    // Code 600001 marks the page as shown: quick login is flagged available and
                    // the dialog is dismissed so the user can interact with the page.
                    if ("600001".equals(tokenRet.getCode())) {
                        isCanQuickLogin = true;
                        isAuthPageSuccess = true;
                        loadingDialog.dismissDialog();
                    }
                    // A token is used only with code 600000 and a non-empty token; it is sent as
                    // access_token with auth_type 2 after the page is closed.
                    if ("600000".equals(tokenRet.getCode()) && !TextUtils.isEmpty(token)) {

                        loadingDialog.initDialog("本机一键登录中");
                        mAlicomAuthHelper.quitLoginPage();
                        ReqLoginBean reqLoginBean = new ReqLoginBean();
                        reqLoginBean.setAuth_type(2);
                        reqLoginBean.setAccess_token(token);

                        MyApplication.LoginInit(false);
                        userViewModel.getAppConfigs();
                        initUmAndOpenInstall(reqLoginBean);

                    }
                    // For code 600002 only the dialog is dismissed; no login is attempted.
                    if ("600002".equals(tokenRet.getCode())) {
                        loadingDialog.dismissDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                // Any failure closes the page and detaches the listener, so later SDK callbacks no
                // longer reach this activity.
                mAlicomAuthHelper.quitLoginPage();
                mAlicomAuthHelper.setAuthListener(null);
                loadingDialog.dismissDialog();
                // A failure after the page was shown is read for its code: 700000 shows the SDK
                // message, 700001 shows nothing, and any other code the generic failure toast; a
                // failure before the page appeared always gets the generic toast.
                if (isAuthPageSuccess) {
                    try {
                        JSONObject jsonObj = new JSONObject(ret);
                        jsonObj.toString();
                        // Payloads without a code field show no message at all.
                        if (!jsonObj.isNull("code") && jsonObj.has("code")) {
                            if (jsonObj.optString("code").equals("700000")) {
                                ToastUtil.showBottom(jsonObj.optString("msg"));
                            } else if (jsonObj.optString("code").equals("700001")) {
                            } else {
                                Toast.makeText(LoginActivity.this, "一键登录失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(LoginActivity.this, "一键登录失败", Toast.LENGTH_SHORT).show();
                }
            }
        };

        // The SDK needs its secret set before the UI config and token request below.
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(LoginActivity.this, mTokenListener);
        mAlicomAuthHelper.setAuthSDKInfo(Constant.ONE_KEY_AUTH_SECRET);


        // Passed to setNavHidden, so the SDK's own navigation bar is hidden and the custom top
        // layout supplies the cancel control instead.
        boolean isDelayCall = true;
        // Offsets, sizes and colors here lay out the SDK's page; the two privacy entries point at
        // the same agreement URLs that the local protocol text opens.
        AuthUIConfig authUIConfig = new AuthUIConfig.Builder()
                .setPageBackgroundPath("app_logo_bg")
                .setStatusBarHidden(false)
                .setStatusBarColor(Color.TRANSPARENT)
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(Color.BLACK)
                .setWebNavReturnImgDrawable(getResources().getDrawable(R.mipmap.icon_login_back))
                .setLightColor(true)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setNavReturnImgDrawable(getResources().getDrawable(R.mipmap.icon_login_back))
                .setNavText("一键登录")
                .setNavHidden(isDelayCall)
                .setNavTextColor(Color.BLACK)
                .setNavColor(Color.TRANSPARENT)
                .setLogoHeight(89)
                .setLogoWidth(102)
                .setNumFieldOffsetY(150)
                .setNumberColor(Color.WHITE)
                .setNumberSize(30)
                .setSloganTextSize(13)
                .setSloganTextColor(getResources().getColor(R.color.tx_2))
                .setSloganOffsetY(195)
                .setLogBtnText("登录")
                .setLogBtnOffsetY(235)
                .setLogBtnTextColor(getResources().getColor(R.color.tx_0))
                .setLogBtnBackgroundDrawable(getResources().getDrawable(R.drawable.shape_app_default_btn))
                .setSwitchAccText("切换手机号 ＞")
                .setSwitchAccTextColor(getResources().getColor(R.color.tx_2))
                .setSwitchAccTextSize(16)
                .setSwitchOffsetY(300)
                .setAppPrivacyOne("《用户注册协议》", Constant.APP_H5_USER_AGREEMENT_URL)
                .setAppPrivacyTwo("《用户隐私协议》", Constant.APP_H5_USER_PRIVACY_URL)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setUncheckedImgPath("icon_privacy_unchecked_img")
                .setCheckedImgPath("icon_privacy_checked_img")
                .setPrivacyState(false)
                .setNumberColor(Color.BLACK)
                .create();

        // 设置授权页面UI自定义配置
        mAlicomAuthHelper.setAuthUIConfig(authUIConfig);

        // The helper is fetched again with the application context and the same listener before
        // the environment check and token request.
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenListener);

        // The environment check and token request report back only through mTokenListener, never
        // by return value.
        mAlicomAuthHelper.checkEnvAvailable();

        mAlicomAuthHelper.getLoginToken(StarterApp.getInstance(), 5000);

        mAlicomAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                code.equals("700003");
            }
        });

        // Injects view_logo_top_tip over the SDK page, which gives it the cancel and Wx buttons
        // found in onViewCreated.
        mAlicomAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.view_logo_top_tip, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View contentView) {

                        // 页面加载完成之后，可以自定义控件初始化
                        contentView.findViewById(R.id.topCancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closing the page leaves this activity's SMS form in view.
                                mAlicomAuthHelper.quitLoginPage();
                            }
                        });

                        contentView.findViewById(R.id.wechatLogin).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Asks the SDK page for its own checkbox state, since the local
                                // isCheckBox is not shown on that page.
                                if (!mAlicomAuthHelper.queryCheckBoxIsChecked()) {
                                    ToastUtil.showCenter("请勾选已阅读并同意协议");
                                    return;
                                }
                                WXLogin();
                            }
                        });
                    }
                }).build());

    }

    //endregion

    /**
     * 这里设置协议的 点击事件
     */
    private SpannableString getClickableSpan() {
        // Both spans open the agreement pages in WebViewActivity and share the same styling.
        MyClickableSpan span1 = new MyClickableSpan() {
            @Override
            public void onClick(@Nullable View widget) {
                WebViewActivity.startActivity(LoginActivity.this, Constant.APP_H5_USER_AGREEMENT_URL, "");
            }

            // Marked for API 23 because getColor with a Theme argument exists only from that
            // level.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue, null));
                ds.bgColor = getResources().getColor(R.color.transparent);
                ds.setUnderlineText(false);
            }
        };

        MyClickableSpan span2 = new MyClickableSpan() {
            @Override
            public void onClick(@Nullable View widget) {
                WebViewActivity.startActivity(LoginActivity.this, Constant.APP_H5_USER_PRIVACY_URL, "");
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue, null));
                ds.bgColor = getResources().getColor(R.color.transparent);
                ds.setUnderlineText(false);
            }
        };

        // The link text comes from the protocol_and_privacy string resource.
        SpannableString spannableString = new SpannableString(getString(R.string.protocol_and_privacy));
        // Spans cover characters 7 to 14 and 17 to 23 of that string; changing the resource text
        // means these offsets must change with it.
        spannableString.setSpan(span1, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span2, 17, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_protocol.setText(spannableString);
        // Without LinkMovementMethod the TextView would not route taps to the clickable spans.
        tv_protocol.setMovementMethod(LinkMovementMethod.getInstance());

        return spannableString;
    }

    /**
     * getClickableSpan already sets the text, so this second setText puts the same span string
     * back; the null check covers an unbound view.
     */
    private void initProtocol() {
        if (tv_protocol != null) {
            tv_protocol.setText(getClickableSpan());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    /**
     * Setup runs here rather than in onCreate; the order matters because quickLogin needs
     * loadingDialog and userViewModel to exist, and setCheckBox needs the bound checkbox view.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        //region 跳转到登录页面成功时 接收出错的提醒信息
        String kickMsg = getIntent().getStringExtra("kickedMsg");
        // Shows a notice only when a caller opened this screen with a kickedMsg extra.
        if (!TextUtils.isEmpty(kickMsg)) {
            ToastUtil.showCustomToast(this, kickMsg);
        }
        //endregion
        initProtocol();
        setCheckBox();

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        userViewModel = new ViewModelProvider(this).get(AppConfigViewModel.class);
        quickLogin();
        edChangeListener();

        // Leaves the login button enabled from the start; validation happens on click.
        checkLoginBtn();

    }

    /**
     * Toggles the local agreement flag, then refreshes the checkbox image.
     */
    @OnClick(R.id.imCheckBox)
    public void imCheckBoxClick() {
        if (isCheckBox) {
            isCheckBox = false;
        } else {
            isCheckBox = true;
        }

        setCheckBox();
    }

    /**
     * 携带提醒信息打开登录页
     */
    public static void startActivity(Context context, String kickedMsg) {
        // The message travels as the kickedMsg extra, which onPostCreate reads and shows as a
        // toast.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("kickedMsg", kickedMsg);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Every activity except HomeActivity is finished before this screen starts.
        ActivityStack.finishAllExcept(HomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Plain entry point with no notice; onPostCreate skips the toast when the extra is absent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Redraws the checkbox from isCheckBox; it must run after every change to that flag, as
     * imCheckBoxClick and onPostCreate do.
     */
    private void setCheckBox() {
        if (isCheckBox) {
            imCheckBox.setBackgroundResource(R.drawable.icon_privacy_checked_img);
        } else {
            imCheckBox.setBackgroundResource(R.drawable.icon_privacy_unchecked_img);
        }
        checkLoginBtn();
    }


    /**
     * Final step shared by all three login paths: it fills the channel and invite code from
     * OpenInstall data, starts analytics with the chosen channel, then sends the login.
     */
    public void initUmAndOpenInstall(ReqLoginBean reqLoginBean) {
        OpenInstallUtil openInstallUtil = new OpenInstallUtil();
        // Everything below runs inside the callback, so the login request is sent only once
        // OpenInstall returns its data.
        openInstallUtil.getInstallDataInfo(new OpenInstallUtil.OpenInstallDataCallBack() {
            @Override
            public void appData(String channelCode, String bindData) {
                MyLog.d("OpenInstallUtil-channelCode:" + channelCode);
                String defaultChannel = OpenInstallUtil.getLocalChannel(StarterApp.getInstance());

                // Shown again here because a login path may have already dismissed it.
                loadingDialog.initDialog();

                //渠道包传递
                if (!TextUtils.isEmpty(channelCode)) {
                    MyLog.d("OpenInstallUtil-使用安装渠道:");
                    // Channel priority: install channel, then wake-up channel, then the local
                    // package channel; for example, an empty install channel with wake-up channel
                    // "x" sends "x".
                    reqLoginBean.setFrom_channel(channelCode);
                } else if (!TextUtils.isEmpty(Constant.wakeUp_channel)) {
                    MyLog.d("OpenInstallUtil-使用唤醒渠道:");
                    channelCode = Constant.wakeUp_channel;
                    reqLoginBean.setFrom_channel(Constant.wakeUp_channel);
                } else {
                    MyLog.d("OpenInstallUtil-使用本地渠道:");
                    channelCode = defaultChannel;
                    reqLoginBean.setFrom_channel(channelCode);
                }
                // Analytics is started with whichever channel was chosen above.
                MyApplication.initUm(channelCode);


                // The channelCode variable is reused for the invite code from here on: install
                // bind data first, then the wake-up invite, otherwise an empty string.
                if (!TextUtils.isEmpty(bindData)) {
                    MyLog.d("OpenInstallUtil-使用安装邀请码:");
                    channelCode = bindData;
                    reqLoginBean.setInvite_code(channelCode);
                } else if (!TextUtils.isEmpty(Constant.wakeUp_invite)) {
                    MyLog.d("OpenInstallUtil-使用唤醒邀请码:");
                    channelCode = Constant.wakeUp_invite;
                    reqLoginBean.setInvite_code(channelCode);
                } else {
                    MyLog.d("OpenInstallUtil-不使用邀请码:");
                    channelCode = "";
                }

                // Always overwrites the invite code, so with no source available an empty invite
                // code is sent rather than none.
                reqLoginBean.setInvite_code(channelCode);

                // HTML escaping is off, so characters such as < > = & in the fields are written
                // literally into the JSON.
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                String jsonString = gson.toJson(reqLoginBean);
                MyLog.d("OpenInstallUtil-jsonString:" + jsonString);
                // The bean and its JSON go to the presenter together; the result returns through
                // getLoginResult.
                getPresenter().postLogin(reqLoginBean, jsonString);
            }
        });
    }


}

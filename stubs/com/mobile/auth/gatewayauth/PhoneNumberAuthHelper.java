// Stand-in for the one-click carrier login SDK (com.mobile.auth.gatewayauth). Carrier sign-in is an outside service, so
// this plain stand-in never offers it: the environment check and every token request answer on the main thread that no
// carrier login is available, and the app falls back to its SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final String CODE_ERROR_NO_CARRIER = "600008";
    private static PhoneNumberAuthHelper sInstance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private AuthUIControlClickListener uiClickListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) sInstance = new PhoneNumberAuthHelper();
        sInstance.listener = listener;
        return sInstance;
    }

    public void setAuthListener(TokenResultListener listener) { this.listener = listener; }

    /**
     * The secret is dropped here; the SDK needs it to authorize the app.
     */
    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthUIConfig(AuthUIConfig config) { this.uiConfig = config; }

    public void setUIClickListener(AuthUIControlClickListener listener) { this.uiClickListener = listener; }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    /** No carrier login here: the answer is always false. */
    public boolean checkEnvAvailable() { return false; }

    /**
     * Unlike the SDK, no login page opens, and the context and timeout are ignored.
     */
    public void getLoginToken(Context context, int timeout) {
        TokenRet ret = new TokenRet();
        ret.setCode(CODE_ERROR_NO_CARRIER);
        ret.setMsg("本机号码一键登录不可用");
        String json = ret.toJsonString();
        main.post(() -> {
            if (listener != null) listener.onTokenFailed(json);
        });
    }

    public void quitLoginPage() {
    }

    public boolean queryCheckBoxIsChecked() { return false; }
}

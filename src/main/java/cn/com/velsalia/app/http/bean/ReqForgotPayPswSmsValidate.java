/*
 * Carries one sms_code string; nothing here validates it, so an empty or null code passes through
 * unchanged.
 */
package cn.com.velsalia.app.http.bean;

/**
 * Request body checking the SMS code sent for a forgotten pay password.
 */
public class ReqForgotPayPswSmsValidate {

    private String sms_code;

    public String getSms_code() {
        return sms_code;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }
}

/*
 * A plain holder for one sms_code string; the setter stores any value, null included, without
 * checks.
 */
package cn.com.velsalia.app.http.bean;

/**
 * Request body for deleting the account, confirmed by an SMS code.
 */
public class ReqDeleteAccount {

    private String sms_code;

    public String getSms_code() {
        return sms_code;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }
}

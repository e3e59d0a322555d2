/*
 * Request body pairing a pay_password string with an sms_code, each written under its exact field
 * name.
 */
package cn.com.velsalia.app.http.bean;

public class ReqResetPassword {
    private String pay_password;
    private String sms_code;

    public String getPay_password() {
        return pay_password;
    }

    public String getSms_code() {
        return sms_code;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }
}

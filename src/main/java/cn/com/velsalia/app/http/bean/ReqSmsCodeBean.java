/*
 * Request body naming a phone number and an integer sms_type, which goes out as 0 when never set.
 */
package cn.com.velsalia.app.http.bean;

public class ReqSmsCodeBean {
    private String phone_number;
    private int sms_type;

    public String getPhone_number() {
        return phone_number;
    }

    public int getSms_type() {
        return sms_type;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setSms_type(int sms_type) {
        this.sms_type = sms_type;
    }
}

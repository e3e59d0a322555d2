/*
 * Request body carrying a phone number, an SMS code and a user ID, each written by Gson under its
 * exact field name.
 */
package cn.com.velsalia.app.http.bean;

public class ReqBindPhone {
    private String phone_number;
    private String sms_code;
    /**
     * Written as 0 when never set, because Gson always writes primitive fields, while under its
     * default settings it leaves out null strings.
     */
    private long user_id;

    public String getPhone_number() {
        return phone_number;
    }

    public String getSms_code() {
        return sms_code;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}

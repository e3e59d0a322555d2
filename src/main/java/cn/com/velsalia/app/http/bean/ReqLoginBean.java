/*
 * Request body combining an access token, a phone number with its SMS code, an auth type, a source
 * channel and an invite code, each written by Gson under its exact field name.
 */
package cn.com.velsalia.app.http.bean;

public class ReqLoginBean {
    private String access_token;
    /**
     * Always written, as 0 if unset, because it is a primitive; string fields left null are
     * dropped under Gson's default settings, so a caller can fill only the fields its login path
     * needs.
     */
    private int auth_type;
    private String from_channel;
    private String invite_code;
    private String phone_number;
    private String sms_code;

    public String getAccess_token() {
        return access_token;
    }

    public int getAuth_type() {
        return auth_type;
    }

    public String getFrom_channel() {
        return from_channel;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getSms_code() {
        return sms_code;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAuth_type(int auth_type) {
        this.auth_type = auth_type;
    }

    public void setFrom_channel(String from_channel) {
        this.from_channel = from_channel;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }
}

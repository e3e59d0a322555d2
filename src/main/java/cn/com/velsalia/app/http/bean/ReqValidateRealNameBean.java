/*
 * Request body pairing a certify_id string with a user_id, which goes out as 0 when never set.
 */
package cn.com.velsalia.app.http.bean;

public class ReqValidateRealNameBean {
    private String certify_id;
    private long user_id;

    public String getCertify_id() {
        return certify_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setCertify_id(String certify_id) {
        this.certify_id = certify_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}

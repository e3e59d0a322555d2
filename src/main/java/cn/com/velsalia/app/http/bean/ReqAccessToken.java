/*
 * Single-field request body; access_token is null until set and returned exactly as stored.
 */
package cn.com.velsalia.app.http.bean;

/**
 * Request body refreshing the access token.
 */
public class ReqAccessToken {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}

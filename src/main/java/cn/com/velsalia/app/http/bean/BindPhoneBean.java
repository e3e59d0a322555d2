/*
 * Gson model of a response envelope with a numeric code, a message, and the bound user read from
 * the "data" key into the user field.
 */
package cn.com.velsalia.app.http.bean;

import com.google.gson.annotations.SerializedName;

public class BindPhoneBean {

    /**
     * Stays 0 when the response has no "code" key, since Gson leaves missing primitive fields at
     * their default.
     */
    @SerializedName(value = "code")
    private int code;

    @SerializedName(value = "data")
    private UserBean.User user;

    @SerializedName(value = "message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UserBean.User getUser() {
        return user;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUser(UserBean.User user) {
        this.user = user;
    }
}

package cn.com.velsalia.app.http.bean;

import json.JsonName;

/**
 * Bind-phone response: code and message, plus a UserBean.User read from the "data" key.
 */
public class BindPhoneBean {

    @JsonName(value = "code")
    private int code;

    @JsonName(value = "data")
    private UserBean.User user;

    @JsonName(value = "message")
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

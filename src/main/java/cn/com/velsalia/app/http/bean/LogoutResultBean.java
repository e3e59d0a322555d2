package cn.com.velsalia.app.http.bean;

import json.JsonName;

/**
 * Logout response. Its data reuses SmsCodeResultBean.DataBean, so both responses share one payload
 * shape.
 */
public class LogoutResultBean {

    @JsonName(value = "code")
    private int code;

    @JsonName(value = "data")
    private SmsCodeResultBean.DataBean data;

    @JsonName(value = "message")
    private String message;

    public int getCode() {
        return code;
    }

    public SmsCodeResultBean.DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(SmsCodeResultBean.DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

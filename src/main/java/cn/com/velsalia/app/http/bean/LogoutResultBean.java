/*
 * Gson model of a response envelope that reuses SmsCodeResultBean.DataBean for its "data" object,
 * so both responses parse that object the same way.
 */
package cn.com.velsalia.app.http.bean;

import com.google.gson.annotations.SerializedName;

public class LogoutResultBean {

    @SerializedName(value = "code")
    private int code;

    /**
     * Any change to SmsCodeResultBean.DataBean also changes how this response's data is parsed.
     */
    @SerializedName(value = "data")
    private SmsCodeResultBean.DataBean data;

    @SerializedName(value = "message")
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

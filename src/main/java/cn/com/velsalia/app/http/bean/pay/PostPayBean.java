/*
 * Envelope of a post-pay response. Gson fills code and message, and binds the data key to payBean,
 * a single PayBean.
 */
package cn.com.velsalia.app.http.bean.pay;

import com.google.gson.annotations.SerializedName;

public class PostPayBean {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * Without this annotation Gson would look for a payBean key and leave this field null.
     */
    @SerializedName("data")
    private PayBean payBean;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PayBean getPayBean() {
        return payBean;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayBean(PayBean payBean) {
        this.payBean = payBean;
    }
}

/*
 * Holds the server's code and message beside a data object. The outcome can only be read from code
 * and message, because the nested DataBean has no fields; getData() stays null until it is set.
 */
package cn.com.velsalia.app.http.bean;

/**
 * Response to an SMS code request (code, message, data); the logout response reuses its DataBean.
 */
public class SmsCodeResultBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The response payload; the app reads none of its fields.
     */
    public static class DataBean {
    }
}

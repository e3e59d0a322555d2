package cn.com.velsalia.app.http.bean.game.attr;

import j4.JsonField;

/**
 * Response envelope. Each field binds to the key named in its annotation, and data stays null
 * until set.
 */
public class AttrsBean {
    @JsonField("code")
    private int code;
    @JsonField("message")
    private String message;
    @JsonField("data")
    private Attrs data;

    public int getCode() {
        return code;
    }

    public Attrs getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Attrs data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

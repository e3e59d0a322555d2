package cn.com.velsalia.app.http.bean.game.attr;

import j4.JsonField;

/**
 * Response envelope for GameAttrs. code, message and data each bind to the key in their
 * annotation, and data is null until set.
 */
public class GameAttrsBean {
    @JsonField("code")
    private int code;
    @JsonField("message")
    private String message;
    @JsonField("data")
    private GameAttrs data;

    public int getCode() {
        return code;
    }

    public GameAttrs getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(GameAttrs data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Envelope for a response whose data key holds a GameAttrs, so a caller reaches each GameAttr
 * through getData().getAttrs(); either step may be null when the JSON lacks that key. A missing
 * code stays 0.
 */
package cn.com.velsalia.app.http.bean.game.attr;

import com.google.gson.annotations.SerializedName;

public class GameAttrsBean {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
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

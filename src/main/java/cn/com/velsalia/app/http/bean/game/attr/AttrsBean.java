/*
 * Response envelope that Gson fills from the keys code, message and data, with the payload typed
 * as Attrs. Nothing here checks code; a missing code stays 0 and a missing data key leaves data
 * null.
 */
package cn.com.velsalia.app.http.bean.game.attr;

import com.google.gson.annotations.SerializedName;

public class AttrsBean {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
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

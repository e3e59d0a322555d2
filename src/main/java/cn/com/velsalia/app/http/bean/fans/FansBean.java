/*
 * Top-level Gson model of a fans list response, where code and message sit beside a data object
 * that becomes a Fans holding the user list.
 */
package cn.com.velsalia.app.http.bean.fans;

import com.google.gson.annotations.SerializedName;

public class FansBean {
    @SerializedName("code")
    private int code;

    /**
     * The JSON key data fills this field, so the annotation, not the field name, fixes the
     * mapping.
     */
    @SerializedName("data")
    private Fans fans;

    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public Fans getFans() {
        return fans;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFans(Fans fans) {
        this.fans = fans;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

/*
 * Gson model of the god application history response. Its code and message sit beside a data
 * object mapped onto Applies. Unlike the game beans, it is not Parcelable, so it cannot be written
 * into a Parcel as it stands.
 */
package cn.com.velsalia.app.http.bean.game;

import cn.com.velsalia.app.http.bean.game.attr.Applies;

import com.google.gson.annotations.SerializedName;

public class GodApplyHistory {

    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private Applies data;
    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Applies getData() {
        return data;
    }

    public void setData(Applies data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

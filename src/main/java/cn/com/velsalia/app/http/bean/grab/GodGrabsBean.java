/*
 * Wraps a response envelope: an int code, a message string and a data object parsed as GodGrabs.
 * Callers reach the grab list through getGodGrabs().getGodGrabs(), which throws a
 * NullPointerException if data was absent and so left null.
 */
package cn.com.velsalia.app.http.bean.grab;

import com.google.gson.annotations.SerializedName;

public class GodGrabsBean {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private GodGrabs godGrabs;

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

    public GodGrabs getGodGrabs() {
        return godGrabs;
    }

    public void setGodGrabs(GodGrabs godGrabs) {
        this.godGrabs = godGrabs;
    }
}

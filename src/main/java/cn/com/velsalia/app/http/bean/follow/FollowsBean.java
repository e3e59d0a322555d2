/*
 * Top-level Gson model of a follow list response, where code and message sit beside a data object
 * that becomes a Follows holding the user list.
 */
package cn.com.velsalia.app.http.bean.follow;

import com.google.gson.annotations.SerializedName;

public class FollowsBean {
    @SerializedName("code")
    private int code;

    /**
     * The JSON key data fills this field, so the annotation, not the field name, fixes the
     * mapping.
     */
    @SerializedName("data")
    private Follows follows;

    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public Follows getFollows() {
        return follows;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFollows(Follows follows) {
        this.follows = follows;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

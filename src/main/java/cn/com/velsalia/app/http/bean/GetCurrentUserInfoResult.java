/*
 * Gson model of a response envelope whose "data" object is parsed as a UserBean.User, with code
 * and message read from keys of the same names.
 */
package cn.com.velsalia.app.http.bean;

import com.google.gson.annotations.SerializedName;

public class GetCurrentUserInfoResult {

    @SerializedName(value = "code")
    private int code;

    /**
     * Null when the response carries no "data", so check it before reading user fields.
     */
    @SerializedName(value = "data")
    private UserBean.User data;

    @SerializedName(value = "message")
    private String message;

    public int getCode() {
        return code;
    }

    public UserBean.User getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(UserBean.User data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Envelope for the games response: Gson reads "code", "message" and "data", the last parsed into
 * UserGames.
 */
package cn.com.velsalia.app.http.bean;

import com.google.gson.annotations.SerializedName;

public class UserGamesBean {


    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private UserGames data;
    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    /**
     * Null when "data" is missing, and getData().getUser_games() can also be null.
     */
    public UserGames getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(UserGames data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}

/*
 * Gson model of a response envelope whose "data" object carries one string, god_playing_type, read
 * through the nested PlayingType.
 */
package cn.com.velsalia.app.http.bean;

import com.google.gson.annotations.SerializedName;

public class GodPlayingType {

    @SerializedName(value = "code")
    private int code;

    @SerializedName(value = "data")
    private PlayingType data;

    @SerializedName(value = "message")
    private String message;

    public int getCode() {
        return code;
    }

    public PlayingType getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(PlayingType data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * An inner, non-static class, so each instance is tied to an enclosing GodPlayingType; code
     * elsewhere must create it through an existing outer object, as in outer.new PlayingType().
     */
    public class PlayingType{

        private  String god_playing_type;

        public String getGod_playing_type() {
            return god_playing_type;
        }

        public void setGod_playing_type(String god_playing_type) {
            this.god_playing_type = god_playing_type;
        }
    }

}

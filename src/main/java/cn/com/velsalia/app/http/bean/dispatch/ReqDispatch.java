/*
 * Holds request data for Gson: two request strings, a game id, a gender code and a map of string
 * attributes. Each field has a plain getter and setter. Gson uses the annotated keys for three
 * fields and the field names gender and attrs for the other two.
 */
package cn.com.velsalia.app.http.bean.dispatch;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * userRequest, userMoreRequest and gameId carry explicit SerializedName keys.
 */
public class ReqDispatch {


    @SerializedName(value = "c_request")
    private String userRequest ;


    @SerializedName(value = "more_request")
    private String userMoreRequest;


    /**
     * Because gameId is a primitive, Gson always writes it, and it is sent as 0 when never set.
     */
    @SerializedName(value = "game_id")
    private long gameId;

    /**
     * Unlike the fields above, gender and attrs have no SerializedName key.
     */
    private int gender;


    /**
     * Stays null unless setAttrs is called, and by Gson's default a null field is left out of the
     * JSON.
     */
    private HashMap<String,String> attrs;


    public HashMap<String, String> getAttrs() {
        return attrs;
    }

    public long getGameId() {
        return gameId;
    }

    public int getGender() {
        return gender;
    }

    public String getUserMoreRequest() {
        return userMoreRequest;
    }

    public String getUserRequest() {
        return userRequest;
    }

    public void setAttrs(HashMap<String, String> attrs) {
        this.attrs = attrs;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setUserMoreRequest(String userMoreRequest) {
        this.userMoreRequest = userMoreRequest;
    }

    public void setUserRequest(String userRequest) {
        this.userRequest = userRequest;
    }
}

package cn.com.velsalia.app.http.bean.dispatch;

import j4.b_2;

import java.util.HashMap;

/**
 * userRequest, userMoreRequest and gameId carry explicit b_2 keys.
 */
public class ReqDispatch {


    @b_2(value = "c_request")
    private String userRequest ;


    @b_2(value = "more_request")
    private String userMoreRequest;


    @b_2(value = "game_id")
    private long gameId;

    /**
     * Unlike the fields above, gender and attrs have no b_2 key.
     */
    private int gender;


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

    /**
     * The map is stored as passed, so later changes made by the caller show through here.
     */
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

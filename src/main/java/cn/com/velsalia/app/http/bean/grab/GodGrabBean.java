/*
 * Holds the fields of one grab record as Gson maps them from the snake_case JSON keys named in
 * each @SerializedName annotation. Getters and setters pass values through unchanged, and a key
 * missing from the JSON leaves its field at the Java default: 0 for the long and int fields and
 * null for the strings.
 */
package cn.com.velsalia.app.http.bean.grab;

import com.google.gson.annotations.SerializedName;

public class GodGrabBean {

    @SerializedName("expire_time")
    private long expireTime;
    /**
     * The JSON key and the field both use the spelling boos, so a payload that spells the key
     * differently leaves this at 0.
     */
    @SerializedName("boos_user_id")
    private long boosUserId;
    @SerializedName("game_id")
    private long gameId;
    @SerializedName("grab_id")
    private long grabId;
    @SerializedName("grab_status")
    private int grabStatus;
    @SerializedName("more_request")
    private String moreRequest;
    @SerializedName("one_click_id")
    private long oneClickId;
    /**
     * Its accessors are named getcRequest and setcRequest after the field, so code calling them
     * must use that lowercase c.
     */
    @SerializedName("c_request")
    private String cRequest;
    @SerializedName("grab_count")
    private int grabCount;

    /**
     * grabText, grabAudioUrl and the duration below share their JSON key names with the grab_text,
     * grab_audio_url and grab_audio_duration fields of ReqPostGrab, though this class does not
     * link to it.
     */
    @SerializedName("grab_text")
    private String grabText;

    @SerializedName("grab_audio_url")
    private String grabAudioUrl;

    /**
     * Unlike its neighbours, this field keeps the snake_case name, and its accessors follow it as
     * getGrab_audio_duration; the annotation still binds it to the grab_audio_duration key.
     */
    @SerializedName("grab_audio_duration")
    private int grab_audio_duration;

    public String getGrabText() {
        return grabText;
    }

    public void setGrabText(String grabText) {
        this.grabText = grabText;
    }

    public String getGrabAudioUrl() {
        return grabAudioUrl;
    }

    public void setGrabAudioUrl(String grabAudioUrl) {
        this.grabAudioUrl = grabAudioUrl;
    }

    public int getGrab_audio_duration() {
        return grab_audio_duration;
    }

    public void setGrab_audio_duration(int grab_audio_duration) {
        this.grab_audio_duration = grab_audio_duration;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getBoosUserId() {
        return boosUserId;
    }

    public void setBoosUserId(long boosUserId) {
        this.boosUserId = boosUserId;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public long getGrabId() {
        return grabId;
    }

    public void setGrabId(long grabId) {
        this.grabId = grabId;
    }

    public int getGrabStatus() {
        return grabStatus;
    }

    public void setGrabStatus(int grabStatus) {
        this.grabStatus = grabStatus;
    }

    public String getMoreRequest() {
        return moreRequest;
    }

    public void setMoreRequest(String moreRequest) {
        this.moreRequest = moreRequest;
    }

    public long getOneClickId() {
        return oneClickId;
    }

    public void setOneClickId(long oneClickId) {
        this.oneClickId = oneClickId;
    }

    public String getcRequest() {
        return cRequest;
    }

    public void setcRequest(String cRequest) {
        this.cRequest = cRequest;
    }

    public int getGrabCount() {
        return grabCount;
    }

    public void setGrabCount(int grabCount) {
        this.grabCount = grabCount;
    }

}

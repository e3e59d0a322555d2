/*
 * Holds the request data for changing a game's service settings, keyed by game_id: charge unit and
 * amount, audio introduction and its duration, a description, snapshot image strings and integer
 * attribute choices. Every field's JSON key is its own name except game_snapshots, which Gson
 * writes under the singular key game_snapshot. Object fields left unset stay null and numbers stay
 * 0.
 */
package cn.com.velsalia.app.http.bean.god;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReqGodGameChange {

    private long game_id;
    private String    service_unit;
    /**
     * Like ReqGod's service_gold this is an int, so GodGameBean's float amount narrows on copy; an
     * explicit cast turns 12.5f into 12.
     */
    private int    service_gold;
    private String    audio_introduce;
    private int    audio_introduce_duration;
    private String    service_desc;
    /**
     * The Java name is plural but the JSON key is game_snapshot; editing the annotation changes
     * the key the receiver sees, while renaming the field does not.
     */
    @SerializedName("game_snapshot")
    private ArrayList<String>   game_snapshots;
    private ArrayList<ReqApplyAttrInt> apply_attrs;



    public ArrayList<ReqApplyAttrInt> getApply_attrs() {
        return apply_attrs;
    }

    public String getAudio_introduce() {
        return audio_introduce;
    }

    public int getAudio_introduce_duration() {
        return audio_introduce_duration;
    }

    public long getGame_id() {
        return game_id;
    }



    public String getService_desc() {
        return service_desc;
    }

    public int getService_gold() {
        return service_gold;
    }

    public String getService_unit() {
        return service_unit;
    }

    public void setApply_attrs(ArrayList<ReqApplyAttrInt> apply_attrs) {
        this.apply_attrs = apply_attrs;
    }

    public void setAudio_introduce(String audio_introduce) {
        this.audio_introduce = audio_introduce;
    }

    public void setAudio_introduce_duration(int audio_introduce_duration) {
        this.audio_introduce_duration = audio_introduce_duration;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public void setService_desc(String service_desc) {
        this.service_desc = service_desc;
    }

    public void setService_gold(int service_gold) {
        this.service_gold = service_gold;
    }

    public void setService_unit(String service_unit) {
        this.service_unit = service_unit;
    }

    public void setGame_snapshots(ArrayList<String> game_snapshots) {
        this.game_snapshots = game_snapshots;
    }

    public ArrayList<String> getGame_snapshots() {

        return game_snapshots;
    }
}

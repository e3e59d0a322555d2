/*
 * Holds the list of GodGrab entries under the god_grabs key plus a grab_count int, and extends
 * APIResult. grab_count has no annotation, so Gson reads it from the key grab_count, the field's
 * own name.
 */
package cn.com.velsalia.app.http.bean.grab;

import com.fz.lic.baselibrary.http.bean.APIResult;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GodGrabs extends APIResult {

    @SerializedName("god_grabs")
    private ArrayList<GodGrab> godGrabs;

    private int grab_count;

    public ArrayList<GodGrab> getGodGrabs() {
        return godGrabs;
    }

    public void setGodGrabs(ArrayList<GodGrab> godGrabs) {
        this.godGrabs = godGrabs;
    }

    public int getGrab_count() {
        return grab_count;
    }

    public void setGrab_count(int grab_count) {
        this.grab_count = grab_count;
    }


}

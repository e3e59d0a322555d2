/*
 * Gson model of three string lists read from the snake_case keys cancel_reason, more_request and
 * normal_request, exposed under camel-case names through @SerializedName.
 */
package cn.com.velsalia.app.http.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DispatchConfig {

    /**
     * Left null, not empty, when the key is absent, so callers must check for null before
     * iterating; the same holds for the other two lists.
     */
    @SerializedName(value = "cancel_reason")
    private ArrayList<String> cancelReasons;

    @SerializedName(value = "more_request")
    private ArrayList<String> moreRequests;

    @SerializedName(value = "normal_request")
    private ArrayList<String> normalRequests;

    /**
     * Returns the list itself, so a caller's changes show up in this object.
     */
    public ArrayList<String> getCancelReasons() {
        return cancelReasons;
    }

    public ArrayList<String> getMoreRequests() {
        return moreRequests;
    }

    public ArrayList<String> getNormalRequests() {
        return normalRequests;
    }

    public void setCancelReasons(ArrayList<String> cancelReasons) {
        this.cancelReasons = cancelReasons;
    }

    public void setMoreRequests(ArrayList<String> moreRequests) {
        this.moreRequests = moreRequests;
    }

    public void setNormalRequests(ArrayList<String> normalRequests) {
        this.normalRequests = normalRequests;
    }
}

/*
 * Holds a one-click id and a cancel reason index, which Gson writes under the keys one_click_id
 * and cancel_reason_index.
 */
package cn.com.velsalia.app.http.bean.dispatch;

import com.google.gson.annotations.SerializedName;

public class ReqCancelDispatch {

    @SerializedName("one_click_id")
    private long oneClickId;

    /**
     * This is a plain int with no range check here, and it is sent as 0 if never set.
     */
    @SerializedName("cancel_reason_index")
    private int cancelReasonIndex;

    public int getCancelReasonIndex() {
        return cancelReasonIndex;
    }

    public long getOneClickId() {
        return oneClickId;
    }

    public void setCancelReasonIndex(int cancelReasonIndex) {
        this.cancelReasonIndex = cancelReasonIndex;
    }

    public void setOneClickId(long oneClickId) {
        this.oneClickId = oneClickId;
    }
}

package cn.com.velsalia.app.http.bean.dispatch;

import j4.b_2;

/**
 * Request body holding the one_click_id to cancel and the chosen cancel_reason_index.
 */
public class ReqCancelDispatch {

    @b_2("one_click_id")
    private long oneClickId;

    @b_2("cancel_reason_index")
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

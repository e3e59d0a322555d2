/*
 * Request body with a single int call_status, which is 0 unless set.
 */
package cn.com.velsalia.app.http.bean.rtc;

public class ReqChangeCallStatus {
    private int call_status;

    public int getCall_status() {
        return call_status;
    }

    public void setCall_status(int call_status) {
        this.call_status = call_status;
    }
}

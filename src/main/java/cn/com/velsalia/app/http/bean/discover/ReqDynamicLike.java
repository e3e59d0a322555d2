/*
 * Request body that carries only the moment_id of the moment being liked.
 */
package cn.com.velsalia.app.http.bean.discover;

public class ReqDynamicLike {
    private long moment_id;

    public long getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(long moment_id) {
        this.moment_id = moment_id;
    }
}

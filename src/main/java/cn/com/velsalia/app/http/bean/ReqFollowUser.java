/*
 * Request body holding one follow_user_id, sent as 0 unless set because it is a primitive long.
 */
package cn.com.velsalia.app.http.bean;

public class ReqFollowUser {
    private long follow_user_id;

    public long getFollow_user_id() {
        return follow_user_id;
    }

    public void setFollow_user_id(long follow_user_id) {
        this.follow_user_id = follow_user_id;
    }
}

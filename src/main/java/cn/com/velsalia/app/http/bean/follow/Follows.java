/*
 * Holds the followed user list that Gson fills from a follow response's data object, matching the
 * JSON key follow_users.
 */
package cn.com.velsalia.app.http.bean.follow;

import java.util.ArrayList;

public class Follows {
    private ArrayList<FollowUserBean> follow_users;

    public ArrayList<FollowUserBean> getFollow_users() {
        return follow_users;
    }

    public void setFollow_users(ArrayList<FollowUserBean> follow_users) {
        this.follow_users = follow_users;
    }
}

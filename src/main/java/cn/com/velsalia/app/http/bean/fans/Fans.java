/*
 * Holds the fan user list that Gson fills from a fans response's data object, matching the JSON
 * key fans_users.
 */
package cn.com.velsalia.app.http.bean.fans;

import java.util.ArrayList;

public class Fans {
    private ArrayList<FansUserBean> fans_users;

    public ArrayList<FansUserBean> getFans_users() {
        return fans_users;
    }

    public void setFans_users(ArrayList<FansUserBean> fans_users) {
        this.fans_users = fans_users;
    }
}

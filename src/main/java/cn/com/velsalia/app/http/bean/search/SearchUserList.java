/*
 * Wraps one ArrayList of SearchUser, returned by reference; it is null until a list is set.
 */
package cn.com.velsalia.app.http.bean.search;

import java.util.ArrayList;

/**
 * Users found by a search.
 */
public class SearchUserList {

    private ArrayList<SearchUser> users;

    public ArrayList<SearchUser> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<SearchUser> users) {
        this.users = users;
    }
}

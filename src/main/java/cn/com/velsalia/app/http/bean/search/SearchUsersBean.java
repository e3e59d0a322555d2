package cn.com.velsalia.app.http.bean.search;

import j4.b_2;

/**
 * Holds code, message and a SearchUserList. The list stays null until it is set, so check it
 * before use.
 */
public class SearchUsersBean {

    @b_2("code")
    private int code;

    @b_2("message")
    private String message;

    @b_2("data")
    private SearchUserList searchUserList;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SearchUserList getSearchUserList() {
        return searchUserList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSearchUserList(SearchUserList searchUserList) {
        this.searchUserList = searchUserList;
    }
}

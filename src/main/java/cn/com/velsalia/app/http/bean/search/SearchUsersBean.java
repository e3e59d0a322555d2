/*
 * Maps the JSON envelope of the user-search response with Gson. The code and message sit at the
 * top level, and the "data" object binds to a SearchUserList through its annotation.
 */
package cn.com.velsalia.app.http.bean.search;

import com.google.gson.annotations.SerializedName;

public class SearchUsersBean {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    /**
     * The JSON key "data" maps onto a differently named field. If the key is absent, Gson leaves
     * this null, so check it before use.
     */
    @SerializedName("data")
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

package cn.com.velsalia.app.http.bean.follow;

import j4.b_2;

/**
 * Response wrapper with code, data and message. The field follows is annotated "data", so renaming
 * the field does not change that key.
 */
public class FollowsBean {
    @b_2("code")
    private int code;

    @b_2("data")
    private Follows follows;

    @b_2("message")
    private String message;

    public int getCode() {
        return code;
    }

    public Follows getFollows() {
        return follows;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFollows(Follows follows) {
        this.follows = follows;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

/*
 * Holds the evaluator's avatar and nickname strings. Both are stored as given and stay null until
 * they are set, so display code must allow for that.
 */
package cn.com.velsalia.app.http.bean.order.evaluates;

/**
 * The user who wrote an evaluation.
 */
public class EvaluateUser {

    private String avatar;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}

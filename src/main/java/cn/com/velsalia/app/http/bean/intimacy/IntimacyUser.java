/*
 * Holds the other user's long id, avatar and nickname through plain accessors. The id reads 0 and
 * the strings null until they are set, and nothing here checks or changes them.
 */
package cn.com.velsalia.app.http.bean.intimacy;

/**
 * The other user of an intimacy entry.
 */
public class IntimacyUser {

    private long user_id;
    private String avatar;
    private String nickname;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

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

/*
 * Keeps the inviter's numeric user_id as a long beside the avatar and nickname strings. The id
 * reads 0 until it is set and the strings stay null, so callers must handle both defaults.
 */
package cn.com.velsalia.app.http.bean.attachment;

/**
 * The inviting user in an invite-god IM attachment.
 */
public class InviteUserInfo {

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

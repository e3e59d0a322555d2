/*
 * Describes one publisher with a long user_id, a nickname, an avatar and an int gender. The same
 * type serves moments, comments and replies, so a field change here affects all three. Numbers
 * read 0 and strings null until they are set.
 */
package cn.com.velsalia.app.http.bean.discover;

/**
 * The user who published a moment, comment or reply.
 */
public class PublishBean {

    private long user_id;
    private String nickname;
    private String avatar;
    private int gender;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}

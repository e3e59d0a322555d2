/*
 * Holds the avatar and nickname strings shown for the god user; neither is checked, and each stays
 * null until it is set.
 */
package cn.com.velsalia.app.http.bean.attachment;

/**
 * The god user in an order IM attachment.
 */
public class GodUserInfo {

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

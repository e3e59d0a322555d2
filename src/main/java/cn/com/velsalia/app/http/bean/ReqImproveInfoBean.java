/*
 * Holds the three profile values the user fills in: an int gender, an avatar string and a
 * nickname. None is checked here; gender reads 0 and the strings null until they are set.
 */
package cn.com.velsalia.app.http.bean;

/**
 * Request body for completing the profile after the first login.
 */
public class ReqImproveInfoBean {

    private int gender;
    private String avatar;
    private String nickname;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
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

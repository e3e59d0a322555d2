/*
 * Holds only the ordering user's int gender, which reads 0 until it is set.
 */
package cn.com.velsalia.app.http.bean.grab;

/**
 * The ordering user of a grab order.
 */
public class GrabBossUserInfo {

    private int gender;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}

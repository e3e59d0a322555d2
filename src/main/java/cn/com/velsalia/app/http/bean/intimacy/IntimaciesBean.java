/*
 * One entry of the Intimacies list: an IntimacyUser paired with the integer level currently
 * reached.
 */
package cn.com.velsalia.app.http.bean.intimacy;

public class IntimaciesBean {
    private int current_level;
    private IntimacyUser user;

    public int getCurrent_level() {
        return current_level;
    }

    public IntimacyUser getUser() {
        return user;
    }

    public void setCurrent_level(int current_level) {
        this.current_level = current_level;
    }

    public void setUser(IntimacyUser user) {
        this.user = user;
    }
}

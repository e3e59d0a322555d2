/*
 * Request body pairing a UserBean.User with an Update_mask, both written as nested objects under
 * the keys user and update_mask.
 */
package cn.com.velsalia.app.http.bean;

public class ReqUpUserInfo {
    private Update_mask update_mask;
    private UserBean.User user;

    public Update_mask getUpdate_mask() {
        return update_mask;
    }

    public UserBean.User getUser() {
        return user;
    }

    public void setUpdate_mask(Update_mask update_mask) {
        this.update_mask = update_mask;
    }

    public void setUser(UserBean.User user) {
        this.user = user;
    }

}

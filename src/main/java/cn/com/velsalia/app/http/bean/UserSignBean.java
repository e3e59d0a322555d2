/*
 * Carries one flag, read from "today_is_sign_in"; it is false when the key is absent.
 */
package cn.com.velsalia.app.http.bean;

import com.google.gson.annotations.SerializedName;

public class UserSignBean {


    @SerializedName("today_is_sign_in")
    private boolean todayIsSignIn;


    public boolean isTodayIsSignIn() {
        return todayIsSignIn;
    }

    public void setTodayIsSignIn(boolean todayIsSignIn) {
        this.todayIsSignIn = todayIsSignIn;
    }
}

/*
 * Gson model of a response envelope whose code, message and nested "data" object, holding
 * pay_password, are filled by field reflection from the matching keys.
 */
package cn.com.velsalia.app.http.bean;

import com.google.gson.annotations.SerializedName;

public class ResetPassword {

    @SerializedName(value = "code")
    private int code;

    @SerializedName(value = "data")
    private DataBean dataBean;

    @SerializedName(value = "message")
    private String message;

    /**
     * Static nested, so Gson can create it without an outer ResetPassword instance.
     */
    public static class DataBean {
        private String pay_password;

        public String getPay_password() {
            return pay_password;
        }

        public void setPay_password(String pay_password) {
            this.pay_password = pay_password;
        }
    }

}

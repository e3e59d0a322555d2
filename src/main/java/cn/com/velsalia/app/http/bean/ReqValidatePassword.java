/*
 * Request body with a single pay_password string, left out of the JSON when null.
 */
package cn.com.velsalia.app.http.bean;

public class ReqValidatePassword {
    private String pay_password;

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }
}

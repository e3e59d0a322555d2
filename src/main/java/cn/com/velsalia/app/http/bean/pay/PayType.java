/*
 * Describes one available payment type: an app id, a type name and an enabled flag.
 */
package cn.com.velsalia.app.http.bean.pay;

public class PayType {

    private String app_id;
    private String pay_type;
    private boolean is_enable;

    public String getApp_id() {
        return app_id;
    }

    public String getPay_type() {
        return pay_type;
    }

    /**
     * The getter is named isIs_enable because the field is is_enable. Renaming the field would
     * change which key fills it.
     */
    public boolean isIs_enable() {
        return is_enable;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setIs_enable(boolean is_enable) {
        this.is_enable = is_enable;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

}

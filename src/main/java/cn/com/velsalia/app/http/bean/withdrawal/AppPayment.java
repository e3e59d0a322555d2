/*
 * Holds one payment channel entry: an app id, whether the channel is enabled, and a string key
 * naming the withdrawal method. It only stores and returns these values.
 */
package cn.com.velsalia.app.http.bean.withdrawal;

public class AppPayment {

    /**
     * app Id
     */
    private String app_id;

    /**
     * 是否已开通
     */
    private boolean is_enable;

    /**
     * 提现方式标识
     */
    private String pay_type;

    public String getApp_id() {
        return app_id;
    }

    public String getPay_type() {
        return pay_type;
    }

    public boolean isIs_enable() {
        return is_enable;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    /**
     * When never set, this stays false, so unconfigured entries read as not enabled.
     */
    public void setIs_enable(boolean is_enable) {
        this.is_enable = is_enable;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }
}

/*
 * Holds one success flag, fixed in the constructor; subscribers read it through isSuccess.
 */
package cn.com.velsalia.app.http.bean.event;

/**
 * Posted with the result of a WeChat payment.
 */
public class EventWechatPayResult {

    private boolean success;

    public EventWechatPayResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}

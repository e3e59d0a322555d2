/*
 * Pairs an order id with its new int status. Both are fixed at construction, so each change posts
 * a fresh event.
 */
package cn.com.velsalia.app.http.bean.event;

/**
 * Posted when an order's status changes.
 */
public class EventOrderStatusChange {

    private long orderId;
    private int status;

    public EventOrderStatusChange(long orderId, int status) {
        this.orderId = orderId;
        this.status = status;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }
}

/*
 * Immutable event: the order id is fixed at construction and is only read through the getter.
 */
package cn.com.velsalia.app.http.bean.event;

/**
 * Posted when an order has been appraised.
 */
public class EventAppraiseSuccess {

    private long orderId;

    public EventAppraiseSuccess(long orderId) {
        this.orderId = orderId;
    }

    public long getOrderId() {
        return orderId;
    }
}

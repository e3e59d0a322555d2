/*
 * Holds one order id, given to the constructor; there is no setter to change it.
 */
package cn.com.velsalia.app.http.bean.event;

/**
 * Posted when an order is deleted.
 */
public class EventOrderDel {

    private long orderId;

    public EventOrderDel(long orderId) {
        this.orderId = orderId;
    }

    public long getOrderId() {
        return orderId;
    }
}

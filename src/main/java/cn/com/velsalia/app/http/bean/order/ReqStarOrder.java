/*
 * Carries the one long order_id the order action targets; it reads 0 until it is set.
 */
package cn.com.velsalia.app.http.bean.order;

/**
 * Request body naming the order to start, pause, complete or delete.
 */
public class ReqStarOrder {

    private long order_id;

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }
}

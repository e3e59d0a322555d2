package cn.com.velsalia.app.http.bean.order;

import j4.b_2;

/**
 * Response wrapper whose data is an OrderList. Code and message sit beside it.
 */
public class OrderBean {

    @b_2("data")
    private OrderList orders;

    @b_2("code")
    private int code;

    @b_2("message")
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public OrderList getOrders() {
        return orders;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrders(OrderList orders) {
        this.orders = orders;
    }
}

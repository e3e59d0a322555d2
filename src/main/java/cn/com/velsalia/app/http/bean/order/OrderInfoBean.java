package cn.com.velsalia.app.http.bean.order;

import j4.b_2;

/**
 * Response wrapper whose data is a single Orders object rather than a list.
 */
public class OrderInfoBean {
    @b_2("data")
    private Orders orders;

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

    public Orders getOrders() {
        return orders;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrders(Orders orders) {
        this.orders = orders;
    }
}

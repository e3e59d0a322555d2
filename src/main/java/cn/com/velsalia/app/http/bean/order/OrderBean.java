/*
 * Maps a response envelope onto an OrderList payload (key data), an int status code and a message
 * string. Gson matches keys through the SerializedName annotations, and the payload holds the list
 * of orders.
 */
package cn.com.velsalia.app.http.bean.order;

import com.google.gson.annotations.SerializedName;

public class OrderBean {

    @SerializedName("data")
    private OrderList orders;

    @SerializedName("code")
    private int code;

    @SerializedName("message")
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

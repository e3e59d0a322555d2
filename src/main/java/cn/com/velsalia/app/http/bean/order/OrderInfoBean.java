package cn.com.velsalia.app.http.bean.order;

import com.google.gson.annotations.SerializedName;

/**
 * Response wrapper whose data is a single Orders object rather than a list.
 */
public class OrderInfoBean {
    @SerializedName("data")
    private Orders orders;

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

/*
 * Describes one payment order: ids, type, amount, time, status, a pre-pay string, gold gained, IP
 * and way. It is the data of PostPayBean and each entry of PayHistoryBean's pay_orders list, and
 * it only stores values. The snake_case field names carry no SerializedName, so with name-based
 * mapping each key must equal its field name.
 */
package cn.com.velsalia.app.http.bean.pay;

public class PayBean {

    private long order_id;
    private long user_id;
    private int pay_type;
    /**
     * amount and get_gold are floats, so values are held at float precision. For example, 0.1 is
     * stored as the nearest float, not exactly.
     */
    private float amount;
    private String order_time;
    /**
     * pay_status is a String while pay_type is an int, so the two are compared in different ways:
     * equals for the status, == for the type.
     */
    private String pay_status;
    private String pre_pay_str;
    private float get_gold;
    private String pay_ip;
    private String pay_way;

    public float getAmount() {
        return amount;
    }

    public float getGet_gold() {
        return get_gold;
    }

    public long getOrder_id() {
        return order_id;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getPay_ip() {
        return pay_ip;
    }

    public String getPay_status() {
        return pay_status;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getPay_way() {
        return pay_way;
    }

    public String getPre_pay_str() {
        return pre_pay_str;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setGet_gold(float get_gold) {
        this.get_gold = get_gold;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public void setPay_ip(String pay_ip) {
        this.pay_ip = pay_ip;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public void setPre_pay_str(String pre_pay_str) {
        this.pre_pay_str = pre_pay_str;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}

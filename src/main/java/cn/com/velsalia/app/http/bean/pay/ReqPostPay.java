/*
 * Request body for a payment: an amount, a numeric pay_type and a pay_way string. It holds values
 * and checks none, so unset fields keep their defaults of 0, 0 and null.
 */
package cn.com.velsalia.app.http.bean.pay;

public class ReqPostPay {
    private float amount;
    private int pay_type;
    private String pay_way;

    public float getAmount() {
        return amount;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }
}

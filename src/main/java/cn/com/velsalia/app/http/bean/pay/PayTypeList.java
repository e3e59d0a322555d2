/*
 * Holds the PayType entries in payTypes, a camelCase name unlike the snake_case fields elsewhere.
 */
package cn.com.velsalia.app.http.bean.pay;

import java.util.ArrayList;

public class PayTypeList {
    private ArrayList<PayType> payTypes;

    public ArrayList<PayType> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(ArrayList<PayType> payTypes) {
        this.payTypes = payTypes;
    }
}

/*
 * Wraps the AppPayment entries kept under the android key. The list is null until it is set or
 * deserialized.
 */
package cn.com.velsalia.app.http.bean.withdrawal;

import java.util.ArrayList;

public class AppPaymentList {

    private ArrayList<AppPayment> android;

    public ArrayList<AppPayment> getAndroid() {
        return android;
    }

    public void setAndroid(ArrayList<AppPayment> android) {
        this.android = android;
    }
}

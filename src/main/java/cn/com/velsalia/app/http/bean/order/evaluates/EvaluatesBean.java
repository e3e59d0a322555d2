/*
 * Holds the data object of OrderEvaluatesBean, so the order_evaluates array becomes an ArrayList
 * of EvaluatesData entries.
 */
package cn.com.velsalia.app.http.bean.order.evaluates;

import java.util.ArrayList;

public class EvaluatesBean {
    private ArrayList<EvaluatesData> order_evaluates;

    public ArrayList<EvaluatesData> getOrder_evaluates() {
        return order_evaluates;
    }

    public void setOrder_evaluates(ArrayList<EvaluatesData> order_evaluates) {
        this.order_evaluates = order_evaluates;
    }
}

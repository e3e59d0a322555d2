/*
 * Holds one revenue-list entry as four display strings, set together through the constructor and
 * adjustable afterwards through setters; nothing here parses or validates them.
 */
package cn.com.velsalia.app.http.bean;

public class TestRevenueListBean {


    /**
     * All four parameters are Strings, so the compiler cannot catch arguments passed out of order;
     * the sequence is type, goldNum, time, orderNum.
     */
    public TestRevenueListBean(String type, String goldNum, String time, String orderNum) {
        this.type = type;
        this.goldNum = goldNum;
        this.time = time;
        this.orderNum = orderNum;
    }

    private String type;

    private String goldNum;

    private String time;

    private String orderNum;

    public String getGoldNum() {
        return goldNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setGoldNum(String goldNum) {
        this.goldNum = goldNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}

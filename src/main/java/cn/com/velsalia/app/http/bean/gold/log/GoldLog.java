/*
 * Holds one gold-balance log entry as a plain data object: an amount, a time, a remark, two
 * integer type codes and the ids of the entry and its user. Each getter returns its field and each
 * setter overwrites it with no checks, so values arrive exactly as the caller or a reflective
 * mapper stores them.
 */
package cn.com.velsalia.app.http.bean.gold.log;

public class GoldLog {
    /**
     * Kept as a float, which carries about seven significant digits, so amounts with more digits
     * are rounded when stored.
     */
    private float action_gold;
    private float action_log;
    private String action_time;
    private String consumer_remark;
    private int consumer_type;
    private int incr_type;
    private long log_id;
    private long user_id;

    public float getAction_gold() {
        return action_gold;
    }

    public String getAction_time() {
        return action_time;
    }

    public String getConsumer_remark() {
        return consumer_remark;
    }

    public int getConsumer_type() {
        return consumer_type;
    }

    public int getIncr_type() {
        return incr_type;
    }

    public long getLog_id() {
        return log_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setAction_gold(float action_gold) {
        this.action_gold = action_gold;
    }

    public void setAction_time(String action_time) {
        this.action_time = action_time;
    }

    public void setConsumer_remark(String consumer_remark) {
        this.consumer_remark = consumer_remark;
    }

    public void setConsumer_type(int consumer_type) {
        this.consumer_type = consumer_type;
    }

    public void setIncr_type(int incr_type) {
        this.incr_type = incr_type;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}

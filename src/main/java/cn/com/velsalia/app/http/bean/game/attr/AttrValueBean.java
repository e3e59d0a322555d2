/*
 * Pairs a value id with its text; a plain holder with no checks, so unset fields stay 0 and null.
 */
package cn.com.velsalia.app.http.bean.game.attr;

public class AttrValueBean {
    private long value_id;
    private String value;


    public String getValue() {
        return value;
    }

    public long getValue_id() {
        return value_id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValue_id(long value_id) {
        this.value_id = value_id;
    }
}

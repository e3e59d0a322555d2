package cn.com.velsalia.app.http.bean.gold;

import j4.b_2;

/**
 * code defaults to 0 and golds to null until they are set.
 */
public class GoldsBean {

    @b_2("code")
    private int code;
    @b_2("message")
    private String message;
    /**
     * The annotation value "data" differs from the field name golds.
     */
    @b_2("data")
    private Golds golds;

    public int getCode() {
        return code;
    }

    public Golds getGolds() {
        return golds;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setGolds(Golds golds) {
        this.golds = golds;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

package cn.com.velsalia.app.http.bean.order;

import j4.b_2;

/**
 * Response wrapper holding a code, a message and the evaluation data. The data stays null when the
 * response carries none.
 */
public class EvaluatesBean {

    @b_2("data")
    private Evaluates evaluates;

    @b_2("code")
    private int code;

    @b_2("message")
    private String message;

    public int getCode() {
        return code;
    }

    public Evaluates getEvaluates() {
        return evaluates;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEvaluates(Evaluates evaluates) {
        this.evaluates = evaluates;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

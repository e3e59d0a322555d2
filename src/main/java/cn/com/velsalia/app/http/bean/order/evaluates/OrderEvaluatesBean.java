/*
 * Top-level envelope of the order evaluates response. Gson fills code and message, and maps the
 * data key to EvaluatesBean, whose list holds the EvaluatesData entries.
 */
package cn.com.velsalia.app.http.bean.order.evaluates;

import com.google.gson.annotations.SerializedName;

public class OrderEvaluatesBean {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * The Java name differs from the key, so this annotation is what binds data to this field.
     */
    @SerializedName("data")
    private EvaluatesBean evaluatesBean;

    public int getCode() {
        return code;
    }

    public EvaluatesBean getEvaluatesBean() {
        return evaluatesBean;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEvaluatesBean(EvaluatesBean evaluatesBean) {
        this.evaluatesBean = evaluatesBean;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Maps a response envelope onto an Evaluates payload, an int status code and a message string.
 * Gson matches the JSON keys data, code and message through the SerializedName annotations, so the
 * Java field names can change while the keys stay fixed.
 */
package cn.com.velsalia.app.http.bean.order;

import com.google.gson.annotations.SerializedName;

public class EvaluatesBean {

    @SerializedName("data")
    private Evaluates evaluates;

    @SerializedName("code")
    private int code;

    @SerializedName("message")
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

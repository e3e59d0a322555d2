/*
 * A response envelope parsed by Gson. The JSON keys code and message fill the matching fields, and
 * the key data is mapped onto golds, which holds the Golds list wrapper.
 */
package cn.com.velsalia.app.http.bean.gold;

import com.google.gson.annotations.SerializedName;

public class GoldsBean {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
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

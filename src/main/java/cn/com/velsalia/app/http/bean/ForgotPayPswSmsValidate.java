/*
 * Gson model of a response envelope whose "data" object holds a single verification flag.
 */
package cn.com.velsalia.app.http.bean;

import com.google.gson.annotations.SerializedName;

public class ForgotPayPswSmsValidate {

    @SerializedName(value = "code")
    private int code;

    /**
     * Null when the response carries no "data" object, so check it before reading verify_status.
     */
    @SerializedName(value = "data")
    private DataBean dataBean;

    @SerializedName(value = "message")
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getDataBean() {
        return dataBean;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDataBean(DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so Gson can create it without an enclosing instance; verify_status is matched
     * by its exact field name and reads false when absent.
     */
    public static class DataBean{
        private boolean verify_status;

        public boolean isVerify_status() {
            return verify_status;
        }

        public void setVerify_status(boolean verify_status) {
            this.verify_status = verify_status;
        }
    }
}

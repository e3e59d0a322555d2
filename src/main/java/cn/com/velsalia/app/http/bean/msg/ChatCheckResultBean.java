/*
 * Mirrors the check response with a code, a message and a nested Result. The JSON object under the
 * key data is mapped onto the field result, so the field can be renamed freely, but changing the
 * annotation value breaks parsing.
 */
package cn.com.velsalia.app.http.bean.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the chat content check; data.passed tells whether the content may be sent.
 */
public class ChatCheckResultBean {

    private int code;
    private String message;
    @SerializedName("data")
    private Result result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * A primitive, so a response without passed reads false, the same as a failed check.
         */
        private boolean passed;

        public boolean isPassed() {
            return passed;
        }

        public void setPassed(boolean passed) {
            this.passed = passed;
        }
    }
}

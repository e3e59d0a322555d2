/*
 * Gson model of a token response whose "data" object carries access_token, expire_time and
 * im_token under their exact snake_case names, next to the envelope's code and message.
 */
package cn.com.velsalia.app.http.bean;

import com.google.gson.annotations.SerializedName;

public class GetAccessTokenResult {

    @SerializedName(value = "code")
    private int code;

    /**
     * Null when the response has no "data" object, so check it before reading any token.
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
     * Static nested, so Gson can create it without an outer GetAccessTokenResult instance.
     */
    public static class DataBean{

        private String access_token;
        /**
         * Read as a long and left at 0 when the key is absent; nothing here converts or checks it.
         */
        private long expire_time;
        private String im_token;

        public String getAccess_token() {
            return access_token;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public String getIm_token() {
            return im_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }

        public void setIm_token(String im_token) {
            this.im_token = im_token;
        }
    }
}

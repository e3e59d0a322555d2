/*
 * Gson model of a response envelope whose "data" object carries upload parameters: an endpoint, an
 * object name, a policy with its signature and sign version, a credential, a date and a success
 * status. All of them are read as plain strings with no parsing or checking here. Each TokenBean
 * field is matched by its exact snake_case name because none carries @SerializedName.
 */
package cn.com.velsalia.app.http.bean;

import com.google.gson.annotations.SerializedName;

public class OssLoadTokenResultBean {

    @SerializedName(value = "code")
    private int code;

    /**
     * Null when the response has no "data" object, so every use of the token fields needs this
     * checked first.
     */
    @SerializedName(value = "data")
    private TokenBean data;

    @SerializedName(value = "message")
    private String message;

    public int getCode() {
        return code;
    }

    public TokenBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(TokenBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * An inner, non-static class, so each TokenBean belongs to an enclosing OssLoadTokenResultBean
     * and cannot be created without one.
     */
    public class TokenBean{
        private String credential;
        private String endpoint;
        private String object_name;
        private String oss_date;
        private String policy;
        private String sign_version;
        private String signature;
        /**
         * Held as a String, so any numeric comparison needs a parse first.
         */
        private String success_action_status;

        public String getCredential() {
            return credential;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public String getObject_name() {
            return object_name;
        }

        public String getOss_date() {
            return oss_date;
        }

        public String getPolicy() {
            return policy;
        }

        public String getSign_version() {
            return sign_version;
        }

        public String getSignature() {
            return signature;
        }

        public String getSuccess_action_status() {
            return success_action_status;
        }

        public void setCredential(String credential) {
            this.credential = credential;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public void setObject_name(String object_name) {
            this.object_name = object_name;
        }

        public void setOss_date(String oss_date) {
            this.oss_date = oss_date;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public void setSign_version(String sign_version) {
            this.sign_version = sign_version;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setSuccess_action_status(String success_action_status) {
            this.success_action_status = success_action_status;
        }
    }

}

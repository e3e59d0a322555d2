/*
 * Narrows APIResult so its data is a DataBean with two strings, the certify id and the real name;
 * the outer class adds nothing else.
 */
package cn.com.velsalia.app.http.bean;

import com.fz.lic.baselibrary.http.bean.APIResult;

/**
 * Response of the real-name certification request: the certify id and name to verify.
 */
public class RealNameCertifyBean extends APIResult<RealNameCertifyBean.DataBean> {

    /**
     * Static, so instances need no outer response object; both fields stay null until set.
     */
    public static class DataBean {
        private String certify_id;
        private String real_name;

        public String getCertify_id() {
            return certify_id;
        }

        public void setCertify_id(String certify_id) {
            this.certify_id = certify_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }
    }
}

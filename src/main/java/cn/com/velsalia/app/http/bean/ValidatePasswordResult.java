/*
 * Extends the shared APIResult with a DataBean holding one boolean, verify_status. As a primitive
 * it reads false unless it is set, so a missing value counts as not matched.
 */
package cn.com.velsalia.app.http.bean;

import com.fz.lic.baselibrary.http.bean.APIResult;

/**
 * Response of the password check; data.verify_status tells whether it matched.
 */
public class ValidatePasswordResult extends APIResult<ValidatePasswordResult.DataBean> {

    public static class DataBean {
        private boolean verify_status;

        public boolean isVerify_status() {
            return verify_status;
        }

        public void setVerify_status(boolean verify_status) {
            this.verify_status = verify_status;
        }
    }
}

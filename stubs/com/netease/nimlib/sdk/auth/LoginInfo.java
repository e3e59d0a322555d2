// Stand-in for the NetEase IM SDK login credentials.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/**
 * Unlike the SDK's LoginInfo, this stub has no getters for authType, loginExt or appKey, so values
 * set through the builder are stored but cannot be read back.
 */
public class LoginInfo implements Serializable {
    private final String account;
    private final String token;
    private final int authType;
    private final String loginExt;
    private final String appKey;

    public LoginInfo(String account, String token) {
        this(account, token, 0, null, null);
    }

    private LoginInfo(String account, String token, int authType, String loginExt, String appKey) {
        this.account = account;
        this.token = token;
        this.authType = authType;
        this.loginExt = loginExt;
        this.appKey = appKey;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public static class LoginInfoBuilder {
        private final String account;
        private final String token;
        private final int authType;
        private String loginExt;
        private String appKey;

        public LoginInfoBuilder(String account, String token, int authType, String loginExt) {
            this.account = account;
            this.token = token;
            this.authType = authType;
            this.loginExt = loginExt;
        }

        public LoginInfoBuilder withAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public LoginInfoBuilder withLoginExt(String loginExt) {
            this.loginExt = loginExt;
            return this;
        }

        public LoginInfo build() {
            return new LoginInfo(account, token, authType, loginExt, appKey);
        }
    }
}

// Stand-in for the one-click carrier login SDK (com.mobile.auth.gatewayauth): token results as JSON text.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}

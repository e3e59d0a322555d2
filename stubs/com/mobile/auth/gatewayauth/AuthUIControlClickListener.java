// Stand-in for the one-click carrier login SDK (com.mobile.auth.gatewayauth): clicks on the SDK's login page controls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}

// Stand-in for the one-click carrier login SDK (com.mobile.auth.gatewayauth): sets up a custom view placed on the login page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}

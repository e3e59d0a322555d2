// Stand-in for the NetEase IM SDK online status.
package com.netease.nimlib.sdk;

/**
 * The SDK has more states than these two.
 */
public enum StatusCode {
    UNLOGIN, LOGINED
}

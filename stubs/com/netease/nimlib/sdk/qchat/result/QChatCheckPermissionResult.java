// Stand-in for the QChat permission check result.
package com.netease.nimlib.sdk.qchat.result;

public class QChatCheckPermissionResult {
    private final boolean hasPermission;

    public QChatCheckPermissionResult(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public boolean isHasPermission() {
        return hasPermission;
    }
}

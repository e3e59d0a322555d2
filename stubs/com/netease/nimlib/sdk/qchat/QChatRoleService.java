// Stand-in for the QChat role service: no QChat server exists here, so every permission check answers "no permission".
package com.netease.nimlib.sdk.qchat;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.qchat.param.QChatCheckPermissionParam;
import com.netease.nimlib.sdk.qchat.result.QChatCheckPermissionResult;
import com.netease.nimlib.standin.NimStore;

public class QChatRoleService {
    public InvocationFuture<QChatCheckPermissionResult> checkPermission(QChatCheckPermissionParam param) {
        return NimStore.success(new QChatCheckPermissionResult(false));
    }
}

// Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk): the answer to a push command such as registering; no push service runs here.
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage {
    private String command;
    private long resultCode;

    public String getCommand() { return command; }

    public void setCommand(String command) { this.command = command; }

    public long getResultCode() { return resultCode; }

    public void setResultCode(long resultCode) { this.resultCode = resultCode; }
}

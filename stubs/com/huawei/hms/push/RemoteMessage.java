// Stand-in for Huawei HMS push (com.huawei.hms.push): a pushed message; no push service runs here, so only the app or a test makes one.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;
    private final String messageId;

    /**
     * A public two-string constructor exists only here; the SDK makes a RemoteMessage from a
     * Bundle or through its Builder.
     */
    public RemoteMessage(String messageId, String data) {
        this.messageId = messageId;
        this.data = data;
    }

    public String getData() { return data; }

    public String getMessageId() { return messageId; }
}

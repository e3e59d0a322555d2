// Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk): a pushed message; no push service runs here.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private String messageId;
    private String content;

    public String getMessageId() { return messageId; }

    public void setMessageId(String messageId) { this.messageId = messageId; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }
}

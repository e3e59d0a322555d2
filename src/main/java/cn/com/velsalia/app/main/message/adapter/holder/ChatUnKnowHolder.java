/*
 * Adds no views of its own and exposes only the shared chat-row views that the base class
 * resolves.
 */
package cn.com.velsalia.app.main.message.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 类说明：未知类型消息
 *
 */
public class ChatUnKnowHolder extends BaseChatHolder{
    public ChatUnKnowHolder(@NonNull View itemView) {
        super(itemView);
    }
}

/*
 * Adds a left and a right content TextView to the shared chat row, resolved once from the row
 * passed in so binding code can fill in message text without searching the row again.
 */
package cn.com.velsalia.app.main.message.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

/**
 * 类说明：文本消息
 *
 */
public class ChatTextHolder extends BaseChatHolder{
    private TextView tvLeftContent;
    private TextView tvRightContent;

    /**
     * Either field stays null if the layout lacks that id.
     */
    public ChatTextHolder(@NonNull View itemView) {
        super(itemView);
        tvLeftContent=itemView.findViewById(R.id.tvLeftContent);
        tvRightContent=itemView.findViewById(R.id.tvRightContent);
    }

    public TextView getTvLeftContent() {
        return tvLeftContent;
    }

    public TextView getTvRightContent() {
        return tvRightContent;
    }

    public void setTvLeftContent(TextView tvLeftContent) {
        this.tvLeftContent = tvLeftContent;
    }

    public void setTvRightContent(TextView tvRightContent) {
        this.tvRightContent = tvRightContent;
    }
}

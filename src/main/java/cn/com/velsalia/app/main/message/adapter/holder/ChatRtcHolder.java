/*
 * Adds a left and a right content TextView to the shared chat row. Its fields, lookups and
 * accessors match those of the text-message holder and use the same ids.
 */
package cn.com.velsalia.app.main.message.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

/**
 * 类说明：RTC消息
 *
 */
public class ChatRtcHolder extends BaseChatHolder {
    private TextView tvLeftContent;
    private TextView tvRightContent;

    /**
     * Each content field is null when the row layout has no view with that id.
     */
    public ChatRtcHolder(@NonNull View itemView) {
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

/*
 * Resolves a content view and an info view from the row a single time at construction and hands
 * them out through the getters. A setter replaces the stored reference, so a later getter call
 * returns the new view.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class SystemPayOrderPaidHolder extends BaseSystemMsgHolder {
    private TextView tvContent;
    private TextView tvInfo;
    public SystemPayOrderPaidHolder(@NonNull View itemView) {
        super(itemView);
        tvInfo = itemView.findViewById(R.id.tvInfo);
        tvContent = itemView.findViewById(R.id.tvContent);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public TextView getTvInfo() {
        return tvInfo;
    }

    public void setTvInfo(TextView tvInfo) {
        this.tvInfo = tvInfo;
    }
}

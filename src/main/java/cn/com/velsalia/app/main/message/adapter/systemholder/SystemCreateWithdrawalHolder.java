/*
 * Row holder for the create-withdrawal system message, adding a history info text and a content
 * text to the base holder's views.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class SystemCreateWithdrawalHolder extends BaseSystemMsgHolder {
    //历史记录
    private TextView tvHistoryInfo;

    //申请
    private TextView tvContent;

    /**
     * The base views are found first by super; a missing id in the row layout leaves that field
     * null.
     */
    public SystemCreateWithdrawalHolder(@NonNull View itemView) {
        super(itemView);
        tvHistoryInfo = itemView.findViewById(R.id.tvHistoryInfo);
        tvContent = itemView.findViewById(R.id.tvContent);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvHistoryInfo() {
        return tvHistoryInfo;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public void setTvHistoryInfo(TextView tvHistoryInfo) {
        this.tvHistoryInfo = tvHistoryInfo;
    }
}

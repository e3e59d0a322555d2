/*
 * Row holder for the create-user-report system message that adds a single content text to the base
 * holder's views.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class SystemCreateUserReportHolder extends BaseSystemMsgHolder {

    //内容
    private TextView tvContent;

    /**
     * Looks up the content view in the same row after the base lookups.
     */
    public SystemCreateUserReportHolder(@NonNull View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tvContent);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }
}

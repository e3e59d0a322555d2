/*
 * Holds three text views of a report message item: title, reason and nickname, each found by id
 * once when the holder is built. The title getter and setter override the base class ones, so
 * base-type code sees this class's tvTitle. Setters replace references only.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

//用户举报
public class SystemCreateUserReportHolder_v2 extends BaseSystemMsgHolder {
    private TextView tvTitle;
    private TextView tvReportReason;
    private TextView tvReportNickname;

    /**
     * After the base constructor gets the view, the three lookups search it; any id it does not
     * contain gives null.
     */
    public SystemCreateUserReportHolder_v2(@NonNull View view) {
        super(view);
        tvTitle=view.findViewById(R.id.tvTitle);
        tvReportReason=view.findViewById(R.id.tvReportReason);
        tvReportNickname=view.findViewById(R.id.tvReportNickname);
    }

    public TextView getTvReportNickname() {
        return tvReportNickname;
    }

    public TextView getTvReportReason() {
        return tvReportReason;
    }

    @Override
    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvReportNickname(TextView tvReportNickname) {
        this.tvReportNickname = tvReportNickname;
    }

    public void setTvReportReason(TextView tvReportReason) {
        this.tvReportReason = tvReportReason;
    }

    @Override
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}

/*
 * Holds the title, reason, nickname and remark text views of one report-result system-message row.
 * The constructor passes the row to the base holder and then resolves the four views by id once.
 * Getters and setters then work only on these cached fields. The title accessors override the base
 * holder's, so both base-typed and concrete callers share one title view.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

/**
 * 用户举报后，对该用户做的最终的处理,举报人消息
 */
public class SystemUserReportProcessHolder_v2 extends BaseSystemMsgHolder {
    /**
     * 标题
     */
    private TextView tvTitle;
    /**
     * 举报的类型
     */
    private TextView tvReportReason;
    /**
     * 举报人昵称
     */
    private TextView tvReportNickname;
    /**
     * 处理备注
     */
    private TextView tvReportRemark;

    public SystemUserReportProcessHolder_v2(@NonNull View itemView) {
        super(itemView);
        // Each id must exist in the layout this holder is built with; otherwise findViewById
        // leaves the field null and the matching getter returns null.
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvReportReason = itemView.findViewById(R.id.tvReportReason);
        tvReportNickname = itemView.findViewById(R.id.tvReportNickname);
        tvReportRemark = itemView.findViewById(R.id.tvReportRemark);
    }

    /**
     * Returns the cached nickname view with no further lookup, so after setTvReportNickname it is
     * the replacement that comes back.
     */
    public TextView getTvReportNickname() {
        return tvReportNickname;
    }

    public TextView getTvReportReason() {
        return tvReportReason;
    }

    public TextView getTvReportRemark() {
        return tvReportRemark;
    }

    @Override
    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * Only swaps the stored reference; the view tree of the row is left unchanged.
     */
    public void setTvReportNickname(TextView tvReportNickname) {
        this.tvReportNickname = tvReportNickname;
    }

    public void setTvReportReason(TextView tvReportReason) {
        this.tvReportReason = tvReportReason;
    }

    public void setTvReportRemark(TextView tvReportRemark) {
        this.tvReportRemark = tvReportRemark;
    }

    @Override
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}

/*
 * Caches five text views of one withdrawal-review system-message row: title, content, action,
 * review type, and a view whose text the field's own note describes as the coins on approval or
 * the reason on rejection. The constructor resolves all five by id once, after the base holder
 * receives the row. The getters and setters only work on these cached fields, and the title pair
 * overrides the base holder's accessors.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

/**
 * 提现审核结果消息
 */
public class SystemWithdrawalReviewHolder_v2 extends BaseSystemMsgHolder {
    /**
     * 标题
     */
    private TextView tvTitle;
    /**
     * 具体内容
     */
    private TextView tvContent;
    /**
     * 动作
     */
    private TextView tvAction;
    /**
     * 审核类型
     */
    private TextView tvReviewType;
    /**
     * 这个是审核通过之后的金币，审核不通过是理由
     */
    private TextView tvGoldOrReason;

    public SystemWithdrawalReviewHolder_v2(@NonNull View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvContent = itemView.findViewById(R.id.tvContent);
        tvAction = itemView.findViewById(R.id.tvAction);
        tvReviewType = itemView.findViewById(R.id.tvReviewType);
        // The holder itself does not choose between coins and reason; whichever text the caller
        // writes goes into this single view. A missing id leaves the field null.
        tvGoldOrReason = itemView.findViewById(R.id.tvGoldOrReason);
    }

    public TextView getTvAction() {
        return tvAction;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    /**
     * Returns the same cached view for approved and rejected reviews, so the caller must set its
     * text on every bind or a reused row will show the previous text.
     */
    public TextView getTvGoldOrReason() {
        return tvGoldOrReason;
    }

    public TextView getTvReviewType() {
        return tvReviewType;
    }

    @Override
    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvAction(TextView tvAction) {
        this.tvAction = tvAction;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public void setTvGoldOrReason(TextView tvGoldOrReason) {
        this.tvGoldOrReason = tvGoldOrReason;
    }

    /**
     * Only the stored reference changes. The row keeps its own view, and later calls to
     * getTvReviewType return this replacement.
     */
    public void setTvReviewType(TextView tvReviewType) {
        this.tvReviewType = tvReviewType;
    }

    @Override
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}

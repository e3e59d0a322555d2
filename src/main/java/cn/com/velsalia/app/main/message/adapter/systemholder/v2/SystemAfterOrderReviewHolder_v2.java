/*
 * Keeps one reference to each of five text views inside a single message item, all filled by id
 * lookup in the constructor and read back through getters when the item is bound. Calling a setter
 * changes only which view later getter calls return, not what is on screen. The overridden title
 * accessors mean base-class code that calls getTvTitle or setTvTitle works on this class's
 * tvTitle.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

//售后申请审核
public class SystemAfterOrderReviewHolder_v2 extends BaseSystemMsgHolder {
    private TextView tvTitle;
    private TextView tvAction;
    private TextView tvReasonTit;
    private TextView tvContent;
    private TextView tvDesc;

    /**
     * The lookups do not depend on each other, so their order does not matter. Each id must exist
     * under the given view, otherwise that field starts as null.
     */
    public SystemAfterOrderReviewHolder_v2(@NonNull View view) {
        super(view);
        tvTitle=view.findViewById(R.id.tvTitle);
        tvAction=view.findViewById(R.id.tvAction);
        tvContent=view.findViewById(R.id.tvContent);
        tvDesc=view.findViewById(R.id.tvDesc);
        tvReasonTit=view.findViewById(R.id.tvReasonTit);
    }

    public TextView getTvAction() {
        return tvAction;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvDesc() {
        return tvDesc;
    }

    public TextView getTvReasonTit() {
        return tvReasonTit;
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

    public void setTvDesc(TextView tvDesc) {
        this.tvDesc = tvDesc;
    }

    public void setTvReasonTit(TextView tvReasonTit) {
        this.tvReasonTit = tvReasonTit;
    }

    @Override
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}

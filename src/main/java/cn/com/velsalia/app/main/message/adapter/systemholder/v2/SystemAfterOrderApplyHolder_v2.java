/*
 * Caches the text views of one inflated message item, each found once by resource id when the
 * holder is built, so binding code can use the getters instead of searching the view tree again.
 * The setters only swap a cached reference and leave the layout as it is. The title getter and
 * setter override the base class ones, so code holding this object as a BaseSystemMsgHolder
 * reaches this class's own tvTitle field.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

//售后申请成功
public class SystemAfterOrderApplyHolder_v2 extends BaseSystemMsgHolder {
    private TextView tvTitle;
    private TextView tvAction;
    private TextView tvReasonTit;
    private TextView tvContent;
    private TextView tvDesc;

    /**
     * The base constructor runs first on the same view, then the five lookups follow. If an id is
     * absent from the passed view's hierarchy, findViewById returns null and the matching getter
     * returns null.
     */
    public SystemAfterOrderApplyHolder_v2(@NonNull View view) {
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

/*
 * Stores four text views of a single message item, each resolved by id once at construction, for
 * binding code to read through getters. Setters replace a cached reference without touching the
 * layout. The overridden title accessors make base-class callers use this class's tvTitle.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

//订单暂停
public class SystemPauseOrderHolder_v2 extends BaseSystemMsgHolder {
    private TextView tvTitle;
    private TextView tvAction;
    private TextView tvContent;
    private TextView tvDesc;

    /**
     * All four ids should be present in the given view's hierarchy; for any that is missing,
     * findViewById returns null.
     */
    public SystemPauseOrderHolder_v2(@NonNull View view) {
        super(view);
        tvTitle=view.findViewById(R.id.tvTitle);
        tvAction=view.findViewById(R.id.tvAction);
        tvContent=view.findViewById(R.id.tvContent);
        tvDesc=view.findViewById(R.id.tvDesc);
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

    @Override
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}

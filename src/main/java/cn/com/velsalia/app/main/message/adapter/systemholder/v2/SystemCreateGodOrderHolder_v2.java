/*
 * Resolves four text views of one message item by id in the constructor, including one named
 * tvGodName, and hands them out through getters and setters. The title pair overrides the base
 * class methods, so calls through the base type reach this class's tvTitle. A setter changes only
 * the cached reference.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

//订单创建
public class SystemCreateGodOrderHolder_v2 extends BaseSystemMsgHolder {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvAction;
    private TextView tvGodName;

    /**
     * Each lookup is independent, so the order of these lines does not matter. A missing id in the
     * passed view leaves that field null.
     */
    public SystemCreateGodOrderHolder_v2(@NonNull View view) {
        super(view);
        tvTitle=view.findViewById(R.id.tvTitle);
        tvAction=view.findViewById(R.id.tvAction);
        tvContent=view.findViewById(R.id.tvContent);
        tvGodName=view.findViewById(R.id.tvGodName);
    }

    public TextView getTvAction() {
        return tvAction;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvGodName() {
        return tvGodName;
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

    public void setTvGodName(TextView tvGodName) {
        this.tvGodName = tvGodName;
    }

    @Override
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}

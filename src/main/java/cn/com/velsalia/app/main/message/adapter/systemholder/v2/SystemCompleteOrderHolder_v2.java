/*
 * Stores four text views of a single message item, resolved by id when the holder is built, and
 * returns them from getters for binding. Setters swap a stored reference without changing the
 * layout. The title accessors override the base class pair, so base-class callers use this
 * holder's tvTitle.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

//订单完成
public class SystemCompleteOrderHolder_v2 extends BaseSystemMsgHolder {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvAction;
    private TextView tvDesc;

    /**
     * The base constructor runs on the view before these lookups. An id not found in the view's
     * hierarchy gives a null field.
     */
    public SystemCompleteOrderHolder_v2(@NonNull View view) {
        super(view);
        tvTitle=view.findViewById(R.id.tvTitle);
        tvContent=view.findViewById(R.id.tvContent);
        tvAction=view.findViewById(R.id.tvAction);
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

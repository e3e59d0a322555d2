/*
 * Looks up four text views of one message item by resource id when constructed and exposes each
 * through a getter and setter pair for the code that fills in the item. The title pair overrides
 * the base class accessors, so calls made through the base type read and write this class's
 * tvTitle. Setters replace the stored reference only.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

//订单撤单
public class SystemCancelGodOrderHolder_v2 extends BaseSystemMsgHolder {
    private TextView tvTitle;
    private TextView tvAction;
    private TextView tvContent;
    private TextView tvCancelReason;

    /**
     * Lookups search the passed view and its children. Any id it lacks leaves its field, and the
     * getter's result, null.
     */
    public SystemCancelGodOrderHolder_v2(@NonNull View view) {
        super(view);
        tvTitle=view.findViewById(R.id.tvTitle);
        tvAction=view.findViewById(R.id.tvAction);
        tvContent=view.findViewById(R.id.tvContent);
        tvCancelReason=view.findViewById(R.id.tvCancelReason);
    }

    public TextView getTvAction() {
        return tvAction;
    }

    public TextView getTvCancelReason() {
        return tvCancelReason;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    @Override
    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvAction(TextView tvAction) {
        this.tvAction = tvAction;
    }

    public void setTvCancelReason(TextView tvCancelReason) {
        this.tvCancelReason = tvCancelReason;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    @Override
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}

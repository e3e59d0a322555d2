/*
 * Finds five text views in one message item by resource id and exposes them through getters only.
 * Because there are no setters, each reference stays fixed after construction. getTvTitle
 * overrides the base accessor, so base-type callers receive this class's tvTitle.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

//撤单申请审核
public class SystemCancelOrderReviewHolder_v2 extends BaseSystemMsgHolder{
    private TextView tvTitle;
    private TextView tvAction;
    private TextView tvContent;
    private TextView tvTipTitle;
    private TextView tvCancelReason;

    /**
     * Every one of the five ids must be present under the given view, otherwise the field keeps
     * the null that findViewById returns.
     */
    public SystemCancelOrderReviewHolder_v2(@NonNull View view) {
        super(view);
        tvTitle=view.findViewById(R.id.tvTitle);
        tvAction=view.findViewById(R.id.tvAction);
        tvContent=view.findViewById(R.id.tvContent);
        tvTipTitle=view.findViewById(R.id.tvTipTitle);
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

    public TextView getTvTipTitle() {
        return tvTipTitle;
    }

    @Override
    public TextView getTvTitle() {
        return tvTitle;
    }
}

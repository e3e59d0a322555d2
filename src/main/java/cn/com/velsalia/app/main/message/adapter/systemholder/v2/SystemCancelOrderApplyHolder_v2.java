/*
 * Holds four text views taken from one message item's layout by id at construction time, so
 * binding code can reach the title, content, action and cancel-reason views directly. The title
 * getter and setter override the base ones through normal virtual dispatch. Using a setter swaps
 * only the cached reference; it neither attaches nor removes a view.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

//撤单申请通知
public class SystemCancelOrderApplyHolder_v2 extends BaseSystemMsgHolder{
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvAction;
    private TextView tvCancelReason;

    /**
     * The base constructor must receive the view first, as Java requires; the id lookups then run
     * against that same view, and any missing id yields a null field.
     */
    public SystemCancelOrderApplyHolder_v2(@NonNull View view) {
        super(view);
        tvTitle=view.findViewById(R.id.tvTitle);
        tvContent=view.findViewById(R.id.tvContent);
        tvAction=view.findViewById(R.id.tvAction);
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

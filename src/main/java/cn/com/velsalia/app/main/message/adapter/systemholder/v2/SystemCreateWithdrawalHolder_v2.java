/*
 * Caches four text views of a single message item by id at construction, tvGold among them, so
 * binding code can set their contents through the getters. Overriding the title accessors routes
 * base-class calls to this class's tvTitle. A setter swaps the stored reference and leaves the
 * layout alone.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

//申请提现
public class SystemCreateWithdrawalHolder_v2 extends BaseSystemMsgHolder {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvAction;
    private TextView tvGold;

    /**
     * Lookups run on the same view passed to the base constructor. A missing id makes that field,
     * and its getter's result, null.
     */
    public SystemCreateWithdrawalHolder_v2(@NonNull View view) {
        super(view);
        tvTitle=view.findViewById(R.id.tvTitle);
        tvContent=view.findViewById(R.id.tvContent);
        tvAction=view.findViewById(R.id.tvAction);
        tvGold=view.findViewById(R.id.tvGold);
    }

    public TextView getTvAction() {
        return tvAction;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvGold() {
        return tvGold;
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

    public void setTvGold(TextView tvGold) {
        this.tvGold = tvGold;
    }

    @Override
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}

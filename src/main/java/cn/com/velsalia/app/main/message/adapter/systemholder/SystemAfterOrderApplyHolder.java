/*
 * Row holder for the after-order-apply system message that adds an order info text and a content
 * text to the base holder's views.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class SystemAfterOrderApplyHolder extends BaseSystemMsgHolder {

    //订单信息
    private TextView tvOrderInfo;
    //申请后续
    private TextView tvContent;

    /**
     * The base views are looked up first by super, then the two extra ids in the same row layout.
     */
    public SystemAfterOrderApplyHolder(@NonNull View itemView) {
        super(itemView);
        tvOrderInfo = itemView.findViewById(R.id.tvOrderInfo);
        tvContent = itemView.findViewById(R.id.tvContent);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvOrderInfo() {
        return tvOrderInfo;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public void setTvOrderInfo(TextView tvOrderInfo) {
        this.tvOrderInfo = tvOrderInfo;
    }
}

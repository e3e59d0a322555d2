/*
 * Row holder for the cancel-god-order system message, adding an order info text and a reason text
 * to the base holder's views.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class SystemCancelGodOrderHolder extends BaseSystemMsgHolder {

    //订单
    private TextView tvOrderInfo;
    //理由
    private TextView tvRefuseReason;

    /**
     * Both ids are looked up in the same row view the base holder searched, right after its own
     * lookups.
     */
    public SystemCancelGodOrderHolder(@NonNull View itemView) {
        super(itemView);
        tvOrderInfo = itemView.findViewById(R.id.tvOrderInfo);
        tvRefuseReason = itemView.findViewById(R.id.tvRefuseReason);
    }

    public TextView getTvOrderInfo() {
        return tvOrderInfo;
    }

    public TextView getTvRefuseReason() {
        return tvRefuseReason;
    }

    public void setTvOrderInfo(TextView tvOrderInfo) {
        this.tvOrderInfo = tvOrderInfo;
    }

    public void setTvRefuseReason(TextView tvRefuseReason) {
        this.tvRefuseReason = tvRefuseReason;
    }
}

/*
 * Finds a content view and an order-info view in the row once and exposes them through getters for
 * binding. The setters swap only the stored reference.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class SystemStartOrderHolder  extends BaseSystemMsgHolder {
    private TextView tvContent;
    private TextView tvOrderInfo;
    /**
     * Both lookups search the same itemView that was handed to the base class.
     */
    public SystemStartOrderHolder(@NonNull View itemView) {
        super(itemView);
        tvOrderInfo = itemView.findViewById(R.id.tvOrderInfo);
        tvContent = itemView.findViewById(R.id.tvContent);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public TextView getTvOrderInfo() {
        return tvOrderInfo;
    }

    public void setTvOrderInfo(TextView tvOrderInfo) {
        this.tvOrderInfo = tvOrderInfo;
    }
}

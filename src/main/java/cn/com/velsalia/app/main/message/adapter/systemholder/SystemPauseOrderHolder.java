/*
 * Keeps a content text view and an order-info text view from one row, found once in the
 * constructor. Binding code reads them through the getters, and the setters change only the held
 * reference.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class SystemPauseOrderHolder extends BaseSystemMsgHolder {
    private TextView tvContent;
    private TextView tvOrderInfo;
    /**
     * Lookup order does not matter, since each search is independent.
     */
    public SystemPauseOrderHolder(@NonNull View itemView) {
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

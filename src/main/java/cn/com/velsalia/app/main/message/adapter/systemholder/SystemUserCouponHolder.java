package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

/**
 * Holds a content text view and a content-title text view taken from the row at construction.
 * Binding code reads them through the getters, and each setter replaces just the cached reference.
 */
public class SystemUserCouponHolder  extends BaseSystemMsgHolder {
    private TextView tvContent;
    private TextView tvContentTit;
    public SystemUserCouponHolder(@NonNull View itemView) {
        super(itemView);
        // A missing id yields a null field, not an exception.
        tvContent = itemView.findViewById(R.id.tvContent);
        tvContentTit = itemView.findViewById(R.id.tvContentTit);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public TextView getTvContentTit() {
        return tvContentTit;
    }

    public void setTvContentTit(TextView tvContentTit) {
        this.tvContentTit = tvContentTit;
    }
}

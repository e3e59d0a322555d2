/*
 * Holds the content text view of a coupon system-message row. The view is found by id once, when
 * the row is created; the getter and setter let binding code read or replace it.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

/**
 * 优惠券发放/退回消息
 */
public class SystemUserCouponHolder_v2 extends BaseSystemMsgHolder {
    /**
     * 消息内容
     */
    private TextView tvContent;

    public SystemUserCouponHolder_v2(@NonNull View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tvContent);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }
}

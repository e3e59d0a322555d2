/*
 * Finds two text views, tvPaidGold and tvMyWallet, in one message item by id and exposes each
 * through a getter and setter pair. This holder does not override the base title accessors.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

//支付订单
public class SystemPayOrderPaidHolder_v2 extends BaseSystemMsgHolder {
    private TextView tvPaidGold;
    private TextView tvMyWallet;

    /**
     * A missing id under the passed view leaves that field null.
     */
    public SystemPayOrderPaidHolder_v2(@NonNull View view) {
        super(view);
        tvMyWallet=view.findViewById(R.id.tvMyWallet);
        tvPaidGold=view.findViewById(R.id.tvPaidGold);
    }

    public TextView getTvMyWallet() {
        return tvMyWallet;
    }

    public TextView getTvPaidGold() {
        return tvPaidGold;
    }

    public void setTvMyWallet(TextView tvMyWallet) {
        this.tvMyWallet = tvMyWallet;
    }

    public void setTvPaidGold(TextView tvPaidGold) {
        this.tvPaidGold = tvPaidGold;
    }
}

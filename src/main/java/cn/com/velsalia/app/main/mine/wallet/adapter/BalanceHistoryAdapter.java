/*
 * Shows balance top-up records in a RecyclerView, one row per PayBean. The constructor passes the
 * records to the base adapter through addDatas. onCreate inflates a row layout and wraps it in a
 * MyHolder, and onBind fills that holder from one record with its status, gold amount, time and
 * order number. The Context kept at construction is used only to resolve the status colours.
 */
package cn.com.velsalia.app.main.mine.wallet.adapter;

import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.pay.PayBean;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 余额充值记录
 */


public class BalanceHistoryAdapter extends BaseRecyclerAdapter<PayBean> {

    /**
     * Used only in onBind, to look up the orange and green status colours.
     */
    private Context myContext;
    private ArrayList<PayBean> Lists;
    private RoundedCornersTransformation roundedCornersTransformation;

    /**
     * The adapter's rows come from the list passed to addDatas here, so the list must be non-null
     * and filled before binding.
     */
    public BalanceHistoryAdapter(Context context, ArrayList<PayBean> Lists) {
        this.myContext = context;
        this.Lists = Lists;
        addDatas(Lists);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the RecyclerView can attach the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_history, parent, false);
        roundedCornersTransformation = new RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL);
        return new MyHolder(inflate);
    }

    /**
     * Silences the lint warning about setting text built in code instead of from resources.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, PayBean data) {
        //这些源于网络的数据要做非空判断
        MyHolder viewholder = (MyHolder) holder;
        //交易状态: null=待付款 1=已完成 2=待入账
        if (data.getPay_status() == null) {
            // A missing status means the payment is still pending, so it is shown in orange.
            viewholder.tvPayStatus.setText("待付款");
            viewholder.tvPayStatus.setTextColor(ContextCompat.getColor(myContext, R.color.orange));
        } else {
            // Only a non-null status reaches this switch, because switching on a null String
            // throws NullPointerException. "1" shows as completed in green and "2" as awaiting
            // credit in orange.
            switch (data.getPay_status()) {
                case "1":
                    viewholder.tvPayStatus.setText("已完成");
                    viewholder.tvPayStatus.setTextColor(ContextCompat.getColor(myContext, R.color.green));
                    break;
                case "2":
                    viewholder.tvPayStatus.setText("待入账");
                    viewholder.tvPayStatus.setTextColor(ContextCompat.getColor(myContext, R.color.orange));
                    break;
            }
        }

        // String.valueOf hands setText a string, because a bare int argument would pick the
        // resource-id overload instead.
        viewholder.tvGoldNum.setText(String.valueOf(data.getGet_gold()));

        viewholder.tvTime.setText(data.getOrder_time());

        // Puts the label "订单号：" (order number) in front of the order id.
        viewholder.tvOrderNum.setText(new StringBuilder("订单号：")
                .append(data.getOrder_id())
                .toString());
    }


    /**
     * Looks up the row's four text views once, so onBind can set them without searching the layout
     * on every bind.
     */
    public class MyHolder extends Holder {

        public TextView tvPayStatus;
        public TextView tvGoldNum;
        public TextView tvTime;
        public TextView tvOrderNum;

        public View itemView;

        public MyHolder(View view) {
            super(view);

            tvPayStatus = (TextView) view.findViewById(R.id.tvPayStatus);
            tvGoldNum = (TextView) view.findViewById(R.id.tvGoldNum);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvOrderNum = (TextView) view.findViewById(R.id.tvOrderNum);

            itemView = view;
        }
    }
}

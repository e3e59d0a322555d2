/*
 * Lists income records in a RecyclerView, one row per IncomeBean. The constructor passes the
 * records to the base adapter through addDatas. onCreate inflates the income row layout into a
 * MyHolder, and onBind fills it from one record with the review status, payout channel, time,
 * order number, gold amount and money amount. The stored Context is used only to resolve the
 * status colours.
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
import cn.com.velsalia.app.http.bean.income.IncomeBean;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 收益记录
 */
public class NewIncomeHistoryAdapter extends BaseRecyclerAdapter<IncomeBean> {

    private Context myContext;
    private ArrayList<IncomeBean> Lists;
    private RoundedCornersTransformation roundedCornersTransformation;

    /**
     * The rows come from the list passed to addDatas, so it must be ready before the adapter is
     * bound.
     */
    public NewIncomeHistoryAdapter(Context context, ArrayList<IncomeBean> Lists) {
        this.myContext = context;
        this.Lists = Lists;
        addDatas(Lists);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, so the RecyclerView places the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_income_history, parent, false);
        roundedCornersTransformation = new RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL);
        return new MyHolder(inflate);
    }

    /**
     * Silences the lint warning for text set from code rather than from resources.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, IncomeBean data) {
        MyHolder viewholder = (MyHolder) holder;
        //交易状态: 0=审核中 1=已完成 2=审核失败
        switch (data.getPay_status()) {
            case 0:
                viewholder.tvPayStatus.setText("审核中");
                viewholder.tvPayStatus.setTextColor(ContextCompat.getColor(myContext, R.color.orange));
                break;
            case 1:
                viewholder.tvPayStatus.setText("已完成");
                viewholder.tvPayStatus.setTextColor(ContextCompat.getColor(myContext, R.color.green));
                break;
            case 2:
                viewholder.tvPayStatus.setText("审核失败");
                viewholder.tvPayStatus.setTextColor(ContextCompat.getColor(myContext, R.color.red));
                break;
        }

        // Maps the payout channel to a label. Type 1 shows "支付宝" (Alipay), type 2 shows "微信"
        // (WeChat), and any other value, for example 3, shows an empty string.
        viewholder.tvIncomeType.setText(data.getPay_type() == 1 ? "支付宝" : (data.getPay_type() == 2 ? "微信" : ""));

        // The order time is shown exactly as the server sent it, with no formatting.
        viewholder.tvTime.setText(data.getOrder_time());

        // Puts the label "订单号：" (order number) in front of the order id.
        viewholder.tvOrderNum.setText(new StringBuilder("订单号：")
                .append(data.getOrder_id())
                .toString());

        // String.valueOf hands setText a string, because a bare int argument would pick the
        // resource-id overload instead.
        viewholder.tvIncomeGold.setText(String.valueOf(data.getIncome_gold()));

        // The paid amount is converted to text in the same way as the gold amount, so its format
        // is whatever String.valueOf gives for its type.
        viewholder.tvIncomeMoney.setText(String.valueOf(data.getPay_amount()));
    }


    /**
     * Looks up the row's six text views once per holder, so onBind can reuse them each time the
     * row is recycled.
     */
    public class MyHolder extends Holder {

        public TextView tvIncomeType;
        public TextView tvPayStatus;
        public TextView tvTime;
        public TextView tvOrderNum;
        public TextView tvIncomeGold;
        public TextView tvIncomeMoney;

        public View itemView;

        public MyHolder(View view) {
            super(view);

            tvIncomeType = (TextView) view.findViewById(R.id.tvIncomeType);
            tvPayStatus = (TextView) view.findViewById(R.id.tvPayStatus);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvOrderNum = (TextView) view.findViewById(R.id.tvOrderNum);
            tvIncomeGold = (TextView) view.findViewById(R.id.tvIncomeGold);
            tvIncomeMoney = (TextView) view.findViewById(R.id.tvIncomeMoney);

            itemView = view;
        }
    }
}

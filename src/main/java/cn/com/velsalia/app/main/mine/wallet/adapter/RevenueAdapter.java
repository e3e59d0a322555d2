/*
 * Lists gold transaction log entries in a RecyclerView, one row per GoldLog. The constructor
 * passes the entries to the base adapter through addDatas. onCreate inflates a revenue row into a
 * MyHolder, and onBind fills it with the entry's remark, a signed and coloured gold amount, the
 * time, and the log id shown as the order number.
 */
package cn.com.velsalia.app.main.mine.wallet.adapter;

import android.view.LayoutInflater;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.gold.log.GoldLog;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RevenueAdapter extends BaseRecyclerAdapter<GoldLog> {

    private Context myContext;
    private ArrayList<GoldLog> Lists;
    private RoundedCornersTransformation roundedCornersTransformation;
    private int selPosition = 0;

    /**
     * The rows come from the list passed to addDatas, so it must be ready before binding.
     */
    public RevenueAdapter(Context context, ArrayList<GoldLog> Lists) {
        this.myContext = context;
        this.Lists = Lists;
        addDatas(Lists);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates without attaching, so the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_revenue, parent, false);
        roundedCornersTransformation = new RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL);
        return new MyHolder(inflate);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, GoldLog item) {
        MyHolder viewholder = (MyHolder) holder;

        // The consumer remark is used as the row's type label.
        viewholder.tvType.setText(item.getConsumer_remark());

        // The amount is read as a float, so the concatenation below prints a decimal. For example,
        // 5 with incr_type 1 shows "+5.0" in green.
        float GoldNum = item.getAction_gold();
        // Only incr_type 1 counts as income. Any other value, such as 2, gets a minus sign and red
        // text.
        String symbol = item.getIncr_type() == 1 ? "+" : "-";
        viewholder.tvGoldNum.setText(symbol + GoldNum);
        viewholder.tvGoldNum.setTextColor(item.getIncr_type() == 1 ? myContext.getResources().getColor(R.color.green) : myContext.getResources().getColor(R.color.red));
        viewholder.tvTime.setText(item.getAction_time());

        // The log id stands in as the order number, after the "订单号：" label.
        viewholder.tvOrderNum.setText(new StringBuilder("订单号：")
                .append(item.getLog_id())
                .toString());
    }


    /**
     * Looks up the row's four text views once, so onBind can set them directly.
     */
    public class MyHolder extends Holder {

        public TextView tvType;
        public TextView tvGoldNum;
        public TextView tvTime;
        public TextView tvOrderNum;

        public View itemView;

        public MyHolder(View view) {
            super(view);
            tvType = (TextView) view.findViewById(R.id.tvType);
            tvGoldNum = (TextView) view.findViewById(R.id.tvGoldNum);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvOrderNum = (TextView) view.findViewById(R.id.tvOrderNum);

            itemView = view;
        }
    }
}

/*
 * Shows purchasable gold packages as selectable tiles in a RecyclerView, with three tiles per row.
 * onCreate inflates a tile and sizes its background view, and onBind highlights the tile whose
 * position equals selPosition and fills the gold, price and bonus fields. Tapping a different tile
 * updates selPosition, tells the SelListener, and rebinds every row so that only the new choice
 * stays highlighted. Tapping any tile also shows its tip, if it has one.
 */
package cn.com.velsalia.app.main.mine.wallet.adapter;

import android.view.LayoutInflater;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.gold.GoldBean;

import app.net.DensityUtil;

import toast.ToastUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 购买金币
 */


public class WalletGoldAdapter extends BaseRecyclerAdapter<GoldBean> {

    private Context myContext;
    private ArrayList<GoldBean> goldLists;
    private RoundedCornersTransformation roundedCornersTransformation;
    /**
     * May be null, in which case selection changes are only shown on screen.
     */
    private WalletGoldAdapter.SelListener selListener;
    /**
     * Starts at 0, so the first package is highlighted before the user taps anything.
     */
    private int selPosition = 0;

    public WalletGoldAdapter(Context context, ArrayList<GoldBean> goldLists, WalletGoldAdapter.SelListener selListener) {
        this.myContext = context;
        this.goldLists = goldLists;
        this.selListener = selListener;
        addDatas(goldLists);
    }

    /**
     * 设置控件的宽度，每行三个
     */
    private void setViewWidth(View rootView) {
        // The cast requires rootBgView's parent to be a RelativeLayout; otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
        if (params != null) {
            // Removes 36dp of margins from the screen width and splits the rest into three. If the
            // screen is 1080px wide and dip2px(36) gives 108, each tile is (1080 - 108) / 3 =
            // 324px.
            params.width = (DensityUtil.getScreenWidth() - DensityUtil.dip2px(36.0F)) / 3;
            rootView.setLayoutParams(params);
        }
    }

    /**
     * Lets the screen read which package is currently chosen, for example when starting a
     * purchase.
     */
    public int getSelPosition() {
        return selPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_gold, parent, false);
        roundedCornersTransformation = new RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL);
        // The width is set once when the holder is created, not on every bind.
        setViewWidth(inflate.findViewById(R.id.rootBgView));
        return new MyHolder(inflate);
    }

    /**
     * Only stores the value. Callers must refresh the adapter themselves for the highlight to
     * move.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, final GoldBean data) {
        MyHolder viewholder = (MyHolder) holder;

        if (selPosition == RealPosition) {
            viewholder.rootBgView.setBackgroundResource(R.drawable.shape_sel_bg);
        } else {
            viewholder.rootBgView.setBackgroundResource(R.drawable.shape_unsel_bg);
        }


        // Appending an empty string turns the gold count into text.
        viewholder.tvGold.setText(data.getGold() + "");

        viewholder.tvMoney.setText(new StringBuilder("¥ ").append(data.getAmount()).toString());

        // The bonus label "送" (bonus) plus the amount appears only for a non-zero bonus, and is
        // hidden otherwise so recycled tiles don't keep an old bonus.
        if (data.getExt_gold() != 0) {
            viewholder.tvExtGold.setVisibility(View.VISIBLE);
            viewholder.tvExtGold.setText(new StringBuilder("送").append(data.getExt_gold()).toString());
        } else {
            viewholder.tvExtGold.setVisibility(View.GONE);
        }

        // A new listener is set on each bind. It captures this bind's RealPosition and data, so a
        // tap reports the package shown at that time.
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tile that is already selected skips the listener and the refresh.
                if (selPosition != RealPosition) {
                    setSelPosition(RealPosition);
                    if (selListener != null) {
                        selListener.onPosition(RealPosition, data);
                    }
                    // Rebinds all rows so the old tile returns to the unselected background and
                    // the new one shows the selected background.
                    notifyDataSetChanged();
                }

                // Runs for every tap, including a repeat tap on the selected tile.
                if (!TextUtils.isEmpty(data.getTips())) {
                    ToastUtil.showShortCenter(data.getTips());
                }
            }
        });
    }


    public class MyHolder extends Holder {

        public TextView tvGold;
        public TextView tvMoney;
        public TextView tvExtGold;
        public View rootBgView;

        public View itemView;

        public MyHolder(View view) {
            super(view);
            tvGold = (TextView) view.findViewById(R.id.tvGold);
            tvMoney = (TextView) view.findViewById(R.id.tvMoney);
            tvExtGold = (TextView) view.findViewById(R.id.tvExtGold);

            rootBgView = view.findViewById(R.id.rootBgView);

            itemView = view;
        }
    }


    /**
     * Called with the new position and its package after the selection changes, before the list
     * refreshes.
     */
    public interface SelListener {
        void onPosition(int position, GoldBean goldBean);
    }
}

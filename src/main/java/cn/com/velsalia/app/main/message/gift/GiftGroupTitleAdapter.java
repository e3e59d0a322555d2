/*
 * Adapter for a row of gift group titles in which exactly one title is marked as selected. The
 * selected index starts at 0. The selected row shows a bottom line, colour tx_0 and text style 5,
 * and every other row is hidden-line, tx_2 and style 7. A click stores the new index, reports it
 * to the SelListener and rebinds all rows so that only one stays highlighted.
 */
package cn.com.velsalia.app.main.message.gift;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.gift.GiftInfoBeans;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GiftGroupTitleAdapter extends BaseRecyclerAdapter<GiftInfoBeans> {
    private Context myContext;
    private RoundedCornersTransformation roundedCornersTransformation;
    private ArrayList<GiftInfoBeans> Lists;
    /**
     * Index of the highlighted title, compared against each row's position during binding; it
     * starts at 0, so the first group is selected until the user taps another.
     */
    private int selTitDex = 0;
    private SelListener selListener;

    public GiftGroupTitleAdapter(Context context, ArrayList<GiftInfoBeans> Lists, SelListener selListener) {
        myContext = context;
        this.Lists = Lists;
        this.selListener = selListener;
        // Hands the list to the base adapter, which supplies the data argument passed to onBind.
        addDatas(Lists);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_group_name, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHoder, final int RealPosition, GiftInfoBeans data) {
        final MyHolder myViewHolder = (MyHolder) viewHoder;
        myViewHolder.tvGroupName.setText(data.getGroupName());
        if (selTitDex == RealPosition) {
            myViewHolder.bottomLine.setVisibility(View.VISIBLE);
            myViewHolder.tvGroupName.setTextColor(myContext.getResources().getColor(R.color.tx_0));
            myViewHolder.tvGroupName.setPhtType(5);
        } else {
            myViewHolder.bottomLine.setVisibility(View.GONE);
            myViewHolder.tvGroupName.setTextColor(myContext.getResources().getColor(R.color.tx_2));
            myViewHolder.tvGroupName.setPhtType(7);
        }
        // A new listener is attached on every bind, capturing the position this holder currently
        // shows.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked row is restyled at once, and the full refresh below then removes the
                // highlight from the previously selected row.
                selTitDex = RealPosition;
                if (selTitDex == RealPosition) {
                    myViewHolder.bottomLine.setVisibility(View.VISIBLE);
                    myViewHolder.tvGroupName.setTextColor(myContext.getResources().getColor(R.color.tx_0));
                    myViewHolder.tvGroupName.setPhtType(5);
                } else {
                    myViewHolder.bottomLine.setVisibility(View.GONE);
                    myViewHolder.tvGroupName.setTextColor(myContext.getResources().getColor(R.color.tx_2));
                    myViewHolder.tvGroupName.setPhtType(7);
                }
                if (selListener != null) {
                    selListener.onSel(selTitDex);
                }
                // A full rebind is needed because the old selection may sit in any holder on
                // screen.
                notifyDataSetChanged();
            }

        });
    }

    public class MyHolder extends Holder {
        public ShsTextView tvGroupName;
        public ImageView bottomLine;
        public View itemView;

        public MyHolder(View view) {
            super(view);
            tvGroupName = view.findViewById(R.id.tvGroupName);
            bottomLine = view.findViewById(R.id.bottomLine);
            itemView = view;
        }
    }

    /**
     * Receives the index of the newly selected group after each click.
     */
    public interface SelListener {
        void onSel(int titdex);
    }

}

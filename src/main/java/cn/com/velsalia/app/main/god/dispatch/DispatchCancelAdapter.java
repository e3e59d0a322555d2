/*
 * Lists cancel reasons as rows of text with a selection mark, drawing the row equal to the current
 * reason as selected and moving the mark when another row is tapped. The constructor hands the
 * reasons to BaseRecyclerAdapter through addDatas; onCreate inflates a row holder and onBind fills
 * it, recording the selected row's image in curImSel. Each tap updates the current reason and then
 * reports the tapped text to the OnItemListener when one is set.
 */
package cn.com.velsalia.app.main.god.dispatch;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;

import java.util.ArrayList;

public class DispatchCancelAdapter extends BaseRecyclerAdapter<String> {

    public class MyHolder extends BaseRecyclerAdapter<String>.Holder {

        public View itemView;

        public TextView tvReason;

        public ImageView imSel;

        public MyHolder(View view) {
            super(view);

            tvReason = view.findViewById(R.id.tvReason);

            imSel = view.findViewById(R.id.imSel);

            itemView = view;
        }

    }

    private ArrayList<String> Lists;

    private Context myContext;

    private OnItemListener listener;

    /**
     * The currently chosen reason, compared with each row's text by equals, so it must not be
     * null; if two rows hold equal text, both are drawn as selected.
     */
    private String defaultReason;

    public DispatchCancelAdapter(Context context, ArrayList<String> reasons, String mDefaultReason, OnItemListener itemListener) {
        myContext = context;

        Lists = reasons;

        listener = itemListener;

        defaultReason = mDefaultReason;

        addDatas(reasons);
    }

    private int
            selTitDex = 0;

    /**
     * Image of the most recently bound or tapped row that shows the selected mark; a tap on
     * another row clears this mark before setting the new one.
     */
    private ImageView
            curImSel;

    public OnItemListener getListener() {
        return listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup viewgroup, int position) {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_dispatch_cancel, viewgroup, false);

        MyHolder myViewHolder = new MyHolder(view);

        return myViewHolder;
    }

    public void setListener(OnItemListener onItemListener) {
        listener = onItemListener;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewholder, int i,
                       final String data) {
        final MyHolder myViewHolder = (MyHolder) viewholder;

        myViewHolder.tvReason.setText(data);

        // Example: with defaultReason "B" and rows "A", "B", "C", only the "B" row gets icon_sel
        // and becomes curImSel.
        if (defaultReason.equals(data)) {
            myViewHolder.imSel.setBackgroundResource(R.mipmap.icon_sel);

            curImSel = myViewHolder.imSel;
        } else {
            myViewHolder.imSel.setBackgroundResource(R.mipmap.icon_un_sel);
        }

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already chosen changes nothing on screen but still
                // notifies the listener below.
                if (!defaultReason.equals(data)) {
                    defaultReason = data;

                    // curImSel is null when no row matching the previous reason has been bound.
                    if (curImSel != null) {
                        curImSel.setBackgroundResource(R.mipmap.icon_un_sel);
                    }

                    curImSel = myViewHolder.imSel;

                    curImSel.setBackgroundResource(R.mipmap.icon_sel);
                }

                if (listener != null) {
                    listener.onReasonSel(data);
                }
            }
        });
    }

    public static interface OnItemListener {
        void onReasonSel(String str);
    }

}

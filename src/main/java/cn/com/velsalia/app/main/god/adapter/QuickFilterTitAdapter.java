/*
 * Shows one text item per GameAttr with its display name, and passes each tap to ActionListener
 * together with that item's TextView, so the caller gets the tapped view as well as the attribute.
 * The adapter keeps no selection state of its own.
 */
package cn.com.velsalia.app.main.god.adapter;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.game.attr.GameAttr;

import java.util.ArrayList;

public class QuickFilterTitAdapter extends BaseRecyclerAdapter<GameAttr> {

    private ArrayList<GameAttr> Lists;
    private Context myContext;
    private ActionListener actionListener;

    public QuickFilterTitAdapter(Context context, ArrayList<GameAttr> l, ActionListener actionListener) {
        this.myContext = context;
        this.Lists = l;
        this.actionListener = actionListener;
        addDatas(l);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_filter, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition, final GameAttr data) {
        // Final so that the click listener can capture this holder and hand over its TextView.
        final MyHolder myHolder = (MyHolder) holder;
        myHolder.tvQuickFilter.setText(data.getAttr_show_name());
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a tap does nothing.
                if (actionListener != null) {
                    actionListener.onViewClick(data, myHolder.tvQuickFilter);
                }
            }
        });
    }

    public class MyHolder extends Holder {
        public TextView tvQuickFilter;
        public View itemView;

        public MyHolder(View itemView) {
            super(itemView);
            tvQuickFilter = itemView.findViewById(R.id.tvQuickFilter);
            this.itemView = itemView;
        }
    }

    /**
     * Receives the tapped attribute and the text view that showed it.
     */
    public interface ActionListener {
        void onViewClick(GameAttr game, TextView curTv);
    }
}

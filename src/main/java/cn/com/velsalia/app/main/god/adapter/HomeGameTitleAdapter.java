/*
 * Shows a list of game names in which one position is highlighted. Every item carries a selected
 * and an unselected text view, and onBind shows one of them by comparing its position with
 * selTitDex. A tap stores the tapped position, reports the game to OnItemListener and rebinds
 * every row so the highlight moves. setSelTitDex only stores the index and does not rebind.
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
import cn.com.velsalia.app.http.bean.game.Class_games;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeGameTitleAdapter extends BaseRecyclerAdapter<Class_games> {

    private ArrayList<Class_games> Lists;
    private Context myContext;
    private RoundedCornersTransformation roundedCornersTransformation;
    private OnItemListener listener;
    /**
     * Adapter position of the highlighted item, not a game id. The default 0 highlights the first
     * game until a tap or setSelTitDex changes it.
     */
    private int selTitDex = 0;

    public HomeGameTitleAdapter(Context context, ArrayList<Class_games> l, OnItemListener listener) {
        this.myContext = context;
        this.Lists = l;
        this.listener = listener;
        addDatas(l);
    }

    public OnItemListener getListener() {
        return listener;
    }

    public int getSelTitDex() {
        return selTitDex;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_title, parent, false);
        roundedCornersTransformation = new RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL);
        return new MyHolder(view);
    }

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the index only; the rows show it after the next rebind.
     */
    public void setSelTitDex(int selTitDex) {
        this.selTitDex = selTitDex;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition, final Class_games data) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.tvSelGameName.setText(data.getGame_name());
        myHolder.tvUnSelGameName.setText(data.getGame_name());

        // Both name views are toggled on every bind, because recycled holders keep the previous
        // row's visibility. With selTitDex 2, row 2 shows the selected view and all others show
        // the unselected one.
        if (selTitDex == RealPosition) {
            myHolder.tvSelGameName.setVisibility(View.VISIBLE);
            myHolder.tvUnSelGameName.setVisibility(View.GONE);
        } else {
            myHolder.tvSelGameName.setVisibility(View.GONE);
            myHolder.tvUnSelGameName.setVisibility(View.VISIBLE);
        }

        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before the listener runs, so getSelTitDex already
                // returns the new index inside onGameChange.
                selTitDex = RealPosition;
                if (listener != null) {
                    listener.onGameChange(data);
                }
                // A full rebind updates both the previously highlighted row and the newly
                // highlighted one.
                notifyDataSetChanged();
            }
        });
    }

    public interface OnItemListener {
        void onGameChange(Class_games bean);
    }

    public class MyHolder extends Holder {
        public TextView tvSelGameName;
        public TextView tvUnSelGameName;
        public View itemView;

        public MyHolder(View itemView) {
            super(itemView);
            tvSelGameName = itemView.findViewById(R.id.tvSelGameName);
            tvUnSelGameName = itemView.findViewById(R.id.tvUnSelGameName);
            this.itemView = itemView;
        }
    }
}

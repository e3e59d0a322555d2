/*
 * Shows a list of game classes and highlights the one whose class id equals selGameClassId.
 * Tapping a different class stores its id, calls onSelGames and rebinds every row so the highlight
 * moves. onSelGames is also called each time the selected row is bound, so the listener hears
 * about the selection on first display and again on each rebind.
 */
package cn.com.velsalia.app.main.god.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.game.Games;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import java.util.ArrayList;

public class GameClassAdapter extends BaseRecyclerAdapter<Games> {
    private Context myContext;
    private SelClassListener selClassListener;
    private ArrayList<Games> Lists;
    /**
     * Starts at the id given by the caller; if no item has that id, nothing is highlighted and
     * onSelGames is not called from binding.
     */
    private long selGameClassId = 0;

    public GameClassAdapter(Context myContext, ArrayList<Games> Lists, long selGameClassId, SelClassListener selClassListener) {
        this.myContext = myContext;
        this.Lists = Lists;
        this.selGameClassId = selGameClassId;
        this.selClassListener = selClassListener;
        addDatas(Lists);
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout attributes get no parent layout
        // params.
        View view = LayoutInflater.from(myContext).inflate(R.layout.item_game_class, null);
        return new GameClassHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Games data) {
        GameClassHolder gameClassHolder = (GameClassHolder) holder;
        gameClassHolder.tvClassName.setText(data.getGame_class().getClass_name());

        // Selected rows get the default button background and text type 5; others get a
        // transparent background and type 7.
        if (selGameClassId == data.getGame_class().getGame_class_id()) {
            gameClassHolder.tvClassName.setBackgroundResource(R.drawable.shape_app_default_btn);
            gameClassHolder.tvClassName.setPhtType(5);
            if (selClassListener != null) {
                selClassListener.onSelGames(data);
            }
        } else {
            gameClassHolder.tvClassName.setBackgroundResource(R.color.transparent);
            gameClassHolder.tvClassName.setPhtType(7);
        }

        gameClassHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the class already selected does nothing, so no repeated callback or
                // rebind.
                if (selGameClassId != data.getGame_class().getGame_class_id()) {
                    selGameClassId = data.getGame_class().getGame_class_id();
                    if (selClassListener != null) {
                        selClassListener.onSelGames(data);
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    public interface SelClassListener {
        void onSelGames(Games data);
    }

    public class GameClassHolder extends BaseRecyclerAdapter<Games>.Holder {
        public ShsTextView tvClassName;
        public View itemView;

        public GameClassHolder(View view) {
            super(view);
            tvClassName = view.findViewById(R.id.tvClassName);
            itemView = view;
        }
    }
}

/*
 * Bottom sheet listing GameSkillsBean entries in a vertical RecyclerView; tapping a row or its
 * button dismisses the sheet and hands that entry to the listener. The inner adapter binds each
 * entry's icon, name, price and unit, and both click paths go through select.
 */
package cn.com.velsalia.app.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.god.GameSkillsBean;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.widget.dialog.base.BaseBottomDialog;

import java.util.ArrayList;

/**
 * Bottom sheet listing the current god's games; choosing one reports it (to invite the chat
 * partner to order it) and closes the sheet.
 */
public class BottomGodGameDialog extends BaseBottomDialog {
    private ArrayList<GameSkillsBean> gameSkillsBeans;
    private AttrSelListener mListener;

    public BottomGodGameDialog(ArrayList<GameSkillsBean> gameSkillsBeans, AttrSelListener mListener) {
        // A null list becomes an empty one, so bindView can always hand it to the adapter.
        this.gameSkillsBeans = gameSkillsBeans == null ? new ArrayList<GameSkillsBean>() : gameSkillsBeans;
        this.mListener = mListener;
    }

    /**
     * Used when the system recreates the dialog; the list is empty in that case.
     */
    public BottomGodGameDialog() {
        this(null, null);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_user_game;
    }

    @Override
    public void bindView(View view) {
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView gameRv = view.findViewById(R.id.gameRv);
        gameRv.setLayoutManager(new LinearLayoutManager(getContext()));
        GameAdapter adapter = new GameAdapter();
        adapter.addDatas(gameSkillsBeans);
        gameRv.setAdapter(adapter);
    }

    private void select(GameSkillsBean bean) {
        // The sheet is dismissed before the listener runs, so it is already closing whatever the
        // listener does; with no listener the tap only closes it.
        dismiss();
        if (mListener != null) {
            mListener.onSel(bean);
        }
    }

    public interface AttrSelListener {
        void onSel(GameSkillsBean bean);
    }

    private class GameAdapter extends BaseRecyclerAdapter<GameSkillsBean> {

        @Override
        public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_user_game, parent, false);
            return new GameHolder(view);
        }

        @Override
        public void onBind(RecyclerView.ViewHolder viewHolder, int position, final GameSkillsBean bean) {
            GameHolder holder = (GameHolder) viewHolder;
            // The icon address is Constant.STORAGE_DOMAIN followed by the entry's game_icon path.
            GlideCompat.with(holder.itemView.getContext(), Constant.STORAGE_DOMAIN + bean.getGame_icon()).into(holder.imGameIcon);
            holder.tvGameName.setText(bean.getGame_name());
            // Price and unit are filled only when the entry has service info; a service_gold of 20
            // shows as 20米粒, and the unit is shown after a slash.
            if (bean.getGrabGameServiceInfo() != null) {
                holder.tvGameGold.setText(bean.getGrabGameServiceInfo().getService_gold() + "米粒");
                holder.tvGameUnit.setText(new StringBuilder("/").append(bean.getGrabGameServiceInfo().getService_unit()).toString());
            }
            // In this sheet the discount area is always hidden and the button always reads 邀请,
            // whatever the item layout sets.
            holder.discountLl.setVisibility(View.GONE);
            holder.btnFoundToTeam.setText("邀请");
            holder.btnFoundToTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(bean);
                }
            });
            // The row and the button both call select, so either tap reports the same entry.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(bean);
                }
            });
        }

        /**
         * Looks up the row's views once, when the row is created, so binding does no lookups.
         */
        private class GameHolder extends Holder {
            ImageView imGameIcon;
            TextView tvGameName, tvGameGold, tvGameUnit, btnFoundToTeam;
            View discountLl;

            GameHolder(View view) {
                super(view);
                imGameIcon = view.findViewById(R.id.imGameIcon);
                tvGameName = view.findViewById(R.id.tvGameName);
                tvGameGold = view.findViewById(R.id.tvGameGold);
                tvGameUnit = view.findViewById(R.id.tvGameUnit);
                discountLl = view.findViewById(R.id.discountLl);
                btnFoundToTeam = view.findViewById(R.id.btnFoundToTeam);
            }
        }
    }
}

/*
 * Renders the level tabs for the VIP centre: one text row per level, with the row whose level
 * equals selVip drawn highlighted. A tap first reports the row's level number to the
 * OnItemListener, then moves the highlight to it and redraws. The owner can also set selVip
 * directly, but must then refresh the list itself. Row data is handed to the base adapter through
 * addDatas.
 */
package cn.com.velsalia.app.main.mine.vip;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.ConfigUserLevelBean;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import java.util.ArrayList;

public class VipTopLevelAdapter extends BaseRecyclerAdapter<ConfigUserLevelBean> {

    private Context myContext;
    private ArrayList<ConfigUserLevelBean> Lists;
    /**
     * A level number compared with each row's getLevel, not a position; 1 until the owner sets it.
     */
    private int selVip = 1;
    private OnItemListener listener;

    public VipTopLevelAdapter(Context Context, ArrayList<ConfigUserLevelBean> list, OnItemListener listener) {
        myContext = Context;
        Lists = list;
        this.listener = listener;
        addDatas(list);
    }

    public OnItemListener getListener() {
        return listener;
    }

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    public int getSelVip() {
        return selVip;
    }

    /**
     * Does not redraw; callers follow it with notifyDataSetChanged, as VipCenterActivity's pager
     * branch does.
     */
    public void setSelVip(int selVip) {
        this.selVip = selVip;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_title, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ConfigUserLevelBean data) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.tvVipLevel.setText("VIP " + data.getLevel());
        // Every bind sets both the background and the text style, so a recycled row never keeps an
        // old highlight.
        if (data.getLevel() == selVip) {
            myHolder.tvVipLevel.setBackgroundResource(R.mipmap.icon_vip_title_bg);
            myHolder.tvVipLevel.setPhtType(5);
        } else {
            myHolder.tvVipLevel.setBackgroundResource(R.color.transparent);
            myHolder.tvVipLevel.setPhtType(7);
        }
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the listener has already moved selVip to this level, the check below skips a
                // second redraw.
                if (listener != null) {
                    listener.onChangeItem(data.getLevel());
                }
                if (data.getLevel() != selVip) {
                    selVip = data.getLevel();
                    notifyDataSetChanged();
                }
            }
        });
    }

    public class MyHolder extends BaseRecyclerAdapter<ConfigUserLevelBean>.Holder {
        public ShsTextView tvVipLevel;
        public View itemView;

        public MyHolder(View itemView) {
            super(itemView);
            tvVipLevel = itemView.findViewById(R.id.tvVipLevel);
            this.itemView = itemView;
        }
    }

    /**
     * Receives the level number of the tapped row.
     */
    public interface OnItemListener {

        void onChangeItem(int vipBean);
    }


}

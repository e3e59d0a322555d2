/*
 * Lists games with an on/off switch for each, one item_grab_game row per GodGameBean. onBind shows
 * the game name and sets the switch icon from the bean's grab setting. Tapping anywhere on the row
 * flips that setting on the bean in place and swaps the icon at once. It then reports the game id,
 * the new state, the switch view and the bean to the optional GameServiceListener.
 */
package cn.com.velsalia.app.main.mine.grab;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.god.GodGameBean;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GrabGameAdapter extends BaseRecyclerAdapter<GodGameBean> {
    private Context myContext;
    private ArrayList<GodGameBean> goldLists;
    private RoundedCornersTransformation rightRoundedCornersTransformation;
    private GameServiceListener gameServiceListener;

    public GrabGameAdapter(Context mContext, ArrayList<GodGameBean> goldLists, GameServiceListener gameServiceListener) {
        myContext = mContext;
        this.goldLists = goldLists;
        this.gameServiceListener = gameServiceListener;
        // The initial rows go straight into the base adapter.
        addDatas(goldLists);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grab_game, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, GodGameBean data) {
        MyHolder myViewHolder = (MyHolder) viewHolder;
        //游戏名称
        myViewHolder.tvGameName.setText(data.getGame_name());
        //配置开关
        boolean isOpen = data.getGameServiceInfo().getGrabSettingBean().isOpen();
        // Set on every bind because holders are reused; without it, a recycled row would show the
        // previous game's state.
        myViewHolder.btnSwitch.setBackgroundResource(isOpen ? R.mipmap.btn_on : R.mipmap.btn_off);
        // The listener covers the whole row, not just the switch image.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置开关状态
                if (data.getGameServiceInfo().getGrabSettingBean().isOpen()) {
                    data.getGameServiceInfo().getGrabSettingBean().setOpen(false);
                    // The icon changes before the listener runs; the switch view is passed along
                    // so the listener can change it again.
                    myViewHolder.btnSwitch.setBackgroundResource(R.mipmap.btn_off);
                    if (gameServiceListener != null) {
                        gameServiceListener.onChange(data.getGame_id(), false, myViewHolder.btnSwitch, data);
                    }
                } else {
                    data.getGameServiceInfo().getGrabSettingBean().setOpen(true);
                    myViewHolder.btnSwitch.setBackgroundResource(R.mipmap.btn_on);
                    if (gameServiceListener != null) {
                        gameServiceListener.onChange(data.getGame_id(), true, myViewHolder.btnSwitch, data);
                    }
                }
            }
        });
    }

    /**
     * isOn is the state after the flip, and the bean passed already holds that value.
     */
    public interface GameServiceListener {
        //开关状态变化
        void onChange(long gameId, boolean isOn, ImageView imageView, GodGameBean godGameBean);
    }

    public class MyHolder extends Holder {
        public TextView tvGameName;
        public ImageView btnSwitch;
        public View itemView;

        public MyHolder(View itemView) {
            super(itemView);
            tvGameName = itemView.findViewById(R.id.tvGameName);
            btnSwitch = itemView.findViewById(R.id.btnSwitch);
            this.itemView = itemView;
        }
    }
}

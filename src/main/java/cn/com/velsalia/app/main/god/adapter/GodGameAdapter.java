/*
 * Shows game skills as rows with a circle-cropped icon loaded from Constant.STORAGE_DOMAIN plus
 * the icon path, the game name and its level. Row taps pass the bound bean to the
 * OnGameClickListener given to the constructor; with a null listener, taps do nothing.
 */
package cn.com.velsalia.app.main.god.adapter;

import com.bumptech.glide.request.RequestOptions;
import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.god.GameSkillsBean;
import cn.com.velsalia.app.utils.GlideCompat;

import java.util.ArrayList;

public class GodGameAdapter extends BaseRecyclerAdapter<GameSkillsBean> {

    private Context myContext;
    private ArrayList<GameSkillsBean> goldLists;
    private OnGameClickListener onGameClickListener;

    public GodGameAdapter(Context context, ArrayList<GameSkillsBean> datas, OnGameClickListener onGameClickListener) {
        myContext = context;
        goldLists = datas;
        this.onGameClickListener = onGameClickListener;
        addDatas(goldLists);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so it gets RecyclerView
        // layout params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_god_home_game, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, final GameSkillsBean data) {
        final MyHolder viewHolder = (MyHolder) holder;
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getGame_icon()).apply(new RequestOptions().circleCrop())
                .into(viewHolder.gameAvatar);
        viewHolder.tvGameName.setText(data.getGame_name());
        viewHolder.tvGameLevel.setText(data.getGame_level());
        // The listener is replaced on every bind so a recycled row reports the bean it now shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGameClickListener != null) {
                    onGameClickListener.onClickListener(data);
                }
            }
        });
    }

    /**
     * Callback for row taps; it receives the bean bound to the tapped row.
     */
    public interface OnGameClickListener {
        void onClickListener(GameSkillsBean gameSkillsBean);
    }

    /**
     * Looks up the row's views once per holder; itemView holds the same root view that is passed
     * to super.
     */
    public class MyHolder extends Holder {
        public ImageView gameAvatar;
        public TextView tvGameName;
        public TextView tvGameLevel;
        public View itemView;

        public MyHolder(View view) {
            super(view);
            gameAvatar = (ImageView) view.findViewById(R.id.gameAvatar);
            tvGameName = (TextView) view.findViewById(R.id.tvGameName);
            tvGameLevel = (TextView) view.findViewById(R.id.tvGameLevel);
            itemView = view;
        }
    }
}

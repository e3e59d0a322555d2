/*
 * Lists the games a user manages, each row showing a circle-cropped icon, the name, a level read
 * from the game's attributes, a price and a level-review badge. The level, price and badge are
 * shown or hidden on every bind so recycled rows don't keep another game's state. Tapping a row
 * opens GodGameInfo_V2_Activity with the whole bean.
 */
package cn.com.velsalia.app.main.god.adapter;

import com.bumptech.glide.request.RequestOptions;
import android.view.LayoutInflater;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.god.GodAttrs;
import cn.com.velsalia.app.http.bean.god.GodGameBean;
import cn.com.velsalia.app.main.god.game.GodGameInfo_V2_Activity;
import cn.com.velsalia.app.utils.GlideCompat;

import java.util.ArrayList;

public class GodManageGameAdapter extends BaseRecyclerAdapter<GodGameBean> {

    private Context myContext;
    private ArrayList<GodGameBean> goldLists;

    public GodManageGameAdapter(Context context, ArrayList<GodGameBean> datas) {
        myContext = context;
        goldLists = datas;
        addDatas(goldLists);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so it gets RecyclerView
        // layout params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_god_manage_game, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, final GodGameBean data) {
        final MyHolder viewHolder = (MyHolder) holder;
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getGame_icon()).apply(new RequestOptions().circleCrop())
                .into(viewHolder.gameAvatar);
        viewHolder.tvGameName.setText(data.getGame_name());
        String level = "";
        // Scans every attribute, so the last one named "level" wins, and only its first value is
        // used. A missing attribute list shows no level; each inner name and that value list must
        // be non-null, and the value list must be non-empty, or bind throws.
        for (int i = 0; data.getGod_attrs() != null && i < data.getGod_attrs().size(); i++) {
            GodAttrs attrs = data.getGod_attrs().get(i);
            if (attrs.getAttr_inner_name().equals("level")) {
                level = attrs.getValue().get(0);
            }
        }
        // An empty result, including when no attribute is named "level", hides the level view.
        if (!TextUtils.isEmpty(level)) {
            viewHolder.tvGameLevel.setText(level);
            viewHolder.tvGameLevel.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvGameLevel.setVisibility(View.GONE);
        }

        // getGameServiceInfo must be non-null. A price of 0 hides both price and unit; otherwise
        // gold 30 with unit "x" shows "30" and "米粒/x".
        if (data.getGameServiceInfo().getService_gold() == 0) {
            viewHolder.tvGold.setVisibility(View.GONE);
            viewHolder.tvUnit.setVisibility(View.GONE);
        } else {
            viewHolder.tvGold.setVisibility(View.VISIBLE);
            viewHolder.tvUnit.setVisibility(View.VISIBLE);
            viewHolder.tvGold.setText(String.valueOf(data.getGameServiceInfo().getService_gold()));
            viewHolder.tvUnit.setText(new StringBuilder("米粒/").append(data.getGameServiceInfo().getService_unit()).toString());
        }

        // Items without a level application hide the badge. Status 0 shows the orange in-review
        // text with the applying icon, 1 hides the badge, and 2 shows the red failed text with the
        // warning icon. Any other status leaves the badge visible without changing its background,
        // text or icon.
        if (data.isHas_level_apply()) {
            viewHolder.applyStatusLl.setVisibility(View.VISIBLE);
            if (data.getLevel_apply_status() == 0) {
                viewHolder.applyStatusLl.setBackgroundResource(R.drawable.shape_app_status_yellow_masking);
                viewHolder.tvGameStatus.setText("段位审核中");
                viewHolder.tvGameStatus.setTextColor(ContextCompat.getColor(myContext, R.color.orange));
                Drawable drawable = ContextCompat.getDrawable(myContext, R.mipmap.icon_applying);
                // Places the icon to the left of the text at its intrinsic size and clears the
                // other three sides.
                viewHolder.tvGameStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else if (data.getLevel_apply_status() == 1) {
                viewHolder.applyStatusLl.setVisibility(View.GONE);
            } else if (data.getLevel_apply_status() == 2) {
                viewHolder.applyStatusLl.setBackgroundResource(R.drawable.shape_app_status_red_masking);
                viewHolder.tvGameStatus.setText("段位审核失败");
                viewHolder.tvGameStatus.setTextColor(ContextCompat.getColor(myContext, R.color.red));
                Drawable drawable = ContextCompat.getDrawable(myContext, R.mipmap.icon_warning);
                viewHolder.tvGameStatus.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        } else {
            viewHolder.applyStatusLl.setVisibility(View.GONE);
        }
        // Captures the bound bean so a recycled row opens the game it now shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GodGameInfo_V2_Activity.startActivity(myContext, data);
            }
        });
    }

    /**
     * Looks up the row's views once per holder; itemView holds the same root view that is passed
     * to super.
     */
    public class MyHolder extends Holder {
        public ImageView gameAvatar;
        public TextView tvGameName;
        public TextView tvGameLevel;
        public TextView tvGold;
        public TextView tvUnit;
        public View applyStatusLl;
        public TextView tvGameStatus;
        public View itemView;

        public MyHolder(View view) {
            super(view);
            gameAvatar = (ImageView) view.findViewById(R.id.gameAvatar);
            tvGameName = (TextView) view.findViewById(R.id.tvGameName);
            tvGameLevel = (TextView) view.findViewById(R.id.tvGameLevel);
            tvGold = (TextView) view.findViewById(R.id.tvGold);
            tvUnit = (TextView) view.findViewById(R.id.tvUnit);
            applyStatusLl = view.findViewById(R.id.applyStatusLl);
            tvGameStatus = (TextView) view.findViewById(R.id.tvGameStatus);
            itemView = view;
        }
    }
}

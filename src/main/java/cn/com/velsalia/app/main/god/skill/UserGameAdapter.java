/*
 * Shows one row per game skill: game icon, name, price per unit, a discount badge, and a button
 * whose action depends on who owns the skills. The constructor hands the list to the base adapter
 * through addDatas. onCreate inflates a row into a MyHolder, and onBind fills it from one
 * GameSkillsBean. On each bind and click, the uid given at construction is compared with the
 * logged-in user's id. A match opens the game management screen; otherwise the button opens the
 * team-up detail screen for that game and uid.
 */
package cn.com.velsalia.app.main.god.skill;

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
import cn.com.velsalia.app.http.bean.god.ServiceDiscountBean;
import cn.com.velsalia.app.main.god.GodGameManageActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideCompat;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.net.DensityUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class UserGameAdapter extends BaseRecyclerAdapter<GameSkillsBean> {
    private Context myContext;

    private ArrayList<GameSkillsBean> goldLists;


    private long uid;

    /**
     * uid identifies the user whose skills are listed. It is never updated, so the owner check in
     * onBind always compares against this value.
     */
    public UserGameAdapter(Context myContext, ArrayList<GameSkillsBean> lists, long uid) {
        this.myContext = myContext;
        this.goldLists = lists;
        this.uid = uid;
        addDatas(lists);
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dialog_user_game, viewGroup, false);
        return new MyHolder(view);
    }


    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int pos, final GameSkillsBean gameSkillsBean) {
        MyHolder holder = (MyHolder) viewHolder;
        // A new transformation is built on every bind: 12dp radius, zero margin, all four corners.
        // CenterCrop runs first so the image fills the view before its corners are rounded.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(DensityUtil.dp(12), 0, RoundedCornersTransformation.CornerType.ALL);
        // The icon value is appended to Constant.STORAGE_DOMAIN, so the bean is expected to hold a
        // path relative to that domain.
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + gameSkillsBean.getGame_icon())
                .transform(new CenterCrop(), transformation)
                .into(holder.imGameIcon);
        holder.tvGameName.setText(gameSkillsBean.getGame_name());
        // Price is the service gold number followed by "米粒"; a value of 30 shows as "30米粒". The
        // unit line below is the service unit prefixed with "/".
        holder.tvGameGold.setText(gameSkillsBean.getGrabGameServiceInfo().getService_gold() + "米粒");
        holder.tvGameUnit.setText(new StringBuilder("/").append(gameSkillsBean.getGrabGameServiceInfo().getService_unit()).toString());
        ServiceDiscountBean serviceDiscountBean = gameSkillsBean.getGrabGameServiceInfo().getServiceDiscountBean();
        // The badge is made visible again on every bind because holders are recycled; a row hidden
        // for an earlier item would otherwise stay hidden.
        holder.discountLl.setVisibility(View.VISIBLE);
        // Only one discount is shown, taken in order: new-user amount, then first-order discount,
        // then multi-round discount. For example, new_user_order 0 and first_order 8 shows "首单"
        // and "8折".
        if (serviceDiscountBean.getNew_user_order()!=0) {//新用户首单
            holder.tvFirstDiscount.setText("首单");
            holder.tvSecondDiscount.setText(serviceDiscountBean.getNew_user_order() + "元");
        } else if (serviceDiscountBean.getFirst_order() != 0) {//首单折扣
            holder.tvFirstDiscount.setText("首单");
            holder.tvSecondDiscount.setText(serviceDiscountBean.getFirst_order() + "折");
        } else if (serviceDiscountBean.getMultipleOrder() != null) {//多局次折扣
            // A multi-round entry with a zero round count hides the badge, the same as having no
            // multi-round discount.
            if (serviceDiscountBean.getMultipleOrder().getMultiple() != 0) {
                holder.tvFirstDiscount.setText(serviceDiscountBean.getMultipleOrder().getMultiple() + "局起");
                holder.tvSecondDiscount.setText(serviceDiscountBean.getMultipleOrder().getDiscount() + "折");
            } else {
                holder.discountLl.setVisibility(View.GONE);
            }
        } else {
            holder.discountLl.setVisibility(View.GONE);
        }
        // The label and the click handler each re-read the current user id; the handler checks it
        // at click time, not at bind time.
        holder.btnFoundToTeam.setText(uid == UserUtils.getCurUserId() ? "去设置" : "找TA组队");
        holder.btnFoundToTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uid == UserUtils.getCurUserId()) {
                    //跳转游戏管理页面
                    GodGameManageActivity.startActivity(myContext, UserUtils.getUserBean().getUserInfoData().getUser().getUser_id());
                } else {
                    //跳转找TA组队页面
                    GodGameSillDetailActivity_V2.startActivity(myContext, gameSkillsBean.getGame_id(), uid);
                }
            }
        });
    }


    /**
     * Looks up each row's child views once when the row is inflated, so binds reuse them without
     * searching again.
     */
    public class MyHolder extends Holder {

        public ImageView imGameIcon;
        public TextView tvGameName, tvGameGold, tvGameUnit, tvFirstDiscount, tvSecondDiscount, btnFoundToTeam;
        public View itemView, discountLl;

        public MyHolder(View view) {
            super(view);
            imGameIcon = view.findViewById(R.id.imGameIcon);
            tvGameName = view.findViewById(R.id.tvGameName);
            tvGameGold = view.findViewById(R.id.tvGameGold);
            tvGameUnit = view.findViewById(R.id.tvGameUnit);
            discountLl = view.findViewById(R.id.discountLl);
            tvFirstDiscount = view.findViewById(R.id.tvFirstDiscount);
            tvSecondDiscount = view.findViewById(R.id.tvSecondDiscount);
            btnFoundToTeam = view.findViewById(R.id.btnFoundToTeam);
            itemView = view;
        }
    }


}

/*
 * Lists the god's own game skills as one card per GodGameBean, showing the game icon, name, level,
 * service statistics, a privacy toggle that masks those statistics, an edit entry and a service
 * on/off switch. Tapping the edit area opens GodGameInfo_V2_Activity with the bean. Switch changes
 * are not stored here; they are passed out through GameServiceListener together with the game id
 * and the Switch itself.
 */
package cn.com.velsalia.app.main.god.adapter;

import com.bumptech.glide.request.RequestOptions;
import android.view.LayoutInflater;
import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.god.GodAttrs;
import cn.com.velsalia.app.http.bean.god.GodGameBean;
import cn.com.velsalia.app.main.god.game.GodGameInfo_V2_Activity;
import cn.com.velsalia.app.utils.GlideCompat;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.net.DensityUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GodSkillAdapter extends BaseRecyclerAdapter<GodGameBean> {
    private Context myContext;
    private ArrayList<GodGameBean> goldLists;
    /**
     * May be null, and then switch changes are ignored.
     */
    private GameServiceListener gameServiceListener;
    private RoundedCornersTransformation rightRoundedCornersTransformation;

    public GodSkillAdapter(Context context, ArrayList<GodGameBean> data,GameServiceListener gameServiceListener) {
        this.myContext = context;
        this.goldLists = data;
        this.gameServiceListener=gameServiceListener;
        addDatas(data);
        // Rounds only the top-right corner by 16dp, is built once and is shared by every bind.
        rightRoundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dpToPx(16.0F), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated against the parent with attach set to false, so the layout's XML params apply
        // while RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_god_skill_game, parent, false);

        return new MyHolder(itemView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, final GodGameBean data) {
        final MyHolder myViewHolder = (MyHolder) holder;

        // Per-bind flag where true means the statistics are shown; a one-element array lets the
        // anonymous listener flip it, because captured locals must be effectively final.
        final boolean[] isDesign = {true};
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getGame_icon())
                .transform(new CenterCrop(), rightRoundedCornersTransformation)
                .into(myViewHolder.imBgGame);
        // The same icon is loaded a second time with a circle crop for the small avatar, while the
        // earlier load rounds it for the background.
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getGame_icon()).apply(new RequestOptions().circleCrop())
                .into(myViewHolder.gameAvatar);

        myViewHolder.tvGameName.setText(data.getGame_name());
        String level = "";

        // Scans god_attrs for attr_inner_name "level" and takes the first value of each match; a
        // later match overwrites an earlier one, and with no match the level stays empty.
        if (data.getGod_attrs() != null) {
            for (int i = 0; i < data.getGod_attrs().size(); i++) {
                GodAttrs godAttrs = data.getGod_attrs().get(i);
                if (godAttrs.getAttr_inner_name().equals("level")) {
                    level = godAttrs.getValue().get(0);
                }
            }
        }
        myViewHolder.tvGameLevel.setText(level);
        if (data.getGameServiceInfo() != null) {
            myViewHolder.tvGoodRate.setText(data.getGameServiceInfo().getService_good_rate());
            myViewHolder.tvRecentIncome.setText(String.valueOf(data.getGameServiceInfo().getService_recent_income()));
            myViewHolder.tvServiceCount.setText(String.valueOf(data.getGameServiceInfo().getService_count()));
        } else {
            myViewHolder.tvGoodRate.setText("");
            myViewHolder.tvRecentIncome.setText("");
            myViewHolder.tvServiceCount.setText("");
        }

        // 设置隐私按钮
        myViewHolder.imDesign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When shown, the statistics switch to password masking and the hidden icon;
                // otherwise HideReturnsTransformationMethod displays them plainly and the visible
                // icon returns.
                if (isDesign[0]) {
                    isDesign[0] = false;
                    myViewHolder.imDesign.setBackgroundResource(R.mipmap.temp_design_ic_visibility_off);
                    PasswordTransformationMethod passwordTransformationMethod2 = PasswordTransformationMethod.getInstance();
                    myViewHolder.tvGoodRate.setTransformationMethod(passwordTransformationMethod2);
                    myViewHolder.tvRecentIncome.setTransformationMethod(passwordTransformationMethod2);
                    myViewHolder.tvServiceCount.setTransformationMethod(passwordTransformationMethod2);
                } else {
                    isDesign[0] = true;
                    myViewHolder.imDesign.setBackgroundResource(R.mipmap.temp_design_ic_visibility);

                    HideReturnsTransformationMethod hideReturnsTransformationMethod2 = HideReturnsTransformationMethod.getInstance();
                    myViewHolder.tvGoodRate.setTransformationMethod(hideReturnsTransformationMethod2);
                    myViewHolder.tvRecentIncome.setTransformationMethod(hideReturnsTransformationMethod2);
                    myViewHolder.tvServiceCount.setTransformationMethod(hideReturnsTransformationMethod2);
                }
            }
        });
        myViewHolder.skillEditLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GodGameInfo_V2_Activity.startActivity(myContext, data);
            }
        });


        // The old listener is detached before setChecked; otherwise restoring a recycled card's
        // state would fire the previous binding's listener and report a change for the wrong game.
        myViewHolder.gameSwitch.setOnCheckedChangeListener(null);
        // Checked only when service info exists and open_service is non-zero.
        myViewHolder.gameSwitch.setChecked(data.getGameServiceInfo() != null && data.getGameServiceInfo().getOpen_service() != 0);
        myViewHolder.gameSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (gameServiceListener != null) {
                    // Reports the new checked state and game id along with the Switch, so the
                    // caller can react and also reach the control.
                    gameServiceListener.onChange(isChecked, data.getGame_id(), myViewHolder.gameSwitch);
                }
            }
        });
    }

    /**
     * Caches the card's child views once per inflation for reuse in onBind.
     */
    public class MyHolder extends Holder {

        public ImageView gameAvatar, imDesign, imBgGame;
        public View skillEditLl,itemView;
        public TextView tvGameName, tvGameLevel, tvRecentIncome, tvServiceCount, tvGoodRate;

        public Switch gameSwitch;


        public MyHolder(View root) {
            super(root);
            gameAvatar = root.findViewById(R.id.gameAvatar);
            tvGameName = root.findViewById(R.id.tvGameName);
            tvGameLevel = root.findViewById(R.id.tvGameLevel);
            tvRecentIncome = root.findViewById(R.id.tvRecentIncome);
            tvServiceCount = root.findViewById(R.id.tvServiceCount);
            tvGoodRate = root.findViewById(R.id.tvGoodRate);
            imDesign = root.findViewById(R.id.imDesign);
            skillEditLl = root.findViewById(R.id.skillEditLl);
            imBgGame = root.findViewById(R.id.imBgGame);
            gameSwitch = root.findViewById(R.id.gameSwitch);
            itemView = root;
        }
    }


    /**
     * Callback for service switch toggles, where isOpen is the switch's new checked state and
     * gameId comes from the bound bean.
     */
    public interface GameServiceListener {

        void onChange(boolean isOpen, long gameId, Switch gameSwitch);


    }

}

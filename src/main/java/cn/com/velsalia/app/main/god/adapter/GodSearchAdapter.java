/*
 * Binds each GodBean search result into one card: avatar, location, online state, name, gender,
 * tag chips, price, service count, description and an optional voice introduction. onCreate
 * inflates the row and builds a GodUserHolder, and onBind fills it for each position from the list
 * passed to addDatas in the constructor. Clicking a card opens the user's details by user_id.
 * Clicking the voice area hands the audio URL and duration to VoiceUtils. The rounded-corner
 * transformations are created in onCreate and then read by onBind, so a holder must be created
 * before any bind.
 */
package cn.com.velsalia.app.main.god.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.god.GodBean;
import cn.com.velsalia.app.user.useInfo.UserDetailsActivity;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.VoiceUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fz.lic.baselibrary.base.StarterApp;
import com.nex3z.flowlayout.FlowLayout;

import app.net.DensityUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@SuppressLint("HandlerLeak")
public class GodSearchAdapter extends BaseRecyclerAdapter<GodBean> {

    /**
     * Keeps the same list reference given to the constructor, while the rows come from the data
     * registered through addDatas.
     */
    private ArrayList<GodBean> Lists;
    private int selTitDex = 0;
    private Context myContext;
    /**
     * Rounds only the top corners by 16dp and is rebuilt together with the all-corner one in
     * onCreate.
     */
    private RoundedCornersTransformation topRoundedCornersTransformation;
    /**
     * Rounds all corners of the avatar by 12dp and is reassigned on every onCreate call, so onBind
     * uses whichever instance was set last.
     */
    private RoundedCornersTransformation roundedCornersTransformation;

    /**
     * myContext is used later for inflation, colour lookups, image loading and starting the
     * details screen.
     */
    public GodSearchAdapter(Context context, ArrayList<GodBean> list) {
        this.myContext = context;
        Lists = list;
        addDatas(list);
    }

    /**
     * Builds one 12sp tag chip with 7dp horizontal and 3dp vertical padding and the default button
     * selector as background, with its text colour taken from myContext resources.
     */
    private TextView buildLabel(String labelStr) {
        TextView label = new TextView(StarterApp.appContext());
        label.setText(labelStr);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setTextColor(myContext.getResources().getColor(R.color.tx_0));
        label.setPadding(DensityUtil.dpToPx(7.0F), DensityUtil.dpToPx(3.0F), DensityUtil.dpToPx(7.0F),
                DensityUtil.dpToPx(3.0F));
        label.setBackgroundResource(R.drawable.selector_default_btn);
        // The 4dp right margin is applied only when the new view already carries LinearLayout
        // params; otherwise the label is returned without a margin.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) label.getLayoutParams();
        if (lp != null) {
            lp.rightMargin = DensityUtil.dpToPx(4.0F);
            label.setLayoutParams(lp);
        }
        return label;
    }
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        roundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dpToPx(12.0F), 0, RoundedCornersTransformation.CornerType.ALL);
        topRoundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dpToPx(16.0F), 0, RoundedCornersTransformation.CornerType.TOP);
        View rootView = LayoutInflater.from(myContext).inflate(R.layout.item_search_god_user, null);
        return new GodUserHolder(rootView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int position, final GodBean data) {
        // Only GodUserHolder rows are filled, and any other holder type is left untouched.
        if (holder instanceof GodUserHolder) {
            final GodUserHolder godUserHolder = (GodUserHolder) holder;
            // The avatar URL is the storage domain prefixed to the user's relative path,
            // center-cropped first and then rounded.
            GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getUser().getAvatar())
                    .transform(new CenterCrop(), roundedCornersTransformation)
                    .into(godUserHolder.userAvatar);

            // Location shows only when province is non-empty, and the city is joined with a
            // hyphen, for example province "A" and city "B" give "A-B", while an empty city gives
            // "A-".
            if (TextUtils.isEmpty(data.getUser().getProvince())) {
                godUserHolder.tvCity.setVisibility(View.GONE);
            } else {
                godUserHolder.tvCity.setVisibility(View.VISIBLE);
                godUserHolder.tvCity.setText(data.getUser().getProvince() + "-" + data.getUser().getCity());
            }

            // online_status 1 selects the online label, green text and green dot, and every other
            // value selects the offline label with grey styling.
            godUserHolder.onLineStatus.setText(data.getUser().getOnline_status() == 1 ? "在线" : "离线");
            godUserHolder.onLineStatus.setTextColor(data.getUser().getOnline_status() == 1 ?
                    myContext.getResources().getColor(R.color.green) : myContext.getResources().getColor(R.color.line));
            godUserHolder.imStatus.setBackgroundResource(data.getUser().getOnline_status() == 1 ?
                    R.drawable.shape_oval_green : R.drawable.shape_oval_gary);
            godUserHolder.userName.setText(data.getUser().getNickname());
            // gender 1 shows the boy icon, and any other value, including 0, shows the girl icon.
            godUserHolder.userGender.setBackgroundResource(data.getUser().getGender() == 1 ? R.mipmap.icon_boy :
                    R.mipmap.icon_girl);

            if (data.getTags() != null && data.getTags().size() > 0) {
                godUserHolder.tagFlowLayout.setVisibility(View.VISIBLE);
                // Holders are recycled, so old chips are removed first; without this a reused card
                // would keep the previous user's tags and add the new ones after them.
                godUserHolder.tagFlowLayout.removeAllViews();
                for (int i = 0; i < data.getTags().size(); i++) {
                    TextView tv = buildLabel(data.getTags().get(i));
                    godUserHolder.tagFlowLayout.addView(tv);
                }
            } else {
                godUserHolder.tagFlowLayout.setVisibility(View.GONE);
            }

            // For example service_gold 10 and service_unit "h" show "10" and "米粒/h".
            godUserHolder.tvHalfPay.setText(String.valueOf(data.getService_gold()));
            godUserHolder.tvUnit.setText(new StringBuilder("米粒/")
                    .append(data.getService_unit())
                    .toString());

            godUserHolder.tvAlreadyServed.setText(String.valueOf(data.getService_count()));
            godUserHolder.tvDesc.setText(data.getService_desc());

            // The listener is set again on every bind so the captured data matches the card's
            // current user.
            godUserHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailsActivity.startActivity(myContext, data.getUser_id());
                }
            });

            if (TextUtils.isEmpty(data.getUser().getAudio_introduce())) {
                godUserHolder.voiceLl.setVisibility(View.GONE);

            } else {
                godUserHolder.voiceLl.setVisibility(View.VISIBLE);
                // The duration gets a trailing apostrophe, for example 15 shows "15'".
                godUserHolder.tvVoiceTime.setText(data.getUser().getAudio_introduce_duration() + "'");

            }
            // 播放语音
            godUserHolder.voiceLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The audio URL is built the same way as the avatar URL, and VoiceUtils
                    // receives the duration label and play icon views along with the duration.
                    VoiceUtils.setViewAndPlay(godUserHolder.tvVoiceTime, godUserHolder.imVoicePlay,
                            Constant.STORAGE_DOMAIN + data.getUser().getAudio_introduce(), data.getUser().getAudio_introduce_duration());


                }
            });


        }
    }

    /**
     * Looks up each child view once per inflated row so that onBind can reuse them directly.
     */
    public class GodUserHolder extends Holder {

        public ImageView userAvatar, imStatus, userGender, imVoicePlay;
        public View voiceLl, itemView;

        public TextView tvCity, onLineStatus, userName, tvHalfPay, tvUnit, tvAlreadyServed
                , tvDesc, tvVoiceTime;
        public FlowLayout tagFlowLayout;

        public GodUserHolder(View root) {
            super(root);
            userAvatar = (ImageView) root.findViewById(R.id.userAvatar);
            tvCity = (TextView) root.findViewById(R.id.tvCity);
            onLineStatus = (TextView) root.findViewById(R.id.onLineStatus);
            imStatus = (ImageView) root.findViewById(R.id.imStatus);
            userName = (TextView) root.findViewById(R.id.userName);
            userGender = (ImageView) root.findViewById(R.id.userGender);
            tagFlowLayout = (FlowLayout) root.findViewById(R.id.tagFlowLayout);
            tvHalfPay = (TextView) root.findViewById(R.id.tvHalfPay);
            tvUnit = (TextView) root.findViewById(R.id.tvUnit);
            tvAlreadyServed = (TextView) root.findViewById(R.id.tvAlreadyServed);
            tvDesc = (TextView) root.findViewById(R.id.tvDesc);
            voiceLl = root.findViewById(R.id.voiceLl);
            imVoicePlay = (ImageView) root.findViewById(R.id.imVoicePlay);
            tvVoiceTime = (TextView) root.findViewById(R.id.tvVoiceTime);

            // Holds the same root view that was passed to super, and onBind attaches the card's
            // click handler to it.
            itemView = root;
        }
    }
}

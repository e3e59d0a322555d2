/*
 * Shows SearchUser records as cards in a RecyclerView. onCreate inflates a card and builds the
 * rounded-corner transformation that onBind applies to each avatar. onBind fills the views cached
 * in GodUserHolder with the avatar, region, online state, name, gender, tag chips, a playable
 * voice intro and the signature. A price block appears only when the record has god_info. Clicking
 * the voice row plays the clip through VoiceUtils, and clicking the card opens UserDetailsActivity
 * for that user.
 */
package cn.com.velsalia.app.main.god.adapter;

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

import app.callbacks.TextViewUpdater;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.search.GodInfoBean;
import cn.com.velsalia.app.http.bean.search.SearchUser;
import cn.com.velsalia.app.user.useInfo.UserDetailsActivity;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.VoiceUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fz.lic.baselibrary.base.StarterApp;
import com.nex3z.flowlayout.FlowLayout;

import app.net.DensityUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class UserSearchAdapter extends BaseRecyclerAdapter<SearchUser> {

    private ArrayList<SearchUser> Lists;
    private Context myContext;

    private int selTitDex = 0;

    private RoundedCornersTransformation roundedCornersTransformation;
    private RoundedCornersTransformation topRoundedCornersTransformation;

    public UserSearchAdapter(Context context, ArrayList<SearchUser> lists) {
        this.myContext = context;
        this.Lists = lists;
        addDatas(Lists);
    }

    /**
     * Builds a standalone 12sp chip with 7dp by 3dp padding and the default button selector behind
     * it. The 8dp right margin is applied only when lp is non-null. onBind uses the two-argument
     * overload below, not this one.
     */
    private TextView buildLabel(String text) {
        TextView view = new TextView(StarterApp.appContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        view.setTextColor(myContext.getResources().getColor(R.color.tx_0));
        view.setPadding(DensityUtil.dpToPx(7), DensityUtil.dpToPx(3),
                DensityUtil.dpToPx(7), DensityUtil.dpToPx(3));
        view.setBackgroundResource(cn.com.velsalia.app.R.drawable.selector_default_btn);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (null != lp) {
            lp.rightMargin = DensityUtil.dpToPx(8);
            view.setLayoutParams(lp);
        }
        return view;
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {

        // Rebuilt on each onCreate with a 12dp radius on all corners, so every bind sees the same
        // avatar rounding whichever create ran last.
        roundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dpToPx(12), 0, RoundedCornersTransformation.CornerType.ALL);

        topRoundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dpToPx(16), 0,
                RoundedCornersTransformation.CornerType.TOP);

        View view = LayoutInflater.from(myContext).inflate(R.layout.item_search_god_user, null);

        return new UserSearchAdapter.GodUserHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, SearchUser data) {

        if (holder instanceof UserSearchAdapter.GodUserHolder) {

            UserSearchAdapter.GodUserHolder godUserHolder = (GodUserHolder) holder;

            // The avatar value is appended to STORAGE_DOMAIN to form the load address. CenterCrop
            // runs before the rounding, so the corners are cut from the already cropped image.
            GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getAvatar())
                    .transform(new CenterCrop(), roundedCornersTransformation)
                    .into(godUserHolder.userAvatar);

            // Region shows only when province is non-empty, as province and city joined by a dash.
            // Province "A" and city "B" give "A-B", and an empty city still leaves "A-".
            if(TextUtils.isEmpty(data.getProvince())){
                godUserHolder.tvCity.setVisibility(View.GONE);
            } else {
                godUserHolder.tvCity.setVisibility(View.VISIBLE);
                godUserHolder.tvCity.setText(data.getProvince() + "-" + data.getCity());
            }


            // Only online_status 1 counts as online and gets the online label, green text and
            // green dot. Every other value gets the offline label, the line color and the grey
            // dot.
            godUserHolder.onLineStatus.setText(data.getOnline_status()==1 ? "在线" : "离线");
            godUserHolder.onLineStatus.setTextColor(data.getOnline_status()==1 ?  myContext.getResources().getColor(R.color.green)
                    : myContext.getResources().getColor(R.color.line));
            godUserHolder.imStatus.setBackgroundResource(data.getOnline_status()==1? R.drawable.shape_oval_green :R.drawable.shape_oval_gary);


            godUserHolder.userName.setText(data.getNickname());
            // Gender 1 picks the boy icon, and any other value picks the girl icon.
            godUserHolder.userGender.setBackgroundResource(data.getGender()==1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);


            // Holders are recycled, so the flow layout is emptied before chips are added. Without
            // removeAllViews, a reused row would keep the previous user's tags. Null or empty tags
            // hide the layout instead.
            if(data.getTags() != null && data.getTags().size()>0){
                godUserHolder.tagFlowLayout.setVisibility(View.VISIBLE);
                godUserHolder.tagFlowLayout.removeAllViews();
                for (int k = 0; k < data.getTags().size(); k++) {
                    View itemView = buildLabel(data.getTags().get(k), godUserHolder.tagFlowLayout);
                    godUserHolder.tagFlowLayout.addView(itemView);
                }
            } else {
                godUserHolder.tagFlowLayout.setVisibility(View.GONE);
            }


            String voice = "";
            int voiceTime = 0;


            // god_info's audio wins when non-empty, otherwise the user's own audio_introduce is
            // used, and the duration always comes from the same source as the clip. Example:
            // god_info present with empty audio, user clip with duration 8 gives the user's clip
            // and 8, and the row is shown. With no clip, voice stays empty and voiceTime stays 0,
            // which still goes to the time label.
            if(data.getGod_info() != null){
                if(!TextUtils.isEmpty(data.getGod_info().getAudio_introduce())){
                    voice= data.getGod_info().getAudio_introduce();
                    voiceTime= data.getGod_info().getAudio_introduce_duration();
                    godUserHolder.voiceLl.setVisibility(View.VISIBLE);
                } else if(!TextUtils.isEmpty(data.getAudio_introduce())) {
                    godUserHolder.voiceLl.setVisibility(View.VISIBLE);
                    voice = data.getAudio_introduce();
                    voiceTime = data.getAudio_introduce_duration();
                } else {
                    godUserHolder.voiceLl.setVisibility(View.GONE);
                }
            } else {
                if(!TextUtils.isEmpty(data.getAudio_introduce())) {
                    godUserHolder.voiceLl.setVisibility(View.VISIBLE);
                    voice = data.getAudio_introduce();
                    voiceTime = data.getAudio_introduce_duration();
                } else {
                    godUserHolder.voiceLl.setVisibility(View.GONE);
                }
            }
            TextViewUpdater.showText(voiceTime, "'", godUserHolder.tvVoiceTime);

            // Copies are needed because the anonymous listener can only capture effectively final
            // locals, and voice and voiceTime are reassigned above.
            String finalVoice = voice;
            int finalVoiceTime = voiceTime;
            godUserHolder.voiceLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The clip path is prefixed with STORAGE_DOMAIN like the avatar, and the time
                    // label and play icon are handed over along with the duration.
                    VoiceUtils.setViewAndPlay(godUserHolder.tvVoiceTime, godUserHolder.imVoicePlay, Constant.STORAGE_DOMAIN + finalVoice
                            , finalVoiceTime);
                }
            });


            godUserHolder.tvDesc.setText(TextUtils.isEmpty(data.getSign()) ?
                    myContext.getResources().getString(R.string.sign_empty) : data.getSign());


            // The price block depends only on god_info. With it, the price is service_gold and the
            // unit label is the fixed prefix 米粒/ followed by service_unit, so unit "hour" gives
            // 米粒/hour. Without it, all four price views are hidden. The served-count text is
            // filled, but its two views stay hidden in both branches.
            if(data.getGod_info() != null){
                 GodInfoBean info = data.getGod_info();
                godUserHolder.tvHalfPay.setVisibility(View.VISIBLE);
                godUserHolder.tvUnit.setVisibility(View.VISIBLE);
                godUserHolder.tvAlreadyServed.setVisibility(View.GONE);
                godUserHolder.tvServedStr.setVisibility(View.GONE);

                godUserHolder.tvHalfPay.setText(String.valueOf(info.getService_gold()));
                godUserHolder.tvUnit.setText(new StringBuilder("米粒/").append(info.getService_unit()).toString());
                godUserHolder.tvAlreadyServed.setText(String.valueOf(info.getService_count()));
            } else {
                godUserHolder.tvHalfPay.setVisibility(View.GONE);
                godUserHolder.tvUnit.setVisibility(View.GONE);
                godUserHolder.tvAlreadyServed.setVisibility(View.GONE);
                godUserHolder.tvServedStr.setVisibility(View.GONE);
            }


            // Reset on each bind so a recycled row opens details for the user it now shows.
            godUserHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserDetailsActivity.startActivity(myContext, data.getUser_id());
                }
            });

        }
    }


    //添加标签
    private View buildLabel(String label,
                            FlowLayout tagFlowLayout) {

        // Inflating against tagFlowLayout with attachToRoot false gives the chip params from that
        // parent without adding it; onBind adds it. The label is set as HTML, so markup in a tag
        // string is rendered rather than shown literally.
        View view = LayoutInflater.from(myContext).inflate(R.layout.item_god_only_tag, tagFlowLayout, false);

        HtmlTextView tvTagName =  view.findViewById(R.id.tvTagName);

        tvTagName.setHtml(label);

        return view;
    }


    /**
     * Finds each card view once per inflated row so onBind only assigns values. An id missing from
     * item_search_god_user leaves its field null.
     */
    public class GodUserHolder extends Holder {

        public ImageView userAvatar;
        public TextView tvCity;
        public TextView onLineStatus;
        public ImageView imStatus;
        public TextView userName;
        public ImageView userGender;
        public FlowLayout tagFlowLayout;
        public TextView tvHalfPay;
        public TextView tvUnit;
        public TextView tvAlreadyServed;

        public TextView tvServedStr;
        public TextView tvDesc;
        public View voiceLl;
        public ImageView imVoicePlay;
        public TextView tvVoiceTime;
        public View itemView;

        public GodUserHolder(View inflate) {
            super(inflate);

            userAvatar = inflate.findViewById(R.id.userAvatar);
            tvCity = inflate.findViewById(R.id.tvCity);
            onLineStatus = inflate.findViewById(R.id.onLineStatus);
            imStatus = inflate.findViewById(R.id.imStatus);
            userName = inflate.findViewById(R.id.userName);
            userGender = inflate.findViewById(R.id.userGender);
            tagFlowLayout = inflate.findViewById(R.id.tagFlowLayout);
            tvHalfPay = inflate.findViewById(R.id.tvHalfPay);
            tvUnit = inflate.findViewById(R.id.tvUnit);
            tvAlreadyServed = inflate.findViewById(R.id.tvAlreadyServed);
            tvServedStr = inflate.findViewById(R.id.tvServedStr);
            tvDesc = inflate.findViewById(R.id.tvDesc);
            voiceLl = inflate.findViewById(R.id.voiceLl);
            imVoicePlay = inflate.findViewById(R.id.imVoicePlay);
            tvVoiceTime = inflate.findViewById(R.id.tvVoiceTime);
            itemView = inflate;

        }
    }

}

/*
 * Binds each GodBean into a card showing avatar, location, online state, name, gender, tag labels,
 * price, served count, description, an optional voice introduction and a discount summary. Tapping
 * a card opens GodGameSillDetailActivity_V2 with the item's game id and user id. onCreate builds
 * the two corner transformations that onBind later passes to Glide, so a holder must be created
 * before any bind uses them. Tapping the voice row hands the holder's views and the
 * storage-prefixed audio path to VoiceUtils.setViewAndPlay. myHandler keeps its own playback state
 * in the cur* fields and isPlaying, and redraws a remaining-time label every 800 ms while that
 * flag is set.
 */
package cn.com.velsalia.app.main.god.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TextViewUpdater;

import app.net.DensityUtil;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.god.GodBean;
import cn.com.velsalia.app.http.bean.god.ServiceDiscountBean;
import cn.com.velsalia.app.main.god.skill.GodGameSillDetailActivity_V2;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.VoiceUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fz.lic.baselibrary.base.StarterApp;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.sufficientlysecure.htmltextview.HtmlTextView;

@SuppressLint("HandlerLeak")
public class GodAdapter extends BaseGodRecyclerAdapter<GodBean> {

    /**
     * Used for inflation, color lookups, Glide requests and starting the detail screen.
     */
    private Context myContext;
    /**
     * Rounds all four corners and is applied to ad images; it is created in onCreate, so it stays
     * null until the first holder is built.
     */
    private RoundedCornersTransformation roundedCornersTransformation;
    /**
     * Rounds only the top corners and is applied to user avatars; it is also created in onCreate.
     */
    private RoundedCornersTransformation topRoundedCornersTransformation;
    /**
     * Holds the constructor's list, which is also handed to addDatas.
     */
    private ArrayList<GodBean> Lists;
    private int selTitDex = 0;
    /**
     * Message codes read by myHandler.handleMessage; their values only need to differ from each
     * other.
     */
    private final int START_PLAY = 1;
    private final int STOP_PLAY = 2;
    private final int REFRESH_TIME = 3;
    /**
     * Icon and label of the voice row that myHandler currently updates.
     */
    private ImageView curImVoicePlay;
    private TextView curTvVoiceTime;
    /**
     * Set by START_PLAY and cleared by STOP_PLAY; REFRESH_TIME reposts itself only while this is
     * true.
     */
    private boolean isPlaying = false;
    /**
     * Length the countdown subtracts from; the handler compares it with the player position
     * divided by 1000.
     */
    private int curDuration = 0;
    /**
     * Reset to empty whenever STOP_PLAY is handled.
     */
    private String curPlayPath = "";

    public GodAdapter(Context context, ArrayList<GodBean> datas) {
        myContext = context;
        Lists = datas;
        // Passes the list to the base adapter, which supplies each item to onBind.
        addDatas(Lists);
    }

    /**
     * Builds a standalone 12sp HTML label with DensityUtil.dp(7) horizontal and dp(3) vertical
     * padding on the default button background; the right margin is set only when the view already
     * carries LinearLayout params.
     */
    private TextView buildLabel(String labData) {
        HtmlTextView voice = new HtmlTextView(StarterApp.appContext());
        voice.setHtml(labData);
        voice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        voice.setPadding(DensityUtil.dp(7.0F), DensityUtil.dp(3.0F), DensityUtil.dp(7.0F), DensityUtil.dp(3.0F));
        voice.setBackgroundResource(R.drawable.selector_default_btn);
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) voice.getLayoutParams());
        if (layoutParams != null) {
            layoutParams.rightMargin = DensityUtil.dp(4.0F);
            voice.setLayoutParams(layoutParams);
        }
        return voice;
    }

    /**
     * Sizes a card to half the screen width after removing a 40 dp gutter: if screenWidth()
     * returns 1080 and dp(40) returns 120, the width becomes (1080 - 120) / 2 = 480. The cast
     * requires RelativeLayout params, and null params leave the size unchanged.
     */
    private void setViewWidth(View view) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = (DensityUtil.screenWidth() - DensityUtil.dp(40.0F)) / 2;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Both transformations use radius dp(16) and margin 0, and they are rebuilt on every
        // onCreate; onBind uses whichever instances were made last.
        roundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dp(16.0F), 0, RoundedCornersTransformation.CornerType.ALL);
        topRoundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dp(16.0F), 0, RoundedCornersTransformation.CornerType.TOP);
        View view = LayoutInflater.from(myContext).inflate(R.layout.item_god_user, null);
        setViewWidth(view.findViewById(R.id.rootView));
        return new GodUserHolder(view);
    }

    /**
     * Inflates the tag layout against the flow layout without attaching it, so the tag gets
     * FlowLayout params and the caller adds it; the tag text is rendered as HTML.
     */
    private View buildLabel(String labData, FlowLayout layout) {
        View view = LayoutInflater.from(myContext).inflate(R.layout.item_god_only_tag, layout, false);
        HtmlTextView tvTagName = (HtmlTextView) view.findViewById(R.id.tvTagName);
        tvTagName.setHtml(labData);
        return view;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, final GodBean data) {
        // Ad holders use the avatar string as a full URL, while user holders prefix
        // Constant.STORAGE_DOMAIN to it.
        if (holder instanceof AdHolder) {
            AdHolder adHolder = (AdHolder) holder;
            GlideCompat.with(myContext, data.getUser().getAvatar()).transform(new CenterCrop(), roundedCornersTransformation).into(adHolder.adImg);
        } else if (holder instanceof GodUserHolder) {
            final GodUserHolder godUserHolder = (GodUserHolder) holder;
            GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getUser().getAvatar()).transform(new CenterCrop(), topRoundedCornersTransformation).into(godUserHolder.userAvatar);
            // An empty province shows the fixed unknown-location text; otherwise province and city
            // are joined by a hyphen, so "A" and "B" give "A-B".
            if (TextUtils.isEmpty(data.getUser().getProvince())) {
                godUserHolder.tvCity.setText("未知位置");
            } else {
                String location = data.getUser().getProvince() + "-" + data.getUser().getCity();
                godUserHolder.tvCity.setText(location);
            }
            // Only status 1 counts as online; any other value gets the offline text, the line
            // color and the grey dot.
            godUserHolder.onLineStatus.setText(data.getUser().getOnline_status() == 1 ? "在线" : "离线");
            godUserHolder.onLineStatus.setTextColor(data.getUser().getOnline_status() == 1 ? myContext.getResources().getColor(R.color.green) : myContext.getResources().getColor(R.color.line));
            godUserHolder.imStatus.setBackgroundResource(data.getUser().getOnline_status() == 1 ? R.drawable.shape_oval_green : R.drawable.shape_oval_gary);
            godUserHolder.userName.setText(data.getUser().getNickname());
            // Gender 1 picks the boy icon, and every other value, including 0, picks the girl
            // icon.
            godUserHolder.userGender.setBackgroundResource(data.getUser().getGender() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
            // Collected while the tags are added and applied to the badge after the voice setup.
            boolean imTagAlive = false;
            if (data.getTags() != null && data.getTags().size() > 0) {
                godUserHolder.tagFlowLayout.setVisibility(View.VISIBLE);
                // A recycled holder still carries the previous item's labels, so the layout is
                // cleared first; otherwise tags would pile up across binds.
                godUserHolder.tagFlowLayout.removeAllViews();
                for (int i = 0; i < data.getTags().size(); i++) {
                    String tagName = data.getTags().get(i);
                    // The matching tag is still added as a label as well as turning on the badge;
                    // a null tag throws here.
                    if (tagName.equals("活跃大神")) {
                        imTagAlive = true;
                    }
                    godUserHolder.tagFlowLayout.addView(buildLabel(tagName, godUserHolder.tagFlowLayout));
                }
            } else {
                godUserHolder.tagFlowLayout.setVisibility(View.GONE);
            }
            godUserHolder.tvHalfPay.setText(String.valueOf(data.getService_gold()));
            // The unit text is the fixed prefix followed by the service unit, so unit "x" gives
            // "米粒/x".
            godUserHolder.tvUnit.setText(new StringBuilder("米粒/").append(data.getService_unit()).toString());
            godUserHolder.tvAlreadyServed.setText(String.valueOf(data.getService_count()));
            godUserHolder.tvAlreadyServed2.setText(String.valueOf(data.getService_count()));
            godUserHolder.tvDesc.setText(data.getService_desc());
            // Set on every bind so a recycled holder opens the item it now shows; the listener
            // captures the final data parameter.
            godUserHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GodGameSillDetailActivity_V2.startActivity(myContext, data.getGame_id(), data.getUser_id());
                }
            });

            // The item's own audio_introduce takes priority over the user's, and the duration
            // always comes from the same source as the path. When neither exists, the row is
            // hidden and the duration stays 0.
            String curAudioIntroduce = "";
            int curAudioDuration = 0;
            if (data.getUser() != null) {
                if (!TextUtils.isEmpty(data.getAudio_introduce())) {
                    curAudioIntroduce = data.getAudio_introduce();
                    curAudioDuration = data.getAudio_introduce_duration();
                    godUserHolder.voiceLl.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(data.getUser().getAudio_introduce())) {
                    godUserHolder.voiceLl.setVisibility(View.VISIBLE);
                    curAudioIntroduce = data.getUser().getAudio_introduce();
                    curAudioDuration = data.getUser().getAudio_introduce_duration();
                } else {
                    godUserHolder.voiceLl.setVisibility(View.GONE);
                }
            } else if (!TextUtils.isEmpty(data.getUser().getAudio_introduce())) {
                godUserHolder.voiceLl.setVisibility(View.VISIBLE);
                curAudioIntroduce = data.getUser().getAudio_introduce();
                curAudioDuration = data.getUser().getAudio_introduce_duration();
            } else {
                godUserHolder.voiceLl.setVisibility(View.GONE);
            }
            // Runs even when the row is hidden, so a recycled label is overwritten with the zero
            // duration.
            TextViewUpdater.showText(curAudioDuration, "'", godUserHolder.tvVoiceTime);

            // Final copies are needed because the anonymous listener can capture only effectively
            // final locals, and the two variables above are reassigned.
            final String finalAudioIntroduce = curAudioIntroduce;
            final int finalAudioIntroduceDuration = curAudioDuration;
            godUserHolder.voiceLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VoiceUtils.setViewAndPlay(godUserHolder.tvVoiceTime, godUserHolder.imVoicePlay, Constant.STORAGE_DOMAIN + finalAudioIntroduce, finalAudioIntroduceDuration);
                }
            });

            // Visibility is set in both directions so a recycled holder drops a badge left over
            // from its previous item.
            godUserHolder.imTagAlive.setVisibility(imTagAlive ? View.VISIBLE : View.GONE);


            // Every path below sets all three containers, so a recycled holder never keeps the
            // previous item's discount layout.
            if (data.getServiceDiscount() != null) {
                godUserHolder.topServedLl.setVisibility(View.GONE);
                godUserHolder.bottomServedLl.setVisibility(View.VISIBLE);
                godUserHolder.discountLl.setVisibility(View.VISIBLE);
                ServiceDiscountBean serviceDiscountBean = data.getServiceDiscount();
                // 首先判断新用户首单优惠
                if (serviceDiscountBean.getNew_user_order() != 0) {
                    godUserHolder.tvFirstDiscount.setText("首单");
                    godUserHolder.tvSecondDiscount.setText(String.valueOf(serviceDiscountBean.getNew_user_order() + "元"));
                } else if (serviceDiscountBean.getFirst_order() != 0) {
                    godUserHolder.tvFirstDiscount.setText("首单");
                    godUserHolder.tvSecondDiscount.setText(String.valueOf(serviceDiscountBean.getFirst_order() + "折"));
                } else if (serviceDiscountBean.getMultipleOrder() != null) {
                    if (serviceDiscountBean.getMultipleOrder().getMultiple() != 0) {
                        godUserHolder.tvFirstDiscount.setText(serviceDiscountBean.getMultipleOrder().getMultiple() + "局起");
                        godUserHolder.tvSecondDiscount.setText(serviceDiscountBean.getMultipleOrder().getDiscount() + "折");
                    } else {
                        godUserHolder.topServedLl.setVisibility(View.VISIBLE);
                        godUserHolder.bottomServedLl.setVisibility(View.GONE);
                        godUserHolder.discountLl.setVisibility(View.GONE);
                    }
                } else {
                    godUserHolder.topServedLl.setVisibility(View.VISIBLE);
                    godUserHolder.bottomServedLl.setVisibility(View.GONE);
                    godUserHolder.discountLl.setVisibility(View.GONE);
                }

            } else {
                godUserHolder.topServedLl.setVisibility(View.VISIBLE);
                godUserHolder.bottomServedLl.setVisibility(View.GONE);
                godUserHolder.discountLl.setVisibility(View.GONE);

            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the creating thread. It drives the voice
     * countdown: START_PLAY starts a REFRESH_TIME loop, and STOP_PLAY ends it by clearing
     * isPlaying.
     */
    private final Handler myHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == START_PLAY) {
                isPlaying = true;
                // Uses integer division, so with curDuration 15 and a player position of 4300 the
                // label shows 15 - 4 = 11.
                int i = curDuration - (VoiceUtils.getPlayCurrentTime() / 1000);
                if (curTvVoiceTime != null) {
                    TextViewUpdater.showText(i, "'", curTvVoiceTime);
                }
                curImVoicePlay.setBackgroundResource(R.mipmap.icon_stop);
                // 异步执行一次刷新时间
                myHandler.sendEmptyMessageDelayed(REFRESH_TIME, 800);
            } else if (msg.what == STOP_PLAY) {
                // Restores the full duration and the play icon; because isPlaying is cleared, any
                // REFRESH_TIME already queued does nothing when it arrives.
                isPlaying = false;
                if (curTvVoiceTime != null) {
                    curTvVoiceTime.setText(curDuration + "'");
                }
                curImVoicePlay.setBackgroundResource(R.mipmap.icon_voice_play);
                curPlayPath = "";
            } else if (msg.what == REFRESH_TIME) {
                // Each pass recomputes the remaining time and reposts itself 800 ms later, so the
                // loop keeps running until isPlaying becomes false.
                if (isPlaying) {
                    int i = curDuration - (VoiceUtils.getPlayCurrentTime() / 1000);
                    if (curTvVoiceTime != null) {
                        TextViewUpdater.showText(i, "'", curTvVoiceTime);
                    }
                    myHandler.sendEmptyMessageDelayed(REFRESH_TIME, 800);
                }
            }
        }
    };

    /**
     * Looks up the card's views once per holder so onBind does no lookups; itemView holds the same
     * root view that is passed to super.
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
        public TextView tvAlreadyServed2;
        public TextView tvDesc;
        public View voiceLl;
        public ImageView imVoicePlay;
        public TextView tvVoiceTime;
        public ImageView imTagAlive;
        public View discountLl;
        public TextView tvFirstDiscount;
        public TextView tvSecondDiscount;
        public View topServedLl;
        public View bottomServedLl;
        public View itemView;

        public GodUserHolder(View view) {
            super(view);
            userAvatar = (ImageView) view.findViewById(R.id.userAvatar);
            tvCity = (TextView) view.findViewById(R.id.tvCity);
            onLineStatus = (TextView) view.findViewById(R.id.onLineStatus);
            imStatus = (ImageView) view.findViewById(R.id.imStatus);
            userName = (TextView) view.findViewById(R.id.userName);
            userGender = (ImageView) view.findViewById(R.id.userGender);
            tagFlowLayout = (FlowLayout) view.findViewById(R.id.tagFlowLayout);
            tvHalfPay = (TextView) view.findViewById(R.id.tvHalfPay);
            tvUnit = (TextView) view.findViewById(R.id.tvUnit);
            tvAlreadyServed = (TextView) view.findViewById(R.id.tvAlreadyServed);
            tvAlreadyServed2 = (TextView) view.findViewById(R.id.tvAlreadyServed2);
            tvDesc = (TextView) view.findViewById(R.id.tvDesc);
            voiceLl = view.findViewById(R.id.voiceLl);
            imVoicePlay = (ImageView) view.findViewById(R.id.imVoicePlay);
            tvVoiceTime = (TextView) view.findViewById(R.id.tvVoiceTime);
            imTagAlive = (ImageView) view.findViewById(R.id.imTagAlive);
            discountLl = view.findViewById(R.id.discountLl);
            tvFirstDiscount = (TextView) view.findViewById(R.id.tvFirstDiscount);
            tvSecondDiscount = (TextView) view.findViewById(R.id.tvSecondDiscount);
            topServedLl = view.findViewById(R.id.topServedLl);
            bottomServedLl = view.findViewById(R.id.bottomServedLl);
            itemView = view;
        }
    }

    /**
     * Holder for ad rows; onBind loads the avatar into adImg with all corners rounded.
     */
    public class AdHolder extends Holder {
        public ImageView adImg;
        public View itemView;

        public AdHolder(View view) {
            super(view);
            adImg = (ImageView) view.findViewById(R.id.adImg);
            itemView = view;
        }
    }
}

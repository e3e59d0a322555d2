/*
 * Fills a RecyclerView with fixed-width cards built from GodBean records, each showing a user's
 * avatar, location, online state, tags, a struck-through price line, a service description and an
 * optional voice intro. onCreate prepares the shared corner transformations and inflates a card,
 * and onBind picks the holder type it received and fills it from the bean and its nested user.
 * Tapping a card opens the skill detail screen for the bean's game and user ids. Tapping the voice
 * row hands that holder's time label and play icon to VoiceUtils. myHandler keeps its own
 * countdown state in the cur* fields and the isPlaying flag.
 */
package cn.com.velsalia.app.main.mine.discount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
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

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.god.GodBean;
import cn.com.velsalia.app.main.god.adapter.BaseGodRecyclerAdapter;
import cn.com.velsalia.app.main.god.skill.GodGameSillDetailActivity_V2;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.VoiceUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fz.lic.baselibrary.base.StarterApp;
import com.nex3z.flowlayout.FlowLayout;

import app.net.DensityUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Suppresses the lint warning for the anonymous Handler subclass below, which holds an implicit
 * reference to this adapter.
 */
@SuppressLint("HandlerLeak")
public class GodDiscountAdapter extends BaseGodRecyclerAdapter<GodBean> {
    private Context myContext;

    /**
     * Both are rebuilt in onCreate and read by onBind with a 16 dp radius; ALL rounds every corner
     * of ad images, while TOP rounds only the upper two corners of user avatars.
     */
    private RoundedCornersTransformation roundedCornersTransformation;
    private RoundedCornersTransformation topRoundedCornersTransformation;
    private int selTitDex = 0;
    /**
     * Message codes read by myHandler; they only need to differ from each other.
     */
    private final int START_PLAY = 1;
    private final int STOP_PLAY = 2;
    private final int REFRESH_TIME = 3;
    /**
     * Gates REFRESH_TIME: once STOP_PLAY sets it false, a pending refresh message runs once more
     * and does not reschedule.
     */
    private boolean isPlaying = false;
    /**
     * Whole seconds of the current clip; the countdown subtracts elapsed player seconds from it.
     */
    private int curDuration = 0;
    private String curPlayPath = "";
    /**
     * The label may be null because myHandler checks it, but curImVoicePlay is used unchecked, so
     * it must be set before START_PLAY or STOP_PLAY is sent.
     */
    private TextView curTvVoiceTime;
    private ImageView curImVoicePlay;
    /**
     * Holds the same list reference passed to the constructor, which is also handed to the base
     * adapter.
     */
    private ArrayList<GodBean> Lists;

    /**
     * Keeps the context for inflating layouts and reading resources, and loads the initial list
     * through the base class's addDatas.
     */
    public GodDiscountAdapter(Context context, ArrayList<GodBean> datas) {
        this.myContext = context;
        this.Lists = datas;
        addDatas(datas);
    }

    /**
     * START_PLAY starts the countdown, REFRESH_TIME keeps it going every 800 ms while isPlaying is
     * true, and STOP_PLAY clears isPlaying so the next REFRESH_TIME does not reschedule itself.
     */
    private final Handler myHandler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == START_PLAY) {
                isPlaying = true;
                // Integer division drops the millisecond part, e.g. a 15 s clip with the player at
                // 4200 ms shows 15 - 4 = 11.
                int curTime = curDuration - VoiceUtils.getPlayCurrentTime() / 1000;
                if (curTvVoiceTime != null) {
                    TextViewUpdater.showText(curTime, "'", curTvVoiceTime);
                }
                curImVoicePlay.setBackgroundResource(R.mipmap.icon_stop);
                // Starts the refresh loop; each REFRESH_TIME posts the next one 800 ms later while
                // isPlaying stays true.
                sendEmptyMessageDelayed(REFRESH_TIME, 800);
            } else if (msg.what == STOP_PLAY) {
                isPlaying = false;
                if (curTvVoiceTime != null) {
                    // On stop the label returns to the full clip length instead of the last
                    // countdown value.
                    curTvVoiceTime.setText(curDuration + "'");
                }
                curImVoicePlay.setBackgroundResource(R.mipmap.icon_voice_play);
                // Clearing the path leaves no clip marked as current once playback stops.
                curPlayPath = "";
            } else if (msg.what == REFRESH_TIME) {
                if (isPlaying) {
                    int curTime = curDuration - VoiceUtils.getPlayCurrentTime() / 1000;
                    if (curTvVoiceTime != null) {
                        TextViewUpdater.showText(curTime, "'", curTvVoiceTime);
                    }
                    sendEmptyMessageDelayed(REFRESH_TIME, 800);
                }
            }
        }
    };

    /**
     * Builds a padded 12 sp tag chip in code, using the application context for the view and the
     * adapter context for the colour.
     */
    private TextView buildLabel(String tag) {
        TextView textView = new TextView(StarterApp.appContext());
        textView.setText(tag);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(myContext.getResources().getColor(R.color.tx_0));
        textView.setPadding(DensityUtil.dp(7), DensityUtil.dp(3), DensityUtil.dp(7), DensityUtil.dp(3));
        textView.setBackgroundResource(R.drawable.selector_default_btn);
        // A right margin is applied only when the view already carries LinearLayout params;
        // otherwise the chip keeps default spacing.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.rightMargin = DensityUtil.dp(4);
            textView.setLayoutParams(layoutParams);
        }
        return textView;
    }

    /**
     * Makes a card half the screen width after 40 dp of total spacing, e.g. a 1080 px screen at 3x
     * density gives (1080 - 120) / 2 = 480 px; the view must carry RelativeLayout params or the
     * cast throws.
     */
    private void setViewWidth(View view) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams != null) {
            int screenWidth = DensityUtil.screenWidth();
            layoutParams.width = (screenWidth - DensityUtil.dp(40)) / 2;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Whatever the viewType, this inflates the user card and wraps it in a GodUserHolder; the
     * transformations are recreated on each call so they exist before any onBind uses them.
     */
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {//加载View
        roundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dp(16), 0, RoundedCornersTransformation.CornerType.ALL);
        topRoundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dp(16), 0, RoundedCornersTransformation.CornerType.TOP);
        View mView = LayoutInflater.from(myContext).inflate(R.layout.item_god_discount_user, null);
        setViewWidth(mView.findViewById(R.id.rootView));
        return new GodUserHolder(mView);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, GodBean data) {
        // Ad images take the avatar path as given, while user cards prefix it with STORAGE_DOMAIN.
        if (holder instanceof AdHolder) {
            AdHolder adHolder = (AdHolder) holder;
            GlideCompat.with(myContext, data.getUser().getAvatar())
                    .transform(new CenterCrop(), roundedCornersTransformation)
                    .into(adHolder.adImg);
        } else if (holder instanceof GodUserHolder) {
            final GodUserHolder godUserHolder = (GodUserHolder) holder;
            GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getUser().getAvatar())
                    .transform(new CenterCrop(), topRoundedCornersTransformation)
                    .into(godUserHolder.userAvatar);
            // An empty province shows a placeholder; otherwise the text is "province-city", even
            // if the city is empty.
            if (TextUtils.isEmpty(data.getUser().getProvince())) {
                godUserHolder.tvCity.setText("未知位置");
            } else {
                godUserHolder.tvCity.setText(data.getUser().getProvince() + "-" + data.getUser().getCity());
            }
            // Only an online_status of exactly 1 counts as online; text, colour and the status dot
            // all follow that same test.
            godUserHolder.onLineStatus.setText(data.getUser().getOnline_status() == 1 ? "在线" : "离线");
            godUserHolder.onLineStatus.setTextColor(data.getUser().getOnline_status() == 1 ? myContext.getResources().getColor(R.color.green) : myContext.getResources().getColor(R.color.line));
            godUserHolder.imStatus.setBackgroundResource(data.getUser().getOnline_status() == 1 ?
                    R.drawable.shape_oval_green : R.drawable.shape_oval_gary);
            godUserHolder.userName.setText(data.getUser().getNickname());
            // A gender of 1 shows the boy icon and any other value the girl icon.
            godUserHolder.userGender.setBackgroundResource(data.getUser().getGender() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);

            // Set when any tag equals the exact string below; it decides whether imTagAlive is
            // shown after the loop.
            boolean hasAliveTag = false;
            if (data.getTags() != null && data.getTags().size() > 0) {
                godUserHolder.tagFlowLayout.setVisibility(View.VISIBLE);
                // Recycled holders still carry the previous row's chips, so they are cleared
                // before new ones are added.
                godUserHolder.tagFlowLayout.removeAllViews();
                for (int i = 0; i < data.getTags().size(); i++) {
                    String value = data.getTags().get(i);
                    if (value.equals("活跃大神")) {
                        hasAliveTag = true;
                    }
                    // Uses the FlowLayout overload so each chip gets the parent's layout params
                    // before it is added.
                    View v = buildLabel(value, godUserHolder.tagFlowLayout);
                    godUserHolder.tagFlowLayout.addView(v);
                }
            } else {
                godUserHolder.tagFlowLayout.setVisibility(View.GONE);
            }


            godUserHolder.tvHalfPay.setText(String.valueOf(data.getService_gold()));
            // The unit label joins a fixed prefix with the bean's service unit.
            godUserHolder.tvUnit.setText(new StringBuilder("米粒/").append(data.getService_unit()).toString());
            godUserHolder.tvDesc.setText(data.getService_desc());


            // Each bind installs a new listener, replacing the previous one, so the click always
            // uses this row's ids.
            godUserHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    GodGameSillDetailActivity_V2.startActivity(myContext, data.getGame_id(), data.getUser_id());
                }
            });
            //播放语音

            String audio_path = "";
            // The bean's own audio intro wins; the user's intro is the fallback, and with neither
            // the voice row is hidden.
            int audio_duration = 0;
            if (data.getUser() != null) {
                if (!TextUtils.isEmpty(data.getAudio_introduce())) {
                    audio_path = data.getAudio_introduce();
                    audio_duration = data.getAudio_introduce_duration();
                    godUserHolder.voiceLl.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(data.getUser().getAudio_introduce())) {
                    godUserHolder.voiceLl.setVisibility(View.VISIBLE);
                    audio_path = data.getUser().getAudio_introduce();
                    audio_duration = data.getUser().getAudio_introduce_duration();
                } else {
                    godUserHolder.voiceLl.setVisibility(View.GONE);
                }
            } else {
                if (!TextUtils.isEmpty(data.getUser().getAudio_introduce())) {
                    godUserHolder.voiceLl.setVisibility(View.VISIBLE);
                    audio_path = data.getUser().getAudio_introduce();
                    audio_duration = data.getUser().getAudio_introduce_duration();
                } else {
                    godUserHolder.voiceLl.setVisibility(View.GONE);
                }
            }
            // The duration label is written even when the voice row is hidden, so a recycled row
            // never keeps an old value.
            TextViewUpdater.showText(audio_duration, "'", godUserHolder.tvVoiceTime);
            // Copies into locals because the anonymous listener can only capture effectively final
            // values.
            String finalAudio_path = audio_path;
            int finalAudio_duration = audio_duration;
            godUserHolder.voiceLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Playback state is handed to VoiceUtils with this holder's label and icon and
                    // the full storage URL.
                    VoiceUtils.setViewAndPlay(godUserHolder.tvVoiceTime, godUserHolder.imVoicePlay,
                            Constant.STORAGE_DOMAIN + finalAudio_path, finalAudio_duration);
                }
            });


            godUserHolder.imTagAlive.setVisibility(hasAliveTag ? View.VISIBLE : View.GONE);


            // setFlags replaces every paint flag with strike-through plus anti-aliasing, so the
            // price and unit are always crossed out.
            godUserHolder.tvHalfPay.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            godUserHolder.tvUnit.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }


    /**
     * Inflates a tag chip against the FlowLayout without attaching it, and renders the tag text as
     * HTML.
     */
    private View buildLabel(String name, FlowLayout flowLayout) {
        View view = LayoutInflater.from(myContext).inflate(R.layout.item_god_only_tag, flowLayout, false);
        HtmlTextView textView = view.findViewById(R.id.tvTagName);
        textView.setHtml(name);
        return view;
    }

    //神榜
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
        public TextView tvDesc;
        public View voiceLl;
        public ImageView imVoicePlay;
        public TextView tvVoiceTime;
        public ImageView imTagAlive;
        public View discountLl;
        public TextView tvFirstDiscount;
        public TextView tvSecondDiscount;
        public View topServedLl, bottomServedLl;
        public View itemView;


        /**
         * Resolves every child view once per holder so onBind only reads fields; an id missing
         * from the layout leaves its field null.
         */
        public GodUserHolder(View itemView) {
            super(itemView);
            userAvatar = itemView.findViewById(R.id.userAvatar);
            tvCity = itemView.findViewById(R.id.tvCity);
            onLineStatus = itemView.findViewById(R.id.onLineStatus);
            imStatus = itemView.findViewById(R.id.imStatus);
            userName = itemView.findViewById(R.id.userName);
            userGender = itemView.findViewById(R.id.userGender);
            tagFlowLayout = itemView.findViewById(R.id.tagFlowLayout);
            tvHalfPay = itemView.findViewById(R.id.tvHalfPay);
            tvUnit = itemView.findViewById(R.id.tvUnit);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            voiceLl = itemView.findViewById(R.id.voiceLl);
            imVoicePlay = itemView.findViewById(R.id.imVoicePlay);
            tvVoiceTime = itemView.findViewById(R.id.tvVoiceTime);
            imTagAlive = itemView.findViewById(R.id.imTagAlive);
            discountLl = itemView.findViewById(R.id.discountLl);
            tvFirstDiscount = itemView.findViewById(R.id.tvFirstDiscount);
            tvSecondDiscount = itemView.findViewById(R.id.tvSecondDiscount);
            topServedLl = itemView.findViewById(R.id.topServedLl);
            bottomServedLl = itemView.findViewById(R.id.bottomServedLl);

            this.itemView = itemView;
        }
    }

    //广告
    public class AdHolder extends Holder {
        public ImageView adImg;
        public View itemView;

        /**
         * Only the ad image is looked up; onBind's ad branch reads nothing else.
         */
        public AdHolder(View itemView) {
            super(itemView);
            adImg = itemView.findViewById(R.id.adImg);
            this.itemView = itemView;
        }
    }
}

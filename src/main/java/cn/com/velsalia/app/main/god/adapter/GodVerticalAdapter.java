/*
 * Binds GodBean records into vertical cards showing avatar, city, name, gender icon, HTML tags,
 * price, description, an optional voice introduction and a discount strip; tapping a card opens
 * the skill detail screen. Only the card at position 0 carries a banner carousel, which setBanner
 * fills from the stored BannerBean. getBanners loads banner data off the main thread and returns
 * it through a callback, and setBannerBean stores the data and rebinds every row. setBanner fills
 * three parallel lists that openBanner later reads by click position, and a Handler counts down
 * the voice time through START_PLAY, REFRESH_TIME and STOP_PLAY messages.
 */
package cn.com.velsalia.app.main.god.adapter;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TextViewUpdater;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.bean.banner.BannerBean;
import cn.com.velsalia.app.http.bean.god.GodBean;
import cn.com.velsalia.app.http.bean.god.ServiceDiscountBean;
import cn.com.velsalia.app.main.god.skill.GodGameSillDetailActivity_V2;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.AppProtocolUtils;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.MyImageLoader;
import cn.com.velsalia.app.utils.VoiceUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fz.lic.baselibrary.base.StarterApp;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.nex3z.flowlayout.FlowLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import app.net.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * The anonymous Handler below is an inner class holding an implicit reference to this adapter,
 * which lint flags as a possible leak; this suppresses that warning.
 */
@SuppressLint("HandlerLeak")
public class GodVerticalAdapter extends BaseGodRecyclerAdapter<GodBean> {

    /**
     * Created anew in each onCreate with a 16 dp radius on all corners; onBind applies it after
     * CenterCrop, so binding relies on onCreate having run first.
     */
    private RoundedCornersTransformation roundedCornersTransformation;
    private RoundedCornersTransformation topRoundedCornersTransformation;

    private ArrayList<GodBean> Lists;
    private Context myContext;

    private int selTitDex = 0;

    /**
     * Message codes for myHandler; each selects one branch of handleMessage.
     */
    private final int START_PLAY = 1;
    private final int STOP_PLAY = 2;//停止播放
    private final int REFRESH_TIME = 3; //刷新时长
    private boolean isPlaying = false;
    /**
     * Length of the current clip in whole seconds; the countdown subtracts elapsed playback from
     * it, and STOP_PLAY shows it unchanged.
     */
    private int curDuration = 0;
    private ImageView curImVoicePlay; //当前处于播放的播放图标
    private TextView curTvVoiceTime;
    /**
     * Emptied by STOP_PLAY, so after a stop no clip path is recorded as playing.
     */
    private String curPlayPath = "";
    private boolean isNewUser;
    /**
     * Banner data read whenever row 0 binds; a null value hides the banner there. setBannerBean
     * replaces it.
     */
    private BannerBean myBannerBean;




    /**
     * Runs on the Looper of the thread that creates the adapter. START_PLAY and REFRESH_TIME show
     * the remaining seconds. REFRESH_TIME re-posts itself every 800 ms only while isPlaying, so
     * STOP_PLAY ends the loop.
     */
    private final Handler myHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == START_PLAY) {
                isPlaying = true;
                // Remaining seconds are curDuration minus the player position divided by 1000 and
                // truncated: a 30 s clip with 12500 played shows 30 - 12 = 18.
                int lastTime = curDuration - VoiceUtils.getPlayCurrentTime() / 1000;
                if (curTvVoiceTime != null) {
                    TextViewUpdater.showText(lastTime, "'", curTvVoiceTime);
                }
                curImVoicePlay.setBackgroundResource(R.mipmap.icon_stop);
                // Starts the refresh loop; the first update comes 800 ms after the start message.
                sendEmptyMessageDelayed(REFRESH_TIME, 800);
            } else if (msg.what == STOP_PLAY) {
                isPlaying = false;
                if (curTvVoiceTime != null) {
                    // Resets the label to the full length instead of the remaining time.
                    curTvVoiceTime.setText(curDuration + "'");
                }
                curImVoicePlay.setBackgroundResource(R.mipmap.icon_voice_play);
                curPlayPath = "";
            } else if (msg.what == REFRESH_TIME) {
                // Once STOP_PLAY has cleared isPlaying, a pending refresh does nothing and
                // schedules no successor.
                if (isPlaying) {
                    int lastTime = curDuration - VoiceUtils.getPlayCurrentTime() / 1000;
                    if (curTvVoiceTime != null) {
                        TextViewUpdater.showText(lastTime, "'", curTvVoiceTime);
                    }
                    sendEmptyMessageDelayed(REFRESH_TIME, 800);
                }
            }
        }
    };


    /**
     * isNewUser is fixed for the adapter's lifetime. In onBind, every row with discount data takes
     * the same pricing branch.
     */
    public GodVerticalAdapter(Context context, ArrayList<GodBean> lists, boolean isNewUser, BannerBean bannerBean) {
        this.myContext = context;
        this.Lists = lists;
        this.isNewUser = isNewUser;
        myBannerBean = bannerBean;
        // Registers the initial rows with the base adapter; Lists keeps the same list reference.
        addDatas(lists);
    }

    /**
     * Builds a standalone HTML tag label from the application context, with 12 sp text, 7 dp by 3
     * dp padding and the default button background.
     */
    private TextView buildLabel(String name) {
        HtmlTextView textView = new HtmlTextView(StarterApp.appContext());
        textView.setHtml(name);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setPadding(DensityUtil.dp(7), DensityUtil.dp(3), DensityUtil.dp(7), DensityUtil.dp(3));
        textView.setBackgroundResource(R.drawable.selector_default_btn);
        // A view that has never been added to a parent may carry no layout params, so the 4 dp
        // right margin is set only when params are present.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.rightMargin = DensityUtil.dp(4);
            textView.setLayoutParams(layoutParams);
        }
        return textView;
    }

    /**
     * Silences the lint warning about the Disposable returned by subscribe, which is not stored
     * here.
     */
    @SuppressLint("CheckResult")
    public static void getBanners(AppCallBack callBack) {
        // The request runs on an IO thread, and both outcomes reach the callback on the main
        // thread, so callers may touch views directly; with a null callback, both the result and
        // the error are discarded.
        ApiService.createVideoService().getBanners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler())
                .subscribe(new Consumer<APIResult<BannerBean>>() {
                    @Override
                    public void accept(APIResult<BannerBean> bannerBeanAPIResult) throws Exception {
                        if (callBack != null){
                            callBack.onSuccess(bannerBeanAPIResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callBack != null){
                            callBack.onFail(throwable);
                        }
                    }
                });
    }

    /**
     * Position n of the clicked page indexes the nth URL, because setBanner fills imageUrl in the
     * same order as imagePath; the URL goes to AppProtocolUtils.webProtocol as given.
     */
    private void openBanner(int pos) {
        String url = imageUrl.get(pos);
        AppProtocolUtils.webProtocol(url);
    }


    public BannerBean getBannerBean() {
        return myBannerBean;
    }

    /**
     * Parallel lists: index i in all three describes the same banner entry. Every setBanner call
     * clears and refills them, and openBanner reads them later.
     */
    private final List<String> imagePath = new ArrayList<>();//Banner图片集合
    private final List<String> imageTitle = new ArrayList<>();//Banner标题集合
    private final List<String> imageUrl = new ArrayList<>();//Banner跳转url集合

    /**
     * Always returns a GodUserHolder regardless of viewType, and rebuilds both corner
     * transformations before inflating the row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        roundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dp(16), 0, RoundedCornersTransformation.CornerType.ALL);
        topRoundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dp(16), 0, RoundedCornersTransformation.CornerType.TOP);
        View view = LayoutInflater.from(myContext).inflate(R.layout.item_vertical_god_user, null);
        return new GodUserHolder(view);
    }

    /**
     * Clears the three banner lists first, so a null bean leaves them empty as well as hiding the
     * banner. For a bean with two entries, imagePath gets STORAGE_DOMAIN plus each entry's img,
     * while titles and URLs are copied unchanged in the same order. A bean with an empty list
     * leaves the banner visible with no images.
     */
    public void setBanner(Banner banner, BannerBean bannerAPIResult) {
        imagePath.clear();
        imageTitle.clear();
        imageUrl.clear();
        if (bannerAPIResult == null) {
            banner.setVisibility(View.GONE);
            return;
        } else {
            banner.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < bannerAPIResult.getList().size(); i++) {
            // Each list element is cast to the banner item type before its image path, title and
            // URL are read.
            imagePath.add(Constant.STORAGE_DOMAIN + ((cn.com.velsalia.app.http.bean.banner.Banner) bannerAPIResult.getList().get(i)).getImg());
            imageTitle.add(((cn.com.velsalia.app.http.bean.banner.Banner) bannerAPIResult.getList().get(i)).getTitle());
            imageUrl.add(((cn.com.velsalia.app.http.bean.banner.Banner) bannerAPIResult.getList().get(i)).getUrl());
        }
        MyImageLoader loader = new MyImageLoader();
        // Rounds the banner's outline with a 30 pixel radius, sized to the view's current width
        // and height.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });

        // Clipping to the outline makes the rounded shape cut the banner's content. The carousel
        // is then configured with a 5000 ms auto-play interval and started last, after images,
        // titles and the click listener are in place.
        banner.setClipToOutline(true);
        //设置banner样式
        banner.setBannerStyle(1)
                //设置图片加载器
                .setImageLoader(loader)
                .setBannerAnimation(Transformer.Accordion)
                .setDelayTime((int) 5000d)
                //设置自动轮播
                .isAutoPlay(true)
                .setIndicatorGravity(6)
                //设置标题集合（当banner样式有显示title时）
                .setBannerTitles(imageTitle)
                .setImages(imagePath)
                //设置点击事件
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        openBanner(position);
                    }
                })
                //启动
                .start();
    }

    /**
     * Rebinds every row, so row 0 runs setBanner again with the new bean; passing null hides the
     * banner.
     */
    public void setBannerBean(BannerBean bean) {
        myBannerBean = bean;
        notifyDataSetChanged();
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, GodBean data) {
        // This branch uses the avatar path as given, while the user branch below prefixes
        // STORAGE_DOMAIN.
        if (holder instanceof AdHolder) {
            AdHolder adHolder = (AdHolder) holder;
            GlideCompat.with(myContext, data.getUser().getAvatar()).transform(
                    new CenterCrop(),
                    roundedCornersTransformation
            ).into(adHolder.adImg);
        } else if (holder instanceof GodUserHolder) {
            GodUserHolder godUserHolder = (GodUserHolder) holder;
            // CenterCrop runs before the corner transformation, so the corners are cut from the
            // already cropped image.
            GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getUser().getAvatar()).transform(
                    new CenterCrop(),
                    roundedCornersTransformation
            ).into(godUserHolder.userAvatar);
            // A null or empty city hides the label; the placeholder text is still set but not
            // shown.
            if (TextUtils.isEmpty(data.getUser().getCity())) {
                godUserHolder.tvCity.setText("未知");
                godUserHolder.tvCity.setVisibility(View.GONE);
            } else {
                godUserHolder.tvCity.setText(data.getUser().getCity());
                godUserHolder.tvCity.setVisibility(View.VISIBLE);
            }
            godUserHolder.userName.setText(data.getUser().getNickname());
            // Gender 1 selects the boy icon; every other value, including 0, selects the girl
            // icon.
            godUserHolder.userGender.setBackgroundResource(data.getUser().getGender() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);

            // Becomes true when any tag contains the fixed marker text, and decides imTagAlive's
            // visibility further down.
            boolean isAliveUser = false;
            // With no tags, the layout turns INVISIBLE rather than GONE, so it keeps its space in
            // the card.
            if (data.getTags() != null && data.getTags().size() > 0) {
                godUserHolder.tagFlowLayout.setVisibility(View.VISIBLE);
                // A recycled holder still holds the previous row's tag views, so they are removed
                // before this row's tags are added.
                godUserHolder.tagFlowLayout.removeAllViews();
                for (int i = 0; i < data.getTags().size(); i++) {
                    String tag = data.getTags().get(i);
                    if (tag.contains("活跃大神")) {
                        isAliveUser = true;
                    }
                    godUserHolder.tagFlowLayout.addView(buildLabel(tag, godUserHolder.tagFlowLayout));
                }
            } else {
                //占位
                godUserHolder.tagFlowLayout.setVisibility(View.INVISIBLE);
            }

            // New users see the new_user_order value from the discount data at 20 sp, with
            // tvBeforeUnit shown and the bare unit. Everyone else, and new users without discount
            // data, see service_gold with a fixed label before the unit.
            if (isNewUser && data.getServiceDiscount() != null) {
                godUserHolder.tvBeforeUnit.setVisibility(View.VISIBLE);
                godUserHolder.tvHalfPay.setText(String.valueOf(data.getServiceDiscount().getNew_user_order()));
                godUserHolder.tvHalfPay.setTextSize(20);
                godUserHolder.tvUnit.setText(new StringBuilder("").append(data.getService_unit()).toString());
            } else {
                godUserHolder.tvBeforeUnit.setVisibility(View.GONE);
                godUserHolder.tvHalfPay.setText(String.valueOf(data.getService_gold()));
                godUserHolder.tvUnit.setText(new StringBuilder("米粒/").append(data.getService_unit()).toString());
            }

            godUserHolder.tvDesc.setText(data.getService_desc());
            // The listener is replaced on every bind so that it captures this row's game_id and
            // user_id.
            godUserHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GodGameSillDetailActivity_V2.startActivity(myContext, data.getGame_id(), data.getUser_id());
                }
            });
            //game.audio_introduce
            int audioIntroduceDuration = 0;
            // Audio source order: the record's own audio_introduce and its duration come first,
            // then the user's. If neither is set, the voice block is hidden and the path stays
            // empty with duration 0.
            String audioIntroduce = "";
            if (data.getUser() != null) {
                if (!TextUtils.isEmpty(data.getAudio_introduce())) {
                    audioIntroduce = data.getAudio_introduce();
                    audioIntroduceDuration = data.getAudio_introduce_duration();
                    godUserHolder.voiceLl.setVisibility(View.VISIBLE);
                } else {
                    if (!TextUtils.isEmpty(data.getUser().getAudio_introduce())) {
                        godUserHolder.voiceLl.setVisibility(View.VISIBLE);
                        audioIntroduce = data.getUser().getAudio_introduce();
                        audioIntroduceDuration = data.getUser().getAudio_introduce_duration();
                    } else {
                        godUserHolder.voiceLl.setVisibility(View.GONE);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(data.getUser().getAudio_introduce())) {
                    godUserHolder.voiceLl.setVisibility(View.VISIBLE);
                    audioIntroduce = data.getUser().getAudio_introduce();
                    audioIntroduceDuration = data.getUser().getAudio_introduce_duration();
                } else {
                    godUserHolder.voiceLl.setVisibility(View.GONE);
                }
            }

            // The duration label is filled even when the voice block is hidden.
            TextViewUpdater.showText(audioIntroduceDuration, "'", godUserHolder.tvVoiceTime);
            // Effectively final copies, because the anonymous click listener can only capture such
            // locals.
            String finalAudioIntroduce = audioIntroduce;
            int finalAudioIntroduceDuration = audioIntroduceDuration;
            godUserHolder.voiceLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Playback and icon switching for this row are handed to VoiceUtils, with the
                    // full URL built from STORAGE_DOMAIN.
                    VoiceUtils.setGodViewAndPlay(godUserHolder.tvVoiceTime, godUserHolder.imVoicePlay, godUserHolder.imPlayStatus, Constant.STORAGE_DOMAIN + finalAudioIntroduce, finalAudioIntroduceDuration);
                }
            });
            godUserHolder.imTagAlive.setVisibility(isAliveUser ? View.VISIBLE : View.GONE);

            // Discount strip: a non-zero first_order wins; otherwise a non-zero multiple shows the
            // multiple and its discount; any other case hides discountLl. For first_order 0,
            // multiple 3 and discount 9, the labels read 3局起 and 9折. topServedLl is made visible
            // in every branch.
            if (data.getServiceDiscount() != null) {
                godUserHolder.topServedLl.setVisibility(View.VISIBLE);
                godUserHolder.discountLl.setVisibility(View.VISIBLE);
                ServiceDiscountBean buyDiscountBean = data.getServiceDiscount();
                if (buyDiscountBean.getFirst_order() != 0) {
                    godUserHolder.tvFirstDiscount.setText("首单");
                    godUserHolder.tvSecondDiscount.setText(String.valueOf(buyDiscountBean.getFirst_order()) + "折");
                } else if (buyDiscountBean.getMultipleOrder() != null) {
                    if (buyDiscountBean.getMultipleOrder().getMultiple() != 0) {
                        godUserHolder.tvFirstDiscount.setText(buyDiscountBean.getMultipleOrder().getMultiple() + "局起");
                        godUserHolder.tvSecondDiscount.setText(buyDiscountBean.getMultipleOrder().getDiscount() + "折");
                    } else {
                        godUserHolder.topServedLl.setVisibility(View.VISIBLE);
                        godUserHolder.discountLl.setVisibility(View.GONE);
                    }
                } else {
                    godUserHolder.topServedLl.setVisibility(View.VISIBLE);
                    godUserHolder.discountLl.setVisibility(View.GONE);
                }
            } else {
                godUserHolder.topServedLl.setVisibility(View.VISIBLE);
                godUserHolder.discountLl.setVisibility(View.GONE);
            }

            // 判断第一个
            if (RealPosition == 0){
                godUserHolder.banner.setVisibility(View.VISIBLE);
                setBanner(godUserHolder.banner, myBannerBean);
            }else{
                godUserHolder.banner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates the tag layout with the flow layout as parent, so its layout params come from that
     * parent, without attaching it; onBind adds the view itself.
     */
    private View buildLabel(String name, FlowLayout flowLayout) {
        View view = LayoutInflater.from(myContext).inflate(R.layout.item_god_new_only_tag, flowLayout, false);
        HtmlTextView tagName = view.findViewById(R.id.tvTagName);
        tagName.setHtml(name);
        return view;
    }


    /**
     * Looks up every view of a card once when the row is inflated, so onBind can reuse them on
     * each rebind.
     */
    public class GodUserHolder extends Holder {
        public ImageView userAvatar;
        public TextView tvCity;
        public TextView onLineStatus;
        public TextView userName;
        public ImageView userGender;
        public FlowLayout tagFlowLayout;
        public TextView tvHalfPay;
        public TextView tvBeforeUnit;
        public TextView tvUnit;
        public TextView tvAlreadyServed;
        public TextView tvDesc;
        public View voiceLl;
        public ImageView imVoicePlay;
        public ImageView imPlayStatus;
        public TextView tvVoiceTime;
        public ImageView imTagAlive;
        public View discountLl;
        public TextView tvFirstDiscount;
        public TextView tvSecondDiscount;
        public View topServedLl;
        public View itemView;
        public Banner banner;

        public GodUserHolder(View itemView) {
            super(itemView);
            userAvatar = itemView.findViewById(R.id.userAvatar);
            tvCity = itemView.findViewById(R.id.tvCity);
            onLineStatus = itemView.findViewById(R.id.onLineStatus);
            userName = itemView.findViewById(R.id.userName);
            userGender = itemView.findViewById(R.id.userGender);
            tagFlowLayout = itemView.findViewById(R.id.tagFlowLayout);
            tvHalfPay = itemView.findViewById(R.id.tvHalfPay);
            tvBeforeUnit = itemView.findViewById(R.id.tvBeforeUnit);
            tvUnit = itemView.findViewById(R.id.tvUnit);
            tvAlreadyServed = itemView.findViewById(R.id.tvAlreadyServed);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            voiceLl = itemView.findViewById(R.id.voiceLl);
            imVoicePlay = itemView.findViewById(R.id.imVoicePlay);
            imPlayStatus = itemView.findViewById(R.id.imPlayStatus);
            tvVoiceTime = itemView.findViewById(R.id.tvVoiceTime);
            imTagAlive = itemView.findViewById(R.id.imTagAlive);
            discountLl = itemView.findViewById(R.id.discountLl);
            tvFirstDiscount = itemView.findViewById(R.id.tvFirstDiscount);
            tvSecondDiscount = itemView.findViewById(R.id.tvSecondDiscount);
            topServedLl = itemView.findViewById(R.id.topServedLl);
            banner = itemView.findViewById(R.id.banner);
            this.itemView = itemView;
        }
    }

    /**
     * Holds the image view that the AdHolder branch of onBind loads.
     */
    public class AdHolder extends Holder {
        public ImageView adImg;
        public View itemView;

        public AdHolder(View itemView) {
            super(itemView);
            adImg = itemView.findViewById(R.id.adImg);
            this.itemView = itemView;
        }
    }
}

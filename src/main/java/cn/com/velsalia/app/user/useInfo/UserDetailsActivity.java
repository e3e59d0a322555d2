/*
 * Shows the profile of the user whose id arrives in the "uid" intent extra. onPostCreate asks the
 * presenter for that user, and the presenter answers through putUserInfo. putUserInfo fills the
 * header, builds the three-page tab pager and then requests the user's skills, which come back
 * through putGodTagsAndGame and fill the game card pager, its indicator dots and the tag flow.
 * Maps keyed by game id keep each card view and skill bean, so getGoldChange can patch prices
 * later. The follow button sends a request through the presenter and is settled by
 * followUserResult or cancelFollowUserResult, which both dismiss the loading dialog built in
 * onPostCreate.
 */
package cn.com.velsalia.app.user.useInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.ConfigUserLevelBean;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.ReqFollowUser;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.event.EventGodGameInfoChange;
import cn.com.velsalia.app.http.bean.god.GameSkillsBean;
import cn.com.velsalia.app.http.bean.god.GodSkills;
import cn.com.velsalia.app.http.bean.god.ServiceDiscountBean;
import cn.com.velsalia.app.main.discover.DiscoverByTypeFragment;
import cn.com.velsalia.app.main.god.GodGameManageActivity;
import cn.com.velsalia.app.main.god.skill.GodGameSillDetailActivity_V2;
import cn.com.velsalia.app.main.message.PrivateChatActivity;
import cn.com.velsalia.app.main.message.adapter.PrivateGodGameAdapter;
import cn.com.velsalia.app.main.mine.ViewPagerAdapter;
import cn.com.velsalia.app.main.mine.report.ReportActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.BottomReportDialog;
import cn.com.velsalia.app.widget.dialog.BottomUserGameDialog;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.nex3z.flowlayout.FlowLayout;
import com.youth.banner.transformer.DefaultTransformer;

import app.net.DensityUtil;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.binding.Bound;

@SuppressLint("SetTextI18n,NonConstantResourceId")
@Bound(UserDetailsPresenter.class)
public class UserDetailsActivity extends AppBaseActivity<UserDetailsPresenter> {
    /**
     * Page indexes of someVp. They match the order in which initFragment adds its fragments
     * (dynamic, gift, intimacy), and orderTypeChange and the title click handlers rely on that
     * order.
     */
    public static final int DYNAMIC_TYPE = 0;
    public static final int GIFT_TYPE = 1;
    public static final int INTIMACY_TYPE = 2;
    @BindView(R.id.bottomLl)
    public View bottomLl;
    @BindView(R.id.gameGodVp)
    public ViewPager gameGodVp;
    @BindView(R.id.imStatus)
    public ImageView imStatus;
    @BindView(R.id.imVoicePlay)
    public ImageView imVoicePlay;
    @BindView(R.id.iv_zoom)
    public ImageView iv_zoom;
    @BindView(R.id.pointRv)
    public LinearLayout pointRv;
    @BindView(R.id.someVp)
    public ViewPager someVp;
    @BindView(R.id.voiceLl)
    public View voiceLl;
    /**
     * Rebuilt on each tap of the skill count text and kept, so getGoldChange can forward price
     * changes while it is showing.
     */
    private BottomUserGameDialog bottomUserGameDialog;
    /**
     * Skill list from the last non-null putGodTagsAndGame result; it stays null before that, and
     * getGoldChange checks for that.
     */
    private ArrayList<GameSkillsBean> gameSkillsBeans = null;
    /**
     * Both maps are keyed by game id and filled together in initUserGodGameVp, so a price event
     * can find both the card view and its bean. When a game id repeats, the later entry replaces
     * the earlier one.
     */
    private HashMap<Long, View> gameIdViews = new HashMap<>();
    private HashMap<Long, GameSkillsBean> skillMap = new HashMap<>();
    /**
     * Indicator dot views keyed by page position; initPointRv fills it and setIndexPint reads it.
     */
    private HashMap<Integer, View> pointMaps = new HashMap<>();
    /**
     * The two images of the dot that is highlighted now, kept so setIndexPint can reset it before
     * it highlights another dot.
     */
    private ImageView curSelIm;
    private ImageView curUnSelIm;
    /**
     * Created in onPostCreate. tvFollowStatusClick shows it, and both follow result callbacks
     * dismiss it.
     */
    private LoadingDialog loadingDialog;
    private ArrayList<View> gameGodViews;
    private UserBean.User curUser;
    /**
     * Avatar rounding with radius 12 and margin 0. onPostCreate builds it before it calls
     * getUserInfoById.
     */
    private RoundedCornersTransformation roundedCornersTransformation;
    /**
     * Pages of someVp in index order; initFragment appends to it.
     */
    private final ArrayList<Fragment> fragment_list = new ArrayList<>();
    private final ArrayList<String> tab_title_list = new ArrayList<>();

    @BindView(R.id.container)
    public View container;
    @BindView(R.id.tvGiftTit)
    public ShsTextView tvGiftTit;
    @BindView(R.id.tvDynamicTit)
    public ShsTextView tvDynamicTit;
    @BindView(R.id.tvIntimacyTit)
    public ShsTextView tvIntimacyTit;

    @BindView(R.id.tvFollowStatus)
    public TextView tvFollowStatus;
    /**
     * Set from the server result in putUserInfo and changed only by a successful follow or cancel
     * callback; it decides which request tvFollowStatusClick sends.
     */
    private boolean isFollow = false;
    /**
     * Id of the profile being shown; 0 means the extra was missing.
     */
    private long uid;
    @BindView(R.id.statusLl)
    public View statusLl;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.onLineStatus)
    public TextView onLineStatus;
    @BindView(R.id.locationLl)
    public View locationLl;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.godTvSign)
    public TextView godTvSign;
    @BindView(R.id.tvAge)
    public TextView tvAge;
    @BindView(R.id.tvVoiceTime)
    public TextView tvVoiceTime;
    @BindView(R.id.tvTotalSkillGame)
    public TextView tvTotalSkillGame;
    @BindView(R.id.tagFlowLayout)
    public FlowLayout tagFlowLayout;
    @BindView(R.id.tvNoSkillTip)
    public TextView tvNoSkillTip;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details_v2);
        // A missing extra reads as 0, which counts as invalid: the activity finishes and shows a
        // bottom toast.
        uid = getIntent().getLongExtra("uid", 0);
        if (uid == 0) {
            finish();
            ToastUtil.showBottom("参数错误");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any voice intro that was started from voiceLl.
        VoiceUtils.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops as soon as the screen leaves the foreground, not only when it is
        // destroyed.
        VoiceUtils.stop();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        roundedCornersTransformation =
                new RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL);
        // Starts the profile load; the result comes back through putUserInfo.
        getPresenter().getUserInfoById(uid);
        // The bottom follow and chat bar is hidden when the profile belongs to the logged-in user.
        bottomLl.setVisibility(uid == UserUtils.getCurUserId() ? View.GONE : View.VISIBLE);
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Static launcher. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void startActivity(Context context, long uid) {
        Intent intent = new Intent(context, UserDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    /**
     * Presenter callback for getUserInfoById. A non-null result is stored and shown, and the tab
     * pages are built; a null result shows the decoded error and finishes. In both cases the
     * skills request is sent afterwards.
     */
    public void putUserInfo(GetCurrentUserInfoResult result, String resultErr) {
        if (result != null) {
            UserBean.User user = result.getData();
            // Must come before setInfo, because the last line of setInfo labels the follow button
            // from isFollow.
            isFollow = result.getData().isIs_followed();
            curUser = user;
            setInfo(user);
            initFragment();
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(resultErr));
            finish();
        }
        getPresenter().getGodSkills(uid);
    }

    /**
     * Builds the pages in the DYNAMIC, GIFT, INTIMACY order that the index constants expect. An
     * offscreen limit equal to the page count (3) keeps all of them alive during swipes, and the
     * page listener restyles the titles through orderTypeChange.
     */
    private void initFragment() {
        DiscoverByTypeFragment dynamicFragment = DiscoverByTypeFragment.newInstance(2, uid);
        DialogGiftWordFragment giftWordFragment = DialogGiftWordFragment.newInstance(uid);
        DialogIntimacyFragment intimacyFragment = DialogIntimacyFragment.newInstance(uid);
        fragment_list.add(dynamicFragment);
        fragment_list.add(giftWordFragment);
        fragment_list.add(intimacyFragment);
        someVp.setOffscreenPageLimit(fragment_list.size());
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), tab_title_list, fragment_list);
        someVp.setAdapter(pagerAdapter);
        someVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                orderTypeChange(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        someVp.setCurrentItem(0);
    }

    /**
     * Fills the header from the user bean. Gender 1 gets the boy icon and any other value the girl
     * icon. online_status 0 means offline (grey dot, grey pill, offline text), and any other value
     * means online (green).
     */
    private void setInfo(UserBean.User user) {
        tvName.setText(user.getNickname());
        Glide.with(this).load(Constant.STORAGE_DOMAIN + user.getAvatar())
                .transform(new CenterCrop(), roundedCornersTransformation)
                .into(iv_zoom);
        Drawable drawable = ContextCompat.getDrawable(this, user.getGender() == 1 ?
                R.mipmap.icon_boy : R.mipmap.icon_girl);
        tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        imStatus.setBackgroundResource((user.getOnline_status() == 0 ? R.drawable.shape_oval_gary : R.drawable.shape_oval_green));
        if (user.getOnline_status() == 0) {
            onLineStatus.setText(getString(R.string.off_line));
            onLineStatus.setTextColor(getResources().getColor(R.color.line));
        } else {
            onLineStatus.setText(getString(R.string.on_line));
            onLineStatus.setTextColor(getResources().getColor(R.color.green));
        }
        statusLl.setBackgroundResource((user.getOnline_status() == 0 ? R.drawable.shape_app_40_gary_btn : R.drawable.shape_app_40_green_btn));

        // The location row is shown only when both province and city are non-empty, as province, a
        // dash, then city.
        if (TextUtils.isEmpty(user.getCity()) || TextUtils.isEmpty(user.getProvince())) {
            locationLl.setVisibility(View.GONE);
        } else {
            locationLl.setVisibility(View.VISIBLE);
            tvLocation.setText(user.getProvince() + "-" + user.getCity());
        }
        if (TextUtils.isEmpty(user.getSign())) {
            godTvSign.setText(R.string.sign_empty);
        } else {
            godTvSign.setText(user.getSign());
        }
        // Age 0 hides the label; an age of 25, for example, shows as 25 followed by 岁.
        if (user.getAge() == 0) {
            tvAge.setVisibility(View.GONE);
        } else {
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setText(String.valueOf(user.getAge() + "岁"));
        }
        // The voice row appears only when an audio path is present. The duration gets a trailing
        // apostrophe, so 15 shows as 15'. A tap plays the path prefixed with STORAGE_DOMAIN, and
        // VoiceUtils drives tvVoiceTime and imVoicePlay during playback.
        if (TextUtils.isEmpty(user.getAudio_introduce())) {
            voiceLl.setVisibility(View.GONE);
        } else {
            voiceLl.setVisibility(View.VISIBLE);
            tvVoiceTime.setText(user.getAudio_introduce_duration() + "\'");
            voiceLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VoiceUtils.setViewAndPlay(tvVoiceTime, imVoicePlay, Constant.STORAGE_DOMAIN + user.getAudio_introduce(), user.getAudio_introduce_duration(), true);

                }
            });
        }

        tvFollowStatus.setText(isFollow ? R.string.followed : R.string.follow);
    }

    /**
     * Presenter callback for getGodSkills. With data it shows the skill count, builds the card
     * pager and its dots, then adds the tags. Without data it hides the count, shows the no-skill
     * tip and toasts the decoded error.
     */
    public void putGodTagsAndGame(GodSkills info, String errStr) {
        if (info != null) {
            gameSkillsBeans = info.getSkillsBean().getGame_skills();
            // Count text built from the list size; three skills give 共3个.
            tvTotalSkillGame.setText("共" + gameSkillsBeans.size() + "个");
            tvTotalSkillGame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh dialog holding the full skill list is built on every tap and stored
                    // for getGoldChange.
                    bottomUserGameDialog = new BottomUserGameDialog(gameSkillsBeans, uid);
                    bottomUserGameDialog.show(getSupportFragmentManager());
                }
            });
            //渲染游戏
            initUserGodGameVp(gameSkillsBeans);
            //渲染指示器
            initPointRv(gameSkillsBeans);
        }
        tvTotalSkillGame.setVisibility(info == null ? View.GONE : View.VISIBLE);
        tvNoSkillTip.setVisibility(info == null ? View.VISIBLE : View.GONE);
        if (info != null) {
            //vip
            addUserVipTag(tagFlowLayout);
            // When the tag list is null, only the VIP tag (if any) appears; each tag string
            // becomes one HTML label.
            if(info.getSkillsBean().getTag_skills()!=null) {
                for (int i = 0; i < info.getSkillsBean().getTag_skills().size(); i++) {
                    View labelView = buildLabel(info.getSkillsBean().getTag_skills().get(i), tagFlowLayout);
                    tagFlowLayout.addView(labelView);
                }
            }
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errStr));
        }
    }

    /**
     * Adds a VIP icon only when curUser is loaded and its current level is above 0. The icon is
     * looked up in Constant.userLevelConfig by that level and loaded from STORAGE_DOMAIN, so it
     * depends on putUserInfo having set curUser first.
     */
    private void addUserVipTag(FlowLayout flowLayout) {
        if (curUser != null && curUser.getUserVipLevel() != null && curUser.getUserVipLevel().getCurrentLevel() > 0) {
            View userVipTag = LayoutInflater.from(this).inflate(R.layout.item_user_vip_tag, flowLayout, false);
            ImageView imVipTag = userVipTag.findViewById(R.id.imVipTag);
            ConfigUserLevelBean levelBean = Constant.userLevelConfig.get(curUser.getUserVipLevel().getCurrentLevel());
            Glide.with(this).load(Constant.STORAGE_DOMAIN + levelBean.getIcon())
                    .into(imVipTag);
            flowLayout.addView(imVipTag);
        }
    }

    /**
     * The item is inflated with attach set to false, so the caller decides where it goes; the tag
     * text is rendered as HTML.
     */
    private View buildLabel(String s, FlowLayout flowLayout) {
        View item = LayoutInflater.from(this).inflate(R.layout.item_user_details_god_only_tag, flowLayout, false);
        HtmlTextView tvTagName = item.findViewById(R.id.tvTagName);
        tvTagName.setHtml(s);
        return item;
    }

    /**
     * Inflates one card per skill and records each card in both game id maps and in gameGodViews.
     * Cards go in list order, so page index equals list index, which matches the dot positions
     * used by setIndexPint. Any exception during setup is caught and discarded, so
     * putGodTagsAndGame still goes on to the dots and tags.
     */
    public void initUserGodGameVp(ArrayList<GameSkillsBean> gameSkillsBeans) {
        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            gameGodViews = new ArrayList<>();
            for (int i = 0; i < gameSkillsBeans.size(); i++) {
                GameSkillsBean skillsBean = gameSkillsBeans.get(i);
                View topGodGameView = inflater.inflate(R.layout.layout_user_details_top_god_game, null);
                setTopGameInfo(topGodGameView, skillsBean);
                gameIdViews.put(skillsBean.getGame_id(), topGodGameView);
                skillMap.put(skillsBean.getGame_id(), skillsBean);
                gameGodViews.add(topGodGameView);
            }
            // Keeps one neighbouring card on each side attached.
            gameGodVp.setOffscreenPageLimit(1);
            gameGodVp.setPageTransformer(true, new DefaultTransformer());
            gameGodVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    setIndexPint(position);
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });
            // Touches on the container are passed to gameGodVp, so swipes anywhere over the
            // container move the cards. The pager's return value reports whether the event was
            // consumed.
            container.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return gameGodVp.dispatchTouchEvent(motionEvent);
                }
            });
            PrivateGodGameAdapter gameAdapter = new PrivateGodGameAdapter(gameGodViews);
            gameGodVp.setAdapter(gameAdapter);
            gameGodVp.setCurrentItem(0);
        } catch (Exception ignored) {
        }
    }

    /**
     * 填充游戏数据
     */
    @SuppressLint("SetTextI18n")
    private void setTopGameInfo(View view, GameSkillsBean skillsBean) {
        ImageView imGameIcon = view.findViewById(R.id.imGameIcon);
        TextView tvGameName = view.findViewById(R.id.tvGameName);
        TextView tvGameGold = view.findViewById(R.id.tvGameGold);
        TextView tvGameUnit = view.findViewById(R.id.tvGameUnit);
        View discountLl = view.findViewById(R.id.discountLl);
        TextView tvFirstDiscount = view.findViewById(R.id.tvFirstDiscount);
        TextView tvSecondDiscount = view.findViewById(R.id.tvSecondDiscount);
        TextView btnFoundToTeam = view.findViewById(R.id.btnFoundToTeam);
        // Radius of 12 dp converted to pixels with margin 0, applied after the center crop.
        final RoundedCornersTransformation transformation =
                new RoundedCornersTransformation(DensityUtil.dp2px(12.0F), 0, RoundedCornersTransformation.CornerType.ALL);
        GlideCompat.with(this, Constant.STORAGE_DOMAIN + skillsBean.getGame_icon())
                .transform(new CenterCrop(), transformation)
                .into(imGameIcon);
        tvGameName.setText(skillsBean.getGame_name());
        // Price shows the service gold followed by 米粒, and the unit follows a slash, as in 10米粒
        // and /局.
        tvGameGold.setText(skillsBean.getGrabGameServiceInfo().getService_gold() + "米粒");
        tvGameUnit.setText("/" + skillsBean.getGrabGameServiceInfo().getService_unit());
        ServiceDiscountBean discountBean = skillsBean.getGrabGameServiceInfo().getServiceDiscountBean();
        // First order wins: with first_order 8, the text is 首单 and 8折. Otherwise a multiple order
        // with a non-zero count is used: multiple 3 and discount 9 give 3局起 and 9折. In every other
        // case the discount row is hidden.
        if (discountBean.getFirst_order() != 0) {//首单
            tvFirstDiscount.setText("首单");
            tvSecondDiscount.setText(String.valueOf(discountBean.getFirst_order()) + "折");
        } else if (discountBean.getMultipleOrder() != null) {//多局
            if (discountBean.getMultipleOrder().getMultiple() != 0) {
                tvFirstDiscount.setText(discountBean.getMultipleOrder().getMultiple() + "局起");
                tvSecondDiscount.setText(discountBean.getMultipleOrder().getDiscount() + "折");
            } else {
                discountLl.setVisibility(View.GONE);
            }
        } else {
            discountLl.setVisibility(View.GONE);
        }
        // On one's own profile the button opens game management for the logged-in user. Otherwise
        // it opens the skill detail of this card's game for uid, using the skillsBean captured for
        // this card.
        btnFoundToTeam.setText(uid == UserUtils.getCurUserId() ? "去设置" : "找TA组队");
        btnFoundToTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == UserUtils.getCurUserId()) {
                    GodGameManageActivity.startActivity(UserDetailsActivity.this, UserUtils.getUserBean().getUserInfoData().getUser().getUser_id());
                } else {
                    GodGameSillDetailActivity_V2.startActivity(UserDetailsActivity.this, skillsBean.getGame_id(), uid);
                }
            }
        });
    }

    /**
     * A success marks the user as followed and relabels the button; a failure shows the message at
     * the bottom. The loading dialog is dismissed either way.
     */
    public void followUserResult(boolean success, String msg) {
        if (success) {
            isFollow = true;
            tvFollowStatus.setText("已关注");
        } else {
            ToastUtil.showBottom(msg);
        }
        loadingDialog.dismissDialog();
    }

    /**
     * Mirror of followUserResult for unfollowing, except that a failure toast is shown centered.
     */
    public void cancelFollowUserResult(boolean success, String msg) {
        if (success) {
            isFollow = false;
            tvFollowStatus.setText("关注");
        } else {
            ToastUtil.showCenter(msg);
        }
        loadingDialog.dismissDialog();
    }

    /**
     * Applies a price change event; a null event does nothing. The card for that game id is
     * relabelled if it exists. Every bean with a matching id in gameSkillsBeans is updated, so a
     * dialog opened later shows the new price. A dialog that is showing now is told directly. The
     * gold is cast to int, which truncates, so 12.7 becomes 12.
     */
    public void getGoldChange(EventGodGameInfoChange change) {
        if (change != null) {
            if (gameIdViews.get(change.getGameId()) != null && skillMap.get(change.getGameId()) != null) {
                View skillView = gameIdViews.get(change.getGameId());
                GameSkillsBean skillsBean = skillMap.get(change.getGameId());
                TextView tvGameGold = skillView.findViewById(R.id.tvGameGold);
                TextView tvGameUnit = skillView.findViewById(R.id.tvGameUnit);
                tvGameGold.setText((int) change.getGold() + "米粒");
                tvGameUnit.setText("/" + change.getUnit());
            }
            if (gameSkillsBeans != null) {
                for (int i = 0; i < gameSkillsBeans.size(); i++) {
                    GameSkillsBean skillsBean = gameSkillsBeans.get(i);
                    if (skillsBean.getGame_id() == change.getGameId()) {
                        skillsBean.getGrabGameServiceInfo().setService_gold((int) change.getGold());
                        skillsBean.getGrabGameServiceInfo().setService_unit(change.getUnit());
                    }
                }
            }
            if (bottomUserGameDialog != null && bottomUserGameDialog.isVisible()) {
                bottomUserGameDialog.changeGoldAndUnit(change);
            }
        }
    }

    /**
     * Removes old dots, then inflates one dot per skill keyed by its index and highlights the
     * first when the list is non-empty. Nothing happens if pointRv is not bound.
     */
    private void initPointRv(ArrayList<GameSkillsBean> gameSkillsBeans) {
        if (pointRv != null) {
            pointRv.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < gameSkillsBeans.size(); i++) {
                View view = inflater.inflate(R.layout.item_game_index, null);
                pointMaps.put(i, view);
                pointRv.addView(view);
            }
            if (!gameSkillsBeans.isEmpty()) {
                setIndexPint(0);
            }
        }
    }

    /**
     * Restores the dot highlighted before, highlights the dot at the given position and remembers
     * its images. The position must be a key that initPointRv put into pointMaps.
     */
    private void setIndexPint(int position) {
        if (curSelIm != null) {
            curSelIm.setVisibility(View.GONE);
        }
        if (curUnSelIm != null) {
            curUnSelIm.setVisibility(View.VISIBLE);
        }
        View child = pointMaps.get(position);
        ImageView selIm = child.findViewById(R.id.selIm);
        ImageView unSelIm = child.findViewById(R.id.unSelIm);
        curSelIm = selIm;
        curUnSelIm = unSelIm;
        selIm.setVisibility(View.VISIBLE);
        unSelIm.setVisibility(View.GONE);
    }

    /**
     * Opens the bottom menu; choosing report starts ReportActivity for this uid, and cancel does
     * nothing.
     */
    @OnClick(R.id.titleMore)
    public void titleMoreClick() {
        final BottomReportDialog dialog = new BottomReportDialog();
        dialog.setOnListener(new BottomReportDialog.PhotoListener() {
            @Override
            public void onReport() {
                ReportActivity.startActivity(UserDetailsActivity.this, uid);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }

    @OnClick(R.id.titleBack)
    public void toFinish() {
        finish();
    }

    /**
     * The title of the selected tab gets setPhtType(1) and the other two get 7. An index outside
     * the three constants leaves all three titles as they are.
     */
    private void orderTypeChange(int i) {
        switch (i) {
            case DYNAMIC_TYPE:
                tvDynamicTit.setPhtType(1);
                tvGiftTit.setPhtType(7);
                tvIntimacyTit.setPhtType(7);
                break;
            case GIFT_TYPE:
                tvDynamicTit.setPhtType(7);
                tvGiftTit.setPhtType(1);
                tvIntimacyTit.setPhtType(7);
                break;
            case INTIMACY_TYPE:
                tvDynamicTit.setPhtType(7);
                tvGiftTit.setPhtType(7);
                tvIntimacyTit.setPhtType(1);
                break;
        }
    }

    /**
     * Only moves the pager; the title styling comes from the onPageSelected listener set in
     * initFragment.
     */
    @OnClick(R.id.tvDynamicTit)
    public void tvDynamicTitClick() {
        someVp.setCurrentItem(DYNAMIC_TYPE);
    }

    @OnClick(R.id.tvGiftTit)
    public void tvGiftTitClick() {
        someVp.setCurrentItem(GIFT_TYPE);
    }

    @OnClick(R.id.tvIntimacyTit)
    public void tvIntimacyTitClick() {
        someVp.setCurrentItem(INTIMACY_TYPE);
    }

    /**
     * The loading dialog is shown before the request, and the matching result callback dismisses
     * it. Unfollowing sends only uid; following sends a ReqFollowUser both as an object and as its
     * Gson JSON.
     */
    @OnClick(R.id.tvFollowStatus)
    public void tvFollowStatusClick() {
        loadingDialog.initDialog();
        if (isFollow) {
            getPresenter().cancelFollowUser(uid);
        } else {
            ReqFollowUser reqFollowUser = new ReqFollowUser();
            reqFollowUser.setFollow_user_id(uid);
            String json = new Gson().toJson(reqFollowUser);
            getPresenter().postFollowUser(reqFollowUser, json);
        }
    }

    /**
     * Opens a private chat with the user on this profile.
     */
    @OnClick(R.id.tvToChat)
    public void tvToChatClick() {
        PrivateChatActivity.startActivity(UserDetailsActivity.this, uid);
    }

}

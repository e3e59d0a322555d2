/*
 * Shows one user's listing for one game skill, plus their profile, tags and rating summary, and
 * lets the viewer chat, follow, open their home page or place an order. onCreate reads the game
 * and user ids from the intent, and onPostCreate sends four presenter requests: user info, skill
 * info, evaluates and tags. The presenter answers through the public put/set callbacks, which fill
 * the views. The user and skill data land in the shared fields curUser and skillGame, and every
 * step that needs them checks for null first, so the code does not depend on which reply comes
 * first. Follow and unfollow show a loading dialog that the result callbacks close, and voice
 * playback is stopped in onPause and onDestroy.
 */
package cn.com.velsalia.app.main.god.skill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TextViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.ConfigUserLevelBean;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.ReqFollowUser;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.game.attr.Attr;
import cn.com.velsalia.app.http.bean.game.skillGame.SkillGame;
import cn.com.velsalia.app.http.bean.game.skillGame.SkillGameBean;
import cn.com.velsalia.app.http.bean.god.GodSkills;
import cn.com.velsalia.app.http.bean.order.Evaluates;
import cn.com.velsalia.app.http.bean.order.EvaluatesBean;
import cn.com.velsalia.app.main.god.evaluates.EvaluatesListActivity;
import cn.com.velsalia.app.main.message.PrivateChatActivity;
import cn.com.velsalia.app.main.order.TakeOrderActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.useInfo.UserDetailsActivity;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fz.lic.baselibrary.base.StarterApp;
import com.google.gson.Gson;
import com.nex3z.flowlayout.FlowLayout;

import app.net.DensityUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import app.binding.Bound;

import toast.ToastUtil;

@Bound(GodGameSkillDetailPresenter_v2.class)
@SuppressLint("SetTextI18n,NonConstantResourceId")
public class GodGameSillDetailActivity_V2 extends AppBaseActivity<GodGameSkillDetailPresenter_v2> {
    @BindView(R.id.iv_zoom)
    public ImageView iv_zoom;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.onLineStatus)
    public TextView onLineStatus;
    @BindView(R.id.imGender)
    public ImageView imGender;
    @BindView(R.id.imStatus)
    public ImageView imStatus;
    @BindView(R.id.tvGameName)
    public TextView tvGameName;
    @BindView(R.id.tvGold)
    public TextView tvGold;
    @BindView(R.id.tvUnit)
    public TextView tvUnit;
    @BindView(R.id.tvLevel)
    public TextView tvLevel;
    @BindView(R.id.tvGoodRate)
    public TextView tvGoodRate;
    @BindView(R.id.tvServiceCount)
    public TextView tvServiceCount;
    @BindView(R.id.snapshotRv)
    public RecyclerView snapshotRv;
    @BindView(R.id.tagFlowLayout)
    public FlowLayout tagFlowLayout;
    @BindView(R.id.gameAttrsLl)
    public LinearLayout gameAttrsLl;
    @BindView(R.id.imVipTag)
    public ImageView imVipTag;
    @BindView(R.id.godTvSign)
    public TextView godTvSign;
    @BindView(R.id.imVoicePlay)
    public ImageView imVoicePlay;
    @BindView(R.id.tvVoiceTime)
    public TextView tvVoiceTime;
    @BindView(R.id.voiceLl)
    public View voiceLl;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.tvScoreAvg)
    public TextView tvScoreAvg;
    @BindView(R.id.ScoreAvg)
    public RatingBar ScoreAvg;
    @BindView(R.id.tvScoreCount)
    public TextView tvScoreCount;
    @BindView(R.id.technologyScore)
    public RatingBar technologyScore;
    @BindView(R.id.attitudeScore)
    public RatingBar attitudeScore;
    @BindView(R.id.soundScore)
    public RatingBar soundScore;
    @BindView(R.id.tvTechnologyScore)
    public TextView tvTechnologyScore;
    @BindView(R.id.tvAttitudeScore)
    public TextView tvAttitudeScore;
    @BindView(R.id.tvSoundScore)
    public TextView tvSoundScore;
    @BindView(R.id.imFollow)
    public ImageView imFollow;
    @BindView(R.id.tvFollow)
    public TextView tvFollow;
    @BindView(R.id.bottomLl)
    public View bottomLl;
    @BindView(R.id.evaluatesLl)
    public View evaluatesLl;

    /**
     * Built in onPostCreate before any request is sent, because setInfo applies it to the avatar
     * together with CenterCrop.
     */
    private RoundedCornersTransformation roundedCornersTransformation;
    /**
     * Created in onPostCreate; follow clicks open it and the two follow result callbacks close it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set from the user-info reply and flipped by the follow results; it decides whether a follow
     * click sends a follow or an unfollow request.
     */
    private boolean isFollow = false;
    /**
     * Null until setUserFollowStatus runs, so the click handlers that need the user's id return
     * early before that.
     */
    private UserBean.User curUser;
    /**
     * Both ids come from intent extras and fall back to 0 when an extra is missing.
     */
    private long gameId;
    private long userId;
    /**
     * Null until putGodUserSkillInfo runs; takeOrderLlClick and setUserAudioIntroduce do nothing
     * while it is null.
     */
    private SkillGame skillGame;

    // 存储好评率信息
    private Evaluates evaluates = null;

    @OnClick(R.id.chatLl)
    public void chatLlClick() {
        if (curUser == null) {
            return;
        }
        PrivateChatActivity.startActivity(this, curUser.getUser_id());
    }

    @OnClick(R.id.followLl)
    public void followLlClick() {
        if (curUser == null) {
            return;
        }
        // The dialog is not closed here; followUserResult or cancelFollowUserResult closes it on
        // both success and failure.
        loadingDialog.initDialog();
        if (isFollow) {
            getPresenter().cancelFollowUser(curUser.getUser_id());
        } else {
            // The target's id goes into a ReqFollowUser, and the presenter receives both the
            // object and its Gson JSON form.
            ReqFollowUser user = new ReqFollowUser();
            user.setFollow_user_id(curUser.getUser_id());
            String json = new Gson().toJson(user);
            getPresenter().postFollowUser(user, json);
        }
    }

    /**
     * Presenter callback for unfollow: on success it resets the flag, icon and label to the
     * not-followed state; on failure it shows the message centred and leaves the state as it was.
     */
    public void cancelFollowUserResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            isFollow = false;
            imFollow.setBackgroundResource(R.mipmap.icon_un_follow);
            tvFollow.setText("关注");
        } else {
            ToastUtil.showCenter(msg);
        }
        loadingDialog.dismissDialog();
    }

    /**
     * Presenter callback for follow, the mirror of cancelFollowUserResult; a failure message is
     * shown at the bottom instead of the centre.
     */
    public void followUserResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            isFollow = true;
            imFollow.setBackgroundResource(R.mipmap.icon_followed);
            tvFollow.setText("已关注");
        } else {
            ToastUtil.showBottom(msg);
        }
        loadingDialog.dismissDialog();
    }

    @OnClick(R.id.takeOrderLl)
    public void takeOrderLlClick() {
        if (curUser == null || skillGame == null) {
            return;
        }
        // Passes the owner's id, avatar path and nickname along with the whole SkillGame, so both
        // replies must have arrived first.
        TakeOrderActivity.startActivity(this, curUser.getUser_id(), curUser.getAvatar(), curUser.getNickname(), skillGame);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_god_game_skill_details_v2);
        // The user id is read under the key "useId"; startActivity writes the same key, so the two
        // must change together.
        gameId = getIntent().getLongExtra("gameId", 0);
        userId = getIntent().getLongExtra("useId", 0);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        roundedCornersTransformation = new RoundedCornersTransformation(32, 0, RoundedCornersTransformation.CornerType.ALL);
        // The four requests are independent; each reply fills its own part of the screen through
        // its own callback.
        getPresenter().getUserInfoById(userId);
        getPresenter().getGodSkillGameInfo(userId, gameId);
        getPresenter().getEvaluates(userId, gameId);
        getPresenter().getGodSkills(userId);
        loadingDialog = new LoadingDialog(this);
        // Hides the chat, follow and order bar when the viewed user is the signed-in user, so
        // nobody acts on their own listing.
        bottomLl.setVisibility(userId == UserUtils.getCurUserId() ? View.GONE : View.VISIBLE);

    }

    private void addUserVipTag(FlowLayout flowLayout) {
        // Only a level above 0 gets an icon; the icon path comes from Constant.userLevelConfig
        // keyed by that level and is prefixed with STORAGE_DOMAIN.
        if (curUser != null && curUser.getUserVipLevel() != null && curUser.getUserVipLevel().getCurrentLevel() > 0) {
            View vipTag = LayoutInflater.from(this).inflate(R.layout.item_user_vip_tag, flowLayout, false);
            ImageView imVipTag = vipTag.findViewById(R.id.imVipTag);
            ConfigUserLevelBean config = Constant.userLevelConfig.get(curUser.getUserVipLevel().getCurrentLevel());
            Glide.with(this).load(Constant.STORAGE_DOMAIN + config.getIcon()).into(imVipTag);
            flowLayout.addView(imVipTag);
        }
    }

    @OnClick(R.id.titleBack)
    public void toFinish() {
        finish();
    }

    @OnClick(R.id.tvAllAppraise)
    public void tvAllAppraiseClick() {
        // evaluates may still be null here if the evaluates reply has not come back or was null.
        EvaluatesListActivity.startActivity(this, userId, gameId, evaluates);
    }

    @OnClick(R.id.imUserHomeLl)
    public void imUserHomeLlClick() {
        UserDetailsActivity.startActivity(this, userId);
    }

    /**
     * Presenter callback for the skill info; a null bean means the listing could not be loaded, so
     * the message is shown and the screen closes.
     */
    public void putGodUserSkillInfo(SkillGameBean skillGameBean, String msg) {
        if (skillGameBean != null) {
            setGameInfo(skillGameBean);
        } else {
            ToastUtil.showBottom(msg);
            finish();
        }
    }

    public void putGodTags(GodSkills skillsBeanData, String msg) {
        // Only the outer object and the tag list are null-checked; getSkillsBean itself is
        // expected to be non-null whenever skillsBeanData is.
        if (skillsBeanData != null && skillsBeanData.getSkillsBean().getTag_skills() != null) {
            for (int i = 0; i < skillsBeanData.getSkillsBean().getTag_skills().size(); i++) {
                // Each tag is inflated against tagFlowLayout so it gets that layout's margin
                // params, then appended in list order.
                View tagView = buildLabel(skillsBeanData.getSkillsBean().getTag_skills().get(i), tagFlowLayout);
                tagFlowLayout.addView(tagView);
            }
        }
    }

    /**
     * A null bean hides the whole rating section and leaves evaluates untouched.
     */
    public void putEvaluates(EvaluatesBean bean, String msg) {
        if (bean != null) {
            evaluates = bean.getEvaluates();
            evaluatesLl.setVisibility(View.VISIBLE);
            tvScoreAvg.setText(String.valueOf(bean.getEvaluates().getScore_avg()));
            // The same average feeds both the number text and the star bar, so the two always
            // agree.
            ScoreAvg.setRating(bean.getEvaluates().getScore_avg());

            // Example: a score count of 12 shows as "12条评论".
            tvScoreCount.setText(String.valueOf(bean.getEvaluates().getScore_count()) + "条评论");
            // The three sub-scores are each shown twice, as a star rating here and as plain
            // numbers below.
            technologyScore.setRating(bean.getEvaluates().getT_level());
            attitudeScore.setRating(bean.getEvaluates().getA_level());
            soundScore.setRating(bean.getEvaluates().getS_level());

            tvTechnologyScore.setText(String.valueOf(bean.getEvaluates().getT_level()));
            tvAttitudeScore.setText(String.valueOf(bean.getEvaluates().getA_level()));
            tvSoundScore.setText(String.valueOf(bean.getEvaluates().getS_level()));


        } else {
            evaluatesLl.setVisibility(View.GONE);
        }
    }

    /**
     * Presenter callback for the user info; one reply supplies both the follow flag and the user
     * object, and a null result shows the message and closes the screen.
     */
    public void setUserFollowStatus(GetCurrentUserInfoResult result, String msg) {
        if (result != null) {
            isFollow = result.getData().isIs_followed();
            curUser = result.getData();

            imFollow.setBackgroundResource((isFollow) ? R.mipmap.icon_followed : R.mipmap.icon_un_follow);
            tvFollow.setText(isFollow ? "已关注" : "关注");
            // Runs after curUser is set, because setInfo and the audio step it triggers read
            // curUser.
            setInfo();

        } else {
            ToastUtil.showCustomToast(this, msg);
            finish();
        }
    }

    /**
     * Fills the profile header from curUser, then tries the voice intro, which only appears once
     * skillGame has also arrived.
     */
    private void setInfo() {
        if (curUser == null) {
            return;
        }
        tvName.setText(curUser.getNickname());
        Glide.with(this)
                .load(Constant.STORAGE_DOMAIN + curUser.getAvatar())
                .transform(new CenterCrop(), roundedCornersTransformation)
                .into(iv_zoom);

        // Gender 1 gets the boy icon and any other value the girl icon; online_status 0 means
        // offline and any other value online, for the dot, text and colour alike.
        imGender.setBackgroundResource(curUser.getGender() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
        imStatus.setBackgroundResource((curUser.getOnline_status() == 0) ? R.drawable.shape_oval_gary : R.drawable.shape_oval_green);
        onLineStatus.setText(getString((curUser.getOnline_status() == 0) ? R.string.off_line : R.string.on_line));
        onLineStatus.setTextColor(getResources().getColor((curUser.getOnline_status() == 0) ? R.color.line : R.color.green));
        // Location appears only when both parts are present, for example province "A" and city "B"
        // give "A-B"; if either is empty the row is hidden.
        if (TextUtils.isEmpty(curUser.getCity()) || TextUtils.isEmpty(curUser.getProvince())) {
            tvLocation.setVisibility(View.GONE);
        } else {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(curUser.getProvince() + "-" + curUser.getCity());
        }

        setUserAudioIntroduce();

        // Same level check as addUserVipTag, but here the icon is loaded into the fixed header
        // ImageView instead of a new tag.
        if (curUser != null && curUser.getUserVipLevel() != null && curUser.getUserVipLevel().getCurrentLevel() > 0) {
            ConfigUserLevelBean config = Constant.userLevelConfig.get(curUser.getUserVipLevel().getCurrentLevel());
            Glide.with(this).load(Constant.STORAGE_DOMAIN + config.getIcon()).into(imVipTag);
        }

    }


    /**
     * Fills the listing part from the skill reply and stores skillGame for the order and audio
     * steps.
     */
    private void setGameInfo(SkillGameBean skillGameBean) {
        skillGame = skillGameBean.getSkillGame();
        // An empty service description is replaced by the R.string.sign_empty text; the view is
        // shown in both cases.
        if (TextUtils.isEmpty(skillGame.getSkill_service_info().getService_desc())) {
            godTvSign.setVisibility(View.VISIBLE);
            godTvSign.setText(R.string.sign_empty);
        } else {
            godTvSign.setVisibility(View.VISIBLE);
            godTvSign.setText(skillGame.getSkill_service_info().getService_desc());
        }
        // Called here and in setInfo so the voice row is set up by whichever of the two replies
        // arrives second.
        setUserAudioIntroduce();

        tvGameName.setText(skillGame.getSkill_game().getGame_name());
        tvGold.setText(String.valueOf(skillGame.getSkill_service_info().getService_gold()));
        // The unit is appended to a fixed prefix, for example unit "局" gives "米粒/局".
        tvUnit.setText(new StringBuilder("米粒/").append(skillGame.getSkill_service_info().getService_unit()).toString());
        tvLevel.setText(skillGame.getSkill_game().getGame_level());
        tvServiceCount.setText(String.valueOf(skillGameBean.getSkillGame().getSkill_service_info().getService_count()));

        tvGoodRate.setText(skillGameBean.getSkillGame().getSkill_service_info().getService_good_rate());


        ArrayList<Attr> skill_attrs = skillGameBean.getSkillGame().getSkill_attrs();
        // Cleared first so a repeated reply does not stack duplicate attribute rows.
        gameAttrsLl.removeAllViews();
        for (int i = 0; i < skill_attrs.size(); i++) {
            View skillAttrView = LayoutInflater.from(this).inflate(R.layout.item_god_skill_info_attr, gameAttrsLl, false);
            setTagViewData(skillAttrView, skill_attrs.get(i));
            // Every row is built, but only one with at least one value and a non-empty display
            // name is added; an attribute with a name but an empty value list is dropped.
            if (skill_attrs.get(i).getAttr_values().size() > 0 && !TextUtils.isEmpty(skill_attrs.get(i).getAttr_show_name())) {
                gameAttrsLl.addView(skillAttrView);
            }
        }
        // Copied into a local list so a null snapshot list becomes an empty grid instead of a null
        // passed to the adapter.
        ArrayList<String> snapshots = new ArrayList<>();
        if (skillGame.getSkill_service_info().getService_snapshot() != null) {
            if (skillGame.getSkill_service_info().getService_snapshot().size() > 0) {
                snapshots.addAll(skillGame.getSkill_service_info().getService_snapshot());
            }
        }

        // Snapshots are laid out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        snapshotRv.setLayoutManager(layoutManager);
        snapshotRv.setHasFixedSize(true);
        GameSnapshotsAdapter adapter = new GameSnapshotsAdapter(this, snapshots, new GameSnapshotsAdapter.AdapterListener() {
            @Override
            public void onItemClick(ArrayList<String> data, int position) {
                // Builds full URIs for every snapshot from the captured list, not from the data
                // argument, then opens the viewer at the tapped position so the user can swipe
                // through all of them.
                ArrayList<Uri> uris = new ArrayList<>();
                for (int i = 0; i < snapshots.size(); i++) {
                    uris.add(Uri.parse(Constant.STORAGE_DOMAIN + snapshots.get(i)));
                }
                getIwHelper().show(uris, position);

            }
        });
        snapshotRv.setAdapter(adapter);
    }

    /**
     * Builds a plain text chip for an attribute value: 12sp text with 7dp horizontal and 3dp
     * vertical padding, converted to pixels by DensityUtil.
     */
    private TextView buildLabel(String labelStr) {
        TextView textView = new TextView(StarterApp.appContext());
        textView.setText(labelStr);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(getResources().getColor(R.color.tx_0));
        textView.setPadding(DensityUtil.dpToPx(7.0F), DensityUtil.dpToPx(3.0F), DensityUtil.dpToPx(7.0F), DensityUtil.dpToPx(3.0F));
        textView.setBackgroundResource(R.drawable.selector_default_btn);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        if (params != null) {
            params.rightMargin = DensityUtil.dpToPx(4.0F);
            textView.setLayoutParams(params);
        }
        return textView;
    }

    /**
     * Tag chip from the item_god_only_tag layout; the tag text is rendered as HTML through
     * HtmlTextView.setHtml.
     */
    private View buildLabel(String tagName, FlowLayout parent) {
        View mView = LayoutInflater.from(this).inflate(R.layout.item_god_only_tag, parent, false);
        // Inflating with the parent and attachToRoot false is what gives the view FlowLayout
        // margin params, so this cast has params to work with.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mView.getLayoutParams();
        // The value 4 is a raw pixel count, not converted from dp like the attribute chips.
        lp.topMargin = 4;
        HtmlTextView mHtmlTvOrderTagName = (HtmlTextView) mView.findViewById(R.id.tvTagName);
        mHtmlTvOrderTagName.setHtml(tagName);
        return mView;
    }

    /**
     * Fills one attribute row: the display name as its title and one chip per value; setGameInfo
     * later decides whether the row is added at all.
     */
    private void setTagViewData(View view, Attr attr) {
        TextView attrClassName = view.findViewById(R.id.attrClassName);
        FlowLayout attrFlowLayout = view.findViewById(R.id.gameAttrFlowlayout);
        attrClassName.setText(attr.getAttr_show_name());
        for (int i = 0; i < attr.getAttr_values().size(); i++) {
            TextView textView = buildLabel(attr.getAttr_values().get(i));
            // Overrides the background set in buildLabel, so attribute values use the unclicked
            // button shape.
            textView.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
            attrFlowLayout.addView(textView);
        }
    }


    /**
     * Runs only once both the user and the skill are known. The skill's own voice intro wins;
     * otherwise the user's profile intro is used, and if neither exists the row is hidden with
     * duration 0. Example: empty skill audio and a user intro of 15 seconds shows the row with 15
     * and plays the user's file.
     */
    private void setUserAudioIntroduce() {
        if (curUser == null || skillGame == null) {
            return;
        }
        String audioIntroduce;
        int audioIntroduceDuration;
        if (TextUtils.isEmpty(skillGame.getSkill_service_info().getAudio_introduce())) {
            if (TextUtils.isEmpty(curUser.getAudio_introduce())) {
                audioIntroduce = "";
                audioIntroduceDuration = 0;
                voiceLl.setVisibility(View.GONE);
            } else {
                audioIntroduce = curUser.getAudio_introduce();
                audioIntroduceDuration = curUser.getAudio_introduce_duration();
                voiceLl.setVisibility(View.VISIBLE);
            }
        } else {
            audioIntroduce = skillGame.getSkill_service_info().getAudio_introduce();
            audioIntroduceDuration = skillGame.getSkill_service_info().getAudio_introduce_duration();
            voiceLl.setVisibility(View.VISIBLE);
        }
        // The duration is shown with a "'" marker even when the row is hidden.
        TextViewUpdater.showText(audioIntroduceDuration, "'", tvVoiceTime);
        // The listener captures the chosen path and duration; a second call replaces it with the
        // current choice.
        voiceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored path is relative, so it is prefixed with STORAGE_DOMAIN before being
                // played.
                VoiceUtils.setViewAndPlay(tvVoiceTime, imVoicePlay, Constant.STORAGE_DOMAIN + audioIntroduce, audioIntroduceDuration);
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context; the extra
     * keys must match the ones read in onCreate.
     */
    public static void startActivity(Context context, long gameId, long userId) {
        Intent intent = new Intent(context, GodGameSillDetailActivity_V2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("gameId", gameId);
        intent.putExtra("useId", userId);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any voice intro that is still playing so it does not outlive the screen.
        VoiceUtils.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is also stopped on pause, so audio ends as soon as the screen leaves the
        // foreground.
        VoiceUtils.stop();
    }
}

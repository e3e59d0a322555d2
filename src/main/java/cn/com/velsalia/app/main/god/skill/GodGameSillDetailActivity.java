/*
 * Fills the detail page for one user's game skill. onCreate reads the game and user ids from the
 * intent, and onPostCreate starts four presenter requests: user info, skill game info, evaluations
 * and skill tags. Results come back through the public put and result methods, which fill the
 * views. User info and skill info arrive independently, so curUser and skillGame are each set by
 * their own callback, and setUserAudioIntroduce is called from both but only acts once both are
 * present. Follow taps show a loading dialog that the matching result method dismisses, and the
 * chat, order and report actions open other screens for the loaded user.
 */
package cn.com.velsalia.app.main.god.skill;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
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
import androidx.core.content.ContextCompat;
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
import cn.com.velsalia.app.main.mine.report.ReportActivity;
import cn.com.velsalia.app.main.order.TakeOrderActivity;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.BottomReportDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fz.lic.baselibrary.base.StarterApp;
import com.google.gson.Gson;
import com.nex3z.flowlayout.FlowLayout;

import app.net.DensityUtil;

import toast.ToastUtil;

import app.binding.Bound;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.sufficientlysecure.htmltextview.HtmlTextView;

@SuppressLint("SetTextI18n,NonConstantResourceId")
@Bound(GodGameSkillDetailPresenter.class)
public class GodGameSillDetailActivity extends AppBaseActivity<GodGameSkillDetailPresenter> {
    @BindView(R.id.iv_zoom)
    public ImageView iv_zoom;
    @BindView(R.id.imStatus)
    public ImageView imStatus;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvAge)
    public TextView tvAge;
    @BindView(R.id.tvGameName)
    public TextView tvGameName;
    @BindView(R.id.tvLevel)
    public TextView tvLevel;
    @BindView(R.id.tvGold)
    public TextView tvGold;
    @BindView(R.id.tvUnit)
    public TextView tvUnit;
    @BindView(R.id.tvServiceCount)
    public TextView tvServiceCount;
    @BindView(R.id.tvGoodRate)
    public TextView tvGoodRate;
    @BindView(R.id.imFollow)
    public ImageView imFollow;
    @BindView(R.id.tvFollow)
    public TextView tvFollow;
    @BindView(R.id.onLineStatus)
    public TextView onLineStatus;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.tvScoreAvg)
    public TextView tvScoreAvg;
    @BindView(R.id.ScoreAvg)
    public RatingBar ScoreAvg;
    @BindView(R.id.tvScoreCount)
    public TextView tvScoreCount;
    @BindView(R.id.tvTechnologyScore)
    public TextView tvTechnologyScore;
    @BindView(R.id.tvAttitudeScore)
    public TextView tvAttitudeScore;
    @BindView(R.id.tvSoundScore)
    public TextView tvSoundScore;
    @BindView(R.id.technologyScore)
    public RatingBar technologyScore;
    @BindView(R.id.attitudeScore)
    public RatingBar attitudeScore;
    @BindView(R.id.soundScore)
    public RatingBar soundScore;
    @BindView(R.id.godTvSign)
    public TextView godTvSign;
    @BindView(R.id.tvVoiceTime)
    public TextView tvVoiceTime;
    @BindView(R.id.imVoicePlay)
    public ImageView imVoicePlay;
    @BindView(R.id.gameAttrsLl)
    public LinearLayout gameAttrsLl;
    @BindView(R.id.snapshotRv)
    public RecyclerView snapshotRv;
    @BindView(R.id.voiceLl)
    public View voiceLl;
    @BindView(R.id.evaluatesLl)
    public View evaluatesLl;
    @BindView(R.id.locationLl)
    public View locationLl;
    @BindView(R.id.statusLl)
    public View statusLl;
    @BindView(R.id.tagFlowLayout)
    public FlowLayout tagFlowLayout;
    /**
     * Created in onPostCreate with radius 12 and used by setInfo for the avatar.
     */
    private RoundedCornersTransformation roundedCornersTransformation;
    private long gameId;
    /**
     * Read from the "useId" extra; it is 0 when the extra is absent.
     */
    private long userId;
    /**
     * Set from the loaded user info, then flipped only when a follow or unfollow request reports
     * success.
     */
    private boolean isFollow = false;
    /**
     * Stays null until evaluations load, and is passed as it stands to the evaluation list screen.
     */
    private Evaluates evaluates = null;
    /**
     * Set by setGameInfo; the audio setup and the order screen read it.
     */
    private SkillGame skillGame;
    /**
     * Set by setUserFollowStatus; the click handlers return early while it is null.
     */
    private UserBean.User curUser;
    /**
     * Created in onPostCreate; followLlClick shows it and the follow result methods dismiss it.
     */
    private LoadingDialog loadingDialog;

    /**
     * 添加会员等级标签
     */
    private void addUserVipTag(FlowLayout fl) {
        // Nothing is added until user info has loaded, and a current level of 0 adds no tag.
        if (curUser != null) {
            if (curUser.getUserVipLevel() != null && curUser.getUserVipLevel().getCurrentLevel() > 0) {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_user_vip_tag, fl, false);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.imVipTag);
                // The current level is the key into Constant.userLevelConfig, and that entry's
                // icon path is prefixed with the storage domain.
                ConfigUserLevelBean configUserLevelBean = Constant.userLevelConfig.get(curUser.getUserVipLevel().getCurrentLevel());
                Glide.with(this).load(Constant.STORAGE_DOMAIN + configUserLevelBean.getIcon()).into(imageView);
                fl.addView(imageView);
            }
        }
    }

    private TextView buildLabel(String label) {
        // Builds a 12sp padded chip for one attribute value, using the application context.
        TextView textView = new TextView(StarterApp.appContext());
        textView.setText(label);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(getResources().getColor(R.color.tx_0));
        textView.setPadding(DensityUtil.dp2px(7), DensityUtil.dp2px(3), DensityUtil.dp2px(7), DensityUtil.dp2px(3));
        textView.setBackgroundResource(R.drawable.selector_default_btn);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.rightMargin = DensityUtil.dp2px(4);
            textView.setLayoutParams(layoutParams);
        }
        return textView;
    }

    private void setGameInfo(SkillGameBean skillGameBean) {
        // skillGame is stored here so that audio setup and the order screen can use it later.
        skillGame = skillGameBean.getSkillGame();

        // godTvSign is shown in both branches; an empty service description shows the sign_empty
        // placeholder instead.
        if (TextUtils.isEmpty(skillGame.getSkill_service_info().getService_desc())) {
            godTvSign.setVisibility(View.VISIBLE);
            godTvSign.setText(R.string.sign_empty);
        } else {
            godTvSign.setVisibility(View.VISIBLE);
            godTvSign.setText(skillGame.getSkill_service_info().getService_desc());
        }
        // Called after skillGame is set, so the audio row fills in now if user info arrived first.
        setUserAudioIntroduce();

        tvGameName.setText(skillGame.getSkill_game().getGame_name());
        tvGold.setText(String.valueOf(skillGame.getSkill_service_info().getService_gold()));
        // The unit label is a fixed prefix followed by the service unit.
        tvUnit.setText(new StringBuilder("米粒/").append(skillGame.getSkill_service_info().getService_unit()).toString());
        tvLevel.setText(skillGame.getSkill_game().getGame_level());
        tvServiceCount.setText(String.valueOf(skillGameBean.getSkillGame().getSkill_service_info().getService_count()));
        tvGoodRate.setText(skillGameBean.getSkillGame().getSkill_service_info().getService_good_rate());

        ArrayList<Attr> skill_attrs = skillGameBean.getSkillGame().getSkill_attrs();
        // Clearing first keeps a repeated result from stacking duplicate attribute rows.
        gameAttrsLl.removeAllViews();
        for (int i = 0; i < skill_attrs.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_god_skill_info_attr, gameAttrsLl, false);

            // The row is filled before the check below, so an attribute with no values or no show
            // name is built but never added.
            setTagViewData(view, skill_attrs.get(i));


            if (!(skill_attrs.get(i).getAttr_values().size() > 0) || TextUtils.isEmpty(skill_attrs.get(i).getAttr_show_name())) {
                continue;
            }
            gameAttrsLl.addView(view);
        }

        // Copying into a new list means a null or empty snapshot list gives an empty grid rather
        // than a failure.
        final ArrayList<String> snapshots = new ArrayList<>();
        if (skillGame.getSkill_service_info().getService_snapshot() != null && skillGame.getSkill_service_info().getService_snapshot().size() > 0) {
            snapshots.addAll(skillGame.getSkill_service_info().getService_snapshot());
        }

        // Two columns match the adapter's half-screen cell width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        snapshotRv.setLayoutManager(gridLayoutManager);
        snapshotRv.setHasFixedSize(true);
        GameSnapshotsAdapter gameSnapshotsAdapter = new GameSnapshotsAdapter(this, snapshots, new GameSnapshotsAdapter.AdapterListener() {
            @Override
            public void onItemClick(ArrayList<String> data, int index) {
                // Builds a full URI for each snapshot path and opens the image viewer at the
                // tapped index.
                ArrayList<Uri> images = new ArrayList<>();
                for (int i = 0; i < snapshots.size(); i++) {
                    images.add(Uri.parse(Constant.STORAGE_DOMAIN + snapshots.get(i)));
                }
                getIwHelper().show(images, index);
            }
        });
        snapshotRv.setAdapter(gameSnapshotsAdapter);
    }

    private void setInfo() {
        // Runs only once curUser is set; otherwise the header is left as it is.
        if (curUser != null) {
            tvName.setText(curUser.getNickname());
            Glide.with(this).load(Constant.STORAGE_DOMAIN + curUser.getAvatar()).transform(new CenterCrop(), roundedCornersTransformation).into(iv_zoom);
            // Gender 1 picks the boy icon; any other value picks the girl icon.
            Drawable drawable = ContextCompat.getDrawable(this, curUser.getGender() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
            tvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            // online_status 0 selects the offline look (grey dot, off_line text, line colour, grey
            // background); any other value selects the green online look.
            imStatus.setBackgroundResource(curUser.getOnline_status() == 0 ? R.drawable.shape_oval_gary : R.drawable.shape_oval_green);
            onLineStatus.setText(getString(curUser.getOnline_status() == 0 ? R.string.off_line : R.string.on_line));
            onLineStatus.setTextColor(curUser.getOnline_status() == 0 ? getResources().getColor(R.color.line) : getResources().getColor(R.color.green));
            statusLl.setBackgroundResource(curUser.getOnline_status() == 0 ? R.drawable.shape_app_40_gary_btn : R.drawable.shape_app_40_green_btn);
            // Location shows only when both province and city are non-empty, formatted as
            // "province-city".
            if (!TextUtils.isEmpty(curUser.getCity()) && !TextUtils.isEmpty(curUser.getProvince())) {
                locationLl.setVisibility(View.VISIBLE);
                tvLocation.setText(curUser.getProvince() + "-" + curUser.getCity());
            } else {
                locationLl.setVisibility(View.GONE);
            }
            // An age of 0 hides the age view.
            if (curUser.getAge() == 0) {
                tvAge.setVisibility(View.GONE);
            } else {
                tvAge.setVisibility(View.VISIBLE);
                tvAge.setText(String.valueOf(curUser.getAge()+"岁"));
            }

            // Called again here because skill info may have arrived before user info.
            setUserAudioIntroduce();
        }
    }

    private void setTagViewData(View itemView, Attr attr) {
        // Fills one attribute row: the title comes from the show name, and each value becomes a
        // chip in the row's FlowLayout.
        TextView attr_class_name = itemView.findViewById(R.id.attrClassName);
        FlowLayout gameFlow = itemView.findViewById(R.id.gameAttrFlowlayout);
        attr_class_name.setText(attr.getAttr_show_name());
        for (int i = 0; i < attr.getAttr_values().size(); i++) {
            TextView textView = buildLabel(attr.getAttr_values().get(i));
            // Replaces the background that buildLabel set with the unclickable style.
            textView.setBackgroundResource(R.drawable.shape_app_default_btn_unclick);
            gameFlow.addView(textView);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_god_game_skill_details);
        // Both ids default to 0 when the extras are missing; the user id key is "useId".
        gameId = getIntent().getLongExtra("gameId", 0);
        userId = getIntent().getLongExtra("useId", 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback so audio does not continue after the page is gone.
        VoiceUtils.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the page leaves the foreground.
        VoiceUtils.stop();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Created before the requests start, so setInfo has it ready when user info arrives.
        roundedCornersTransformation = new RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL);
        // The four requests are independent, and the callbacks do not assume any order among their
        // results.
        getPresenter().getUserInfoById(userId);
        getPresenter().getGodSkillGameInfo(userId, gameId);
        getPresenter().getEvaluates(userId, gameId);
        getPresenter().getGodSkills(userId);
        loadingDialog = new LoadingDialog(this);
    }

    //设置语音介绍
    private void setUserAudioIntroduce() {
        // Needs both the user and the skill info; until then this does nothing.
        if (curUser != null && skillGame != null) {
            String audioIntroduce = "";
            int audioIntroduceDuration = 0;
            // The skill's own audio is preferred, and the user's general audio is the fallback.
            // With neither, the row is hidden and the duration stays 0.
            if (TextUtils.isEmpty(skillGame.getSkill_service_info().getAudio_introduce())) {
                if (!TextUtils.isEmpty(curUser.getAudio_introduce())) {
                    voiceLl.setVisibility(View.VISIBLE);
                    audioIntroduce = curUser.getAudio_introduce();
                    audioIntroduceDuration = curUser.getAudio_introduce_duration();
                } else {
                    voiceLl.setVisibility(View.GONE);
                }
            } else {
                audioIntroduce = skillGame.getSkill_service_info().getAudio_introduce();
                audioIntroduceDuration = skillGame.getSkill_service_info().getAudio_introduce_duration();
                voiceLl.setVisibility(View.VISIBLE);
            }
            // The duration is shown followed by a "'" mark.
            TextViewUpdater.showText(audioIntroduceDuration, "'", tvVoiceTime);
            // Copied to effectively final locals so the click listener can capture them.
            int finalAudioIntroduceDuration = audioIntroduceDuration;
            String finalAudioIntroduce = audioIntroduce;
            voiceLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VoiceUtils.setViewAndPlay(tvVoiceTime, imVoicePlay, Constant.STORAGE_DOMAIN + finalAudioIntroduce, finalAudioIntroduceDuration);
                }
            });
            // For the fallback case this repeats the setup. It sets visibility and the duration
            // text, and replaces the listener with one that reads curUser's audio when tapped.
            if (!TextUtils.isEmpty(skillGame.getSkill_service_info().getAudio_introduce())) {
                // The skill's own audio introduction is already set above.
            } else if (TextUtils.isEmpty(curUser.getAudio_introduce())) {
                voiceLl.setVisibility(View.GONE);
            } else {
                voiceLl.setVisibility(View.VISIBLE);
                tvVoiceTime.setText(curUser.getAudio_introduce_duration() + "'");
                voiceLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VoiceUtils.setViewAndPlay(tvVoiceTime, imVoicePlay, Constant.STORAGE_DOMAIN + curUser.getAudio_introduce(), curUser.getAudio_introduce_duration());
                    }
                });
            }
        }

    }

    @OnClick(R.id.chatLl)
    public void chatLlClick() {
        // Ignored until user info has loaded.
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
        // The dialog is shown before the request; whichever result method runs dismisses it.
        loadingDialog.initDialog();
        // isFollow decides between unfollowing and following. A follow request is sent both as an
        // object and as its JSON string.
        if (isFollow) {
            getPresenter().cancelFollowUser(curUser.getUser_id());
        } else {
            ReqFollowUser reqFollowUser = new ReqFollowUser();
            reqFollowUser.setFollow_user_id(curUser.getUser_id());
            String searchData = new Gson().toJson(reqFollowUser);
            getPresenter().postFollowUser(reqFollowUser, searchData);
        }
    }

    public void cancelFollowUserResult(boolean success, String message) {
        // On success the icon and label switch to the unfollowed state. On failure the message is
        // shown and the state is kept. The dialog closes either way.
        if (success) {
            isFollow = false;
            imFollow.setBackgroundResource(R.mipmap.icon_un_follow);
            tvFollow.setText("关注");
        } else {
            ToastUtil.showCenter(message);
        }
        loadingDialog.dismissDialog();
    }

    public void followUserResult(boolean success, String message) {
        // On success the icon and label switch to the followed state. On failure the message is
        // shown at the bottom and the state is kept.
        if (success) {
            isFollow = true;
            imFollow.setBackgroundResource(R.mipmap.icon_followed);
            tvFollow.setText("已关注");
        } else {
            ToastUtil.showBottom(message);
        }
        loadingDialog.dismissDialog();
    }

    public void setUserFollowStatus(GetCurrentUserInfoResult getCurrentUserInfoResult, String message) {
        // A null result means user info failed to load, so the message is shown and the page
        // closes.
        if (getCurrentUserInfoResult != null) {
            // The same data object supplies both the follow flag and curUser.
            isFollow = getCurrentUserInfoResult.getData().isIs_followed();
            curUser = getCurrentUserInfoResult.getData();
            imFollow.setBackgroundResource(isFollow ? R.mipmap.icon_followed : R.mipmap.icon_un_follow);
            tvFollow.setText(isFollow ? "已关注" : "关注");
            // Called after curUser is assigned so that the header can read it.
            setInfo();
        } else {
            ToastUtil.showCustomToast(this, message);
            finish();
        }
    }

    public void putEvaluates(EvaluatesBean evaluate, String message) {

        // A null result hides the evaluation section. Otherwise the result is stored for the list
        // screen, and the average, the count and three sub-scores are each shown as a rating and
        // as text.
        if (evaluate != null) {
            evaluates = evaluate.getEvaluates();
            evaluatesLl.setVisibility(View.VISIBLE);
            tvScoreAvg.setText(String.valueOf(evaluate.getEvaluates().getScore_avg()));
            ScoreAvg.setRating(evaluate.getEvaluates().getScore_avg());
            tvScoreCount.setText(evaluate.getEvaluates().getScore_count() + "条评论");
            technologyScore.setRating(evaluate.getEvaluates().getT_level());
            attitudeScore.setRating(evaluate.getEvaluates().getA_level());
            soundScore.setRating(evaluate.getEvaluates().getS_level());
            tvTechnologyScore.setText(String.valueOf(evaluate.getEvaluates().getT_level()));
            tvAttitudeScore.setText(String.valueOf(evaluate.getEvaluates().getA_level()));
            tvSoundScore.setText(String.valueOf(evaluate.getEvaluates().getS_level()));
        } else {
            evaluatesLl.setVisibility(View.GONE);
        }

    }

    public void putGodUserSkillInfo(SkillGameBean data, String message) {
        // Without skill data the page cannot show anything, so the message is shown and the page
        // closes.
        if (data != null) {
            setGameInfo(data);
        } else {
            ToastUtil.showBottom(message);
            finish();
        }

    }

    @OnClick(R.id.takeOrderLl)
    public void takeOrderLlClick() {
        if (curUser == null) {
            return;
        }
        // skillGame is passed as it stands, which is null if skill info has not loaded yet.
        TakeOrderActivity.startActivity(this, curUser.getUser_id(), curUser.getAvatar(), curUser.getNickname(), skillGame);
    }

    @OnClick(R.id.titleBack)
    public void toFinish() {
        finish();
    }

    @OnClick(R.id.tvAllAppraise)
    public void tvAllAppraiseClick() {
        // evaluates is null here if evaluations have not loaded or came back empty.
        EvaluatesListActivity.startActivity(this, userId, gameId, evaluates);
    }

    @OnClick(R.id.titleMore)
    public void titleMoreClick() {
        BottomReportDialog bottomReportDialog = new BottomReportDialog();
        // Report opens the report screen for userId; cancel does nothing.
        bottomReportDialog.setOnListener(new BottomReportDialog.PhotoListener() {
            @Override
            public void onReport() {
                ReportActivity.startActivity(GodGameSillDetailActivity.this, userId);
            }

            @Override
            public void onCancel() {

            }
        });
        bottomReportDialog.show(getSupportFragmentManager());
    }

    public void putGodTags(GodSkills content, String message) {
        // The VIP tag goes first, then one chip per tag skill. If tags arrive before user info,
        // addUserVipTag adds nothing because curUser is still null.
        addUserVipTag(tagFlowLayout);
        // With null content or a null tag list, only the VIP tag (if any) is shown.
        if (content != null && content.getSkillsBean().getTag_skills() != null) {
            for (int i = 0; i < content.getSkillsBean().getTag_skills().size(); i++) {
                View textView = buildLabel(content.getSkillsBean().getTag_skills().get(i),tagFlowLayout);
                tagFlowLayout.addView(textView);
            }
        }
    }
    private View buildLabel(String name,FlowLayout flowLayout) {
        // Inflating with flowLayout as the parent gives the view margin-capable layout params for
        // the cast below.
        View  skillFlow = LayoutInflater.from(this).inflate(R.layout.item_god_only_tag, flowLayout, false);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) skillFlow.getLayoutParams();
        // 16 is in raw pixels, not dp.
        layoutParams.topMargin = 16;
        HtmlTextView tvTagName = (HtmlTextView) skillFlow.findViewById(R.id.tvTagName);
        // The tag name is rendered as HTML.
        tvTagName.setHtml( name);
        return skillFlow;
    }

}

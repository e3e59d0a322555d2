/*
 * Shows the current user's profile header and approved tags, and offers links to other screens,
 * including one that switches the app out of this mode. onCreate sets the layout, and onPostCreate
 * fills the header from the cached user through init and then asks the presenter for the tag list.
 * The presenter answers through initGodTags, which either draws the approved tags or shows an
 * error and closes the screen. The presenter also calls init again whenever a user-info update
 * event arrives. Voice playback started from the header is stopped on pause and on destroy.
 */
package cn.com.velsalia.app.main.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.god.GodTagBean;
import cn.com.velsalia.app.http.bean.god.TagValues;
import cn.com.velsalia.app.main.god.GodApplyTagActivity;
import cn.com.velsalia.app.main.god.GodGameManageActivity;
import cn.com.velsalia.app.main.mine.about.AboutActivity;
import cn.com.velsalia.app.main.mine.roast.RoastFeedbackActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.useInfo.UserInfoActivity;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.utils.sp.SPUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fz.lic.baselibrary.base.StarterApp;
import com.fz.lic.baselibrary.base.activity.BaseActivity;
import com.nex3z.flowlayout.FlowLayout;

import app.binding.Bound;
import app.ui.ActivityLauncher;
import toast.ToastUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@Bound(MyIsGodPresenter.class)
public class MyIsGodActivity extends AppBaseActivity<MyIsGodPresenter> {
  @BindView(R.id.iv_zoom)
  public ImageView iv_zoom;
  @BindView(R.id.tvName)
  public TextView tvName;
  @BindView(R.id.tvLocation)
  public TextView tvLocation;
  @BindView(R.id.godTvSign)
  public TextView godTvSign;
  @BindView(R.id.locationLl)
  public View locationLl;
  @BindView(R.id.tvAge)
  public TextView tvAge;
  @BindView(R.id.voiceLl)
  public View voiceLl;
  @BindView(R.id.imVoicePlay)
  public ImageView imVoicePlay;
  @BindView(R.id.tvVoiceTime)
  public TextView tvVoiceTime;
  @BindView(R.id.tagFlowLayout)
  public FlowLayout tagFlowLayout;

  /**
   * Tags drawn in tagFlowLayout; initGodTags appends to it and setTags reads it.
   */
  private java.util.ArrayList<TagValues> hasTags = new java.util.ArrayList<>();

  public static void startActivity(Context context) {
    ActivityLauncher.launch(context, MyIsGodActivity.class);
  }

  /**
   * The user is read from UserUtils on every call, so a repeated call picks up changed profile
   * data. The user is final because the voice click listener captures it.
   */
  public void init() {
    final UserBean.User user = UserUtils.getUserBean().getUserInfoData().getUser();
    tvName.setText(user.getNickname());
    // The avatar path is appended to Constant.STORAGE_DOMAIN, center-cropped, and given rounded
    // corners of radius 12 with a margin of 0 on all four corners.
    Glide.with(MyIsGodActivity.this).load(Constant.STORAGE_DOMAIN + user.getAvatar()).transform(
            new CenterCrop(), new RoundedCornersTransformation(12, 0,
                    RoundedCornersTransformation.CornerType.ALL)
    ).into(iv_zoom);
    // Gender 1 selects the boy icon and the blue background; any other value, including 0, selects
    // the girl icon and the red background.
    int img = user.getGender() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl;
    Drawable drawable = ContextCompat.getDrawable(this, img);
    tvAge.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    tvAge.setTextColor(getResources().getColor(user.getGender() == 1 ? R.color.white : R.color.white));
    tvAge.setBackgroundResource(user.getGender() == 1 ? R.drawable.shape_app_40_bule_btn : R.drawable.shape_app_40_red_btn);
    // An age of 0 shows a fixed placeholder text; any other age is shown as its number followed by
    // a suffix character.
    if (user.getAge() == 0) {
      tvAge.setText("未知");
    } else {
      tvAge.setText(String.valueOf(user.getAge() + "岁"));
    }
    // Location appears only when both province and city are non-empty, joined as province-city,
    // for example A-B. If either one is empty, the placeholder is shown instead.
    if (!TextUtils.isEmpty(user.getCity()) && !TextUtils.isEmpty(user.getProvince())) {
      tvLocation.setText(user.getProvince() + '-' + user.getCity());
    } else {
      tvLocation.setText("未知");
    }
    if (TextUtils.isEmpty(user.getSign())) {
      godTvSign.setVisibility(View.VISIBLE);
      godTvSign.setText(getString(R.string.sign_empty));
    } else {
      godTvSign.setVisibility(View.VISIBLE);
      godTvSign.setText(user.getSign());
    }
    // An empty audio path hides the voice row and sets no listener. Otherwise the duration is
    // shown with a trailing apostrophe, so 15 becomes 15'. Tapping the row plays the file from the
    // storage domain, using the same view pair for progress.
    if (TextUtils.isEmpty(user.getAudio_introduce())) {
      voiceLl.setVisibility(View.GONE);
    } else {
      voiceLl.setVisibility(View.VISIBLE);
      tvVoiceTime.setText(user.getAudio_introduce_duration() + "'");
      voiceLl.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          VoiceUtils.setViewAndPlay(tvVoiceTime, imVoicePlay, Constant.STORAGE_DOMAIN + user.getAudio_introduce(), user.getAudio_introduce_duration());
        }
      });
    }
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.frag_god_mine);
  }

  @Override
  public void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    init();
    // init runs first, so the header is already filled before any tag response can be handled.
    getPresenter().getGodTags(UserUtils.getCurUserId());
  }

  private void setTags() {
    // Old tag views are removed first, so each call rebuilds the layout from the whole of hasTags.
    tagFlowLayout.removeAllViews();
    for (int i = 0; i < hasTags.size(); i++) {
      TagValues tagValues = hasTags.get(i);
      // Inflating against the parent with attachToRoot false gives the item the flow layout's
      // layout params, while addView below does the actual attaching.
      View rootView = LayoutInflater.from(this).inflate(R.layout.item_god_tag, tagFlowLayout, false);

      TextView tvTagName = (TextView) rootView.findViewById(R.id.tvTagName);
      ImageView imStatus = (ImageView) rootView.findViewById(R.id.imStatus);

      tvTagName.setText(tagValues.getTag_name());
      imStatus.setVisibility(View.GONE);

      tagFlowLayout.addView(rootView);
    }
  }

  /**
   * A null body, null tags or null tag values counts as failure: throwLoading is decoded into a
   * centered toast and the screen closes. Otherwise, only tags with has_tag_apply true and apply
   * status 1 are appended to hasTags and drawn.
   */
  public void initGodTags(GodTagBean toBody, String throwLoading) {
    if (toBody != null && toBody.getTags() != null && toBody.getTags().getTag_values() != null) {
      ArrayList<TagValues> tag_values = toBody.getTags().getTag_values();
      for (int i = 0; i < tag_values.size(); i++) {
        TagValues tagValues = tag_values.get(i);
        if (tagValues.isHas_tag_apply() && tagValues.getTag_apply_status() == 1) {
          hasTags.add(tagValues);
        }
      }
      setTags();
    } else {
      ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(throwLoading));
      finish();
    }
  }


  @OnClick(R.id.titleBack)
  public void titleBackCLick() {
    finish();
  }

  @OnClick(R.id.customServiceLl)
  public void customServiceLlClick() {
    UserCallCustom();
  }

  @OnClick(R.id.gameManageLl)
  public void gameManageLlClick() {
    GodGameManageActivity.startActivity(this, UserUtils.getUserBean().getUserInfoData().getUser().getUser_id());
  }

  @OnClick(R.id.findGodLl)
  public void findGodLlClick() {
    // Clears the mode flag and closes every activity in the app, then starts HomeActivity from
    // this context.
    SPUtils.setAppGodModel(false);
    BaseActivity.finishAllActivity(StarterApp.getInstance());
    startActivity(new Intent(this, HomeActivity.class));
  }

  @OnClick(R.id.roastLl)
  public void roastLlClick() {
    RoastFeedbackActivity.startActivity(this);
  }

  @OnClick(R.id.aboutLl)
  public void aboutLlClick() {
    AboutActivity.startActivity(this);
  }


  @OnClick(R.id.godTagLl)
  public void godTagLlClick() {
    GodApplyTagActivity.startActivity(this);
  }

  @OnClick(R.id.imGodEdInfo)
  public void imGodEdInfoClick() {
    UserInfoActivity.startActivity(this, true);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stopping in onPause keeps the voice clip from playing on after the screen leaves the
    // foreground.
    VoiceUtils.stop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    VoiceUtils.stop();
  }
}

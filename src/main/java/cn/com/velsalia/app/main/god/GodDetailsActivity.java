/*
 * Shows a user's profile screen for the uid in the launching intent. Once the layout is set, the
 * presenter fires two requests: one for the profile and one for skills. Results come back through
 * putUserInfo, which fills the header (avatar, name, gender icon, online state, location,
 * signature, age, voice intro), and putGodTagsAndGame, which fills the tag flow and a four-column
 * game grid. A failed profile load shows the error and closes the screen, while a failed skills
 * load only shows the error. Voice playback is stopped when the screen pauses or is destroyed.
 */
package cn.com.velsalia.app.main.god;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.god.GameSkillsBean;
import cn.com.velsalia.app.http.bean.god.GodSkills;
import cn.com.velsalia.app.http.bean.search.SearchUser;
import cn.com.velsalia.app.main.god.adapter.GodGameAdapter;
import cn.com.velsalia.app.main.god.skill.GodGameSillDetailActivity_V2;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.VoiceUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fz.lic.baselibrary.base.StarterApp;
import com.nex3z.flowlayout.FlowLayout;

import app.net.DensityUtil;

import app.binding.Bound;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import toast.ToastUtil;

@Bound(GodDetailsPresenter.class)
@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class GodDetailsActivity extends AppBaseActivity<GodDetailsPresenter> {


    @BindView(R.id.iv_zoom)
    public ImageView iv_zoom;
    @BindView(R.id.tagFlowLayout)
    public FlowLayout tagFlowLayout;     // 用户TagView
    @BindView(R.id.tvName)
    public TextView tvName;        // 名字
    @BindView(R.id.imStatus)
    public ImageView imStatus;
    @BindView(R.id.onLineStatus)
    public TextView onLineStatus;
    @BindView(R.id.statusLl)
    public View statusLl;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.godTvSign)
    public TextView godTvSign;
    @BindView(R.id.gameRv)
    public RecyclerView gameRv;
    @BindView(R.id.locationLl)
    public View locationLl;
    @BindView(R.id.emptyLl)
    public View emptyLl;
    @BindView(R.id.voiceLl)
    public View voiceLl;
    @BindView(R.id.imVoicePlay)
    public ImageView imVoicePlay;
    @BindView(R.id.tvVoiceTime)
    public TextView tvVoiceTime;
    @BindView(R.id.tvAge)
    public TextView tvAge;

    // Built in onPostCreate and reused for each avatar load; setInfo needs it set before profile
    // data arrives.
    private RoundedCornersTransformation roundedCornersTransformation;
    // Profile id read from the intent extra "uid"; 0 is treated as a missing extra.
    private long uid;
    // Optional value taken from the intent extras; stays null when the intent carries no extras.
    private SearchUser searchUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_details);

        // A missing extra yields the default 0, which is treated as a bad parameter: the screen
        // finishes and a "参数错误" toast is shown.
        uid = getIntent().getLongExtra("uid", 0);
        if (uid == 0) {
            finish();
            ToastUtil.showBottom("参数错误");
        }

        // 接收传递过来的搜索数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The value is cast directly, so whatever is stored under "searchUser" must be a
            // SearchUser.
            searchUser = (SearchUser) bundle.get("searchUser");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any voice intro still playing so the audio does not outlive the screen.
        VoiceUtils.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 暂停停止音频播放
        VoiceUtils.stop();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // 创建圆角图片变换
        roundedCornersTransformation = new RoundedCornersTransformation(12,
                0, RoundedCornersTransformation.CornerType.ALL);

        // 获取用户数据
        getPresenter().getUserInfoById(uid);
        getPresenter().getGodSkills(uid);
    }


    // 设置数据
    private void setInfo(UserBean.User user) {
        tvName.setText(user.getNickname());

        // Avatar paths are joined onto STORAGE_DOMAIN. CenterCrop runs before rounding, so the
        // corners are cut on the already cropped image.
        Glide.with(this)
                .load(Constant.STORAGE_DOMAIN + user.getAvatar())
                .transform(new CenterCrop(),
                        roundedCornersTransformation)
                .into(iv_zoom);

        Drawable img;
        // Gender 1 gets the boy icon; any other value, including 0, gets the girl icon.
        if (user.getGender() == 1) {
            img = ContextCompat.getDrawable(this, R.mipmap.icon_boy);
        } else {
            img = ContextCompat.getDrawable(this, R.mipmap.icon_girl);
        }

        tvName.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        // Online status 0 means offline. Any non-zero value is drawn as online on the dot, the
        // label and the pill background alike.
        imStatus.setBackgroundResource(user.getOnline_status() == 0 ? R.drawable.shape_oval_gary : R.drawable.shape_oval_green);
        if (user.getOnline_status() == 0) {
            onLineStatus.setText(getString(R.string.off_line));
            onLineStatus.setTextColor(getResources().getColor(R.color.line));
        } else {
            onLineStatus.setText(getString(R.string.on_line));
            onLineStatus.setTextColor(getResources().getColor(R.color.green));
        }
        statusLl.setBackgroundResource(user.getOnline_status() == 0 ? R.drawable.shape_app_40_gary_btn : R.drawable.shape_app_40_green_btn);

        // 省市
        if (!TextUtils.isEmpty(user.getCity()) && !TextUtils.isEmpty(user.getProvince())) {
            locationLl.setVisibility(View.VISIBLE);
            tvLocation.setText(user.getProvince() + "-" + user.getCity());
        } else {
            locationLl.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(user.getSign())) {
            godTvSign.setText(R.string.sign_empty);
        } else {
            godTvSign.setText(user.getSign());
        }

        // Age 0 is treated as unknown and hides the label; an age of 25 shows "25岁".
        if (user.getAge() == 0) {
            tvAge.setVisibility(View.GONE);
        } else {
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setText(String.valueOf(user.getAge() + "岁"));
        }

        // 音频
        if (TextUtils.isEmpty(user.getAudio_introduce())) {
            voiceLl.setVisibility(View.GONE);
        } else {
            voiceLl.setVisibility(View.VISIBLE);
            // The duration gets a trailing apostrophe, so 15 is shown as "15'".
            tvVoiceTime.setText(user.getAudio_introduce_duration() + "'");
            // The listener captures this user, so a tap plays the intro URL of the profile that
            // was last shown.
            voiceLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VoiceUtils.setViewAndPlay(tvVoiceTime, imVoicePlay,
                            Constant.STORAGE_DOMAIN + user.getAudio_introduce(), user.getAudio_introduce_duration());
                }
            });
        }
    }

    @OnClick(R.id.titleBack)
    public void toFinish() {
        finish();
    }

    // Builds a padded 12sp tag text. The right margin is set only when the new view already has
    // LinearLayout params.
    private TextView buildLabel(String tagText) {
        final TextView item = new TextView(StarterApp.appContext());

        item.setText(tagText);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        item.setTextColor(getResources().getColor(R.color.tx_0));
        item.setPadding(DensityUtil.dpToPx(7), DensityUtil.dpToPx(3), DensityUtil.dpToPx(7), DensityUtil.dpToPx(3));
        item.setBackgroundResource(R.drawable.selector_default_btn);

        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) item.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.rightMargin = DensityUtil.dpToPx(4);
            item.setLayoutParams(layoutParams);
        }

        return item;
    }

    // Overload used for skill tags. It inflates the tag item against the flow layout without
    // attaching it, leaving the add to the caller, and renders the tag text as HTML.
    private View buildLabel(String tagText, FlowLayout tagFlowLayout) {
        View itemLayout = LayoutInflater.from(this)
                .inflate(R.layout.item_god_only_tag, tagFlowLayout, false);
        HtmlTextView tvTagName = itemLayout.findViewById(R.id.tvTagName);
        tvTagName.setHtml(tagText);

        return itemLayout;
    }

    // Receives the profile result. data is null only on failure, and error then holds the message
    // to decode before toasting and closing.
    public void putUserInfo(GetCurrentUserInfoResult data, String error) {
        if (data != null) {
            UserBean.User user = data.getData();
            setInfo(user);
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(error));
            finish();
        }
    }

    public void putGodTagsAndGame(GodSkills data, String error) {
        if (data != null) {
            // A null tag list is skipped; each entry otherwise becomes one inflated HTML label
            // appended to the flow layout.
            if (data.getSkillsBean().getTag_skills() != null) {
                for (int i = 0; i < data.getSkillsBean().getTag_skills().size(); i++) {
                    View label = buildLabel(data.getSkillsBean().getTag_skills().get(i), tagFlowLayout);
                    tagFlowLayout.addView(label);
                }
            }

            // Games are laid out four per row. The empty placeholder shows when the game list has
            // no entries, and the adapter is set either way.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
            gameRv.setLayoutManager(gridLayoutManager);
            gameRv.setHasFixedSize(true);
            if (data.getSkillsBean().getGame_skills().size() == 0) {
                emptyLl.setVisibility(View.VISIBLE);
            } else {
                emptyLl.setVisibility(View.GONE);
            }
            GodGameAdapter gameAdapter = new GodGameAdapter(this, data.getSkillsBean().getGame_skills(), new GodGameAdapter.OnGameClickListener() {
                @Override
                public void onClickListener(GameSkillsBean gameSkillsBean) {
                    // Tapping a game opens that game's skill detail for the same uid.
                    GodGameSillDetailActivity_V2.startActivity(GodDetailsActivity.this, gameSkillsBean.getGame_id(), uid);
                }
            });
            gameRv.setAdapter(gameAdapter);
        } else {
            // Unlike a profile failure, a skills failure leaves the screen open.
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(error));
        }
    }
}

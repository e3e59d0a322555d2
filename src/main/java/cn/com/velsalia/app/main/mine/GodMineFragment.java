/*
 * Fills a profile header from the stored user once the fragment's view exists, and turns taps on
 * its rows into navigation. init runs from onViewCreated, reads the user from UserUtils, loads the
 * avatar with Glide, and hides the location and sign rows when their text is empty. Each @OnClick
 * handler opens one screen. The identity switch instead clears the god-model flag and restarts the
 * app at HomeActivity.
 */
package cn.com.velsalia.app.main.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.main.god.GodApplyTagActivity;
import cn.com.velsalia.app.main.god.GodGameManageActivity;
import cn.com.velsalia.app.main.mine.about.AboutActivity;
import cn.com.velsalia.app.main.mine.roast.RoastFeedbackActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.useInfo.UserInfoActivity;
import cn.com.velsalia.app.utils.sp.SPUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fz.lic.baselibrary.base.StarterApp;
import com.fz.lic.baselibrary.base.activity.BaseActivity;
import com.fz.lic.baselibrary.base.fragment.StarterFragment;

import app.binding.Bound;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@Bound(MineFragmentPresenter.class)
public class GodMineFragment extends StarterFragment<MineFragmentPresenter> {

    /**
     * GodMineFragment_ViewBinding fills these four fields from the layout; they must be bound
     * before init runs, since init writes to all of them without null checks.
     */
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.iv_zoom)
    public ImageView iv_zoom;
    @BindView(R.id.godTvSign)
    public TextView godTvSign;

    public static GodMineFragment newInstance() {
        return new GodMineFragment();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_god_mine;
    }


    /**
     * Reads the stored user through a chain with no null checks, so it expects a signed-in user.
     */
    private void init() {

        final UserBean.User user = UserUtils.getUserBean().getUserInfoData().getUser();
        tvName.setText(user.getNickname());
        // The avatar path is appended to STORAGE_DOMAIN; CenterCrop runs before the 12-pixel,
        // zero-margin corner rounding, so the corners are cut on the already cropped image.
        Glide.with(this)
                .load(Constant.STORAGE_DOMAIN + user.getAvatar())
                .transform(new CenterCrop(), new RoundedCornersTransformation(12, 0, RoundedCornersTransformation.CornerType.ALL))
                .into(iv_zoom);

        // 男女标识
        int drawableRid;
        // Only gender 1 gets the boy icon; any other value, such as 0 or 2, falls to the girl
        // icon.
        if (user.getGender() == 1) {
            drawableRid = R.mipmap.icon_boy;
        } else {
            drawableRid = R.mipmap.icon_girl;
        }
        Drawable drawableTop = ContextCompat.getDrawable(getActivity(), drawableRid);
        // The icon goes at the left of the name, at its intrinsic size.
        tvName.setCompoundDrawablesWithIntrinsicBounds(drawableTop, null, null, null);

        // 城市、地址显示
        if (TextUtils.isEmpty(user.getCity()) || TextUtils.isEmpty(user.getProvince())) {
            // An empty city or an empty province hides the whole row rather than showing half a
            // location.
            tvLocation.setVisibility(View.GONE);
        } else {
            tvLocation.setVisibility(View.VISIBLE);
            // For example, province Guangdong and city Shenzhen give "Guangdong-Shenzhen".
            tvLocation.setText(user.getProvince() + "-" + user.getCity());
        }

        // 签名
        if (TextUtils.isEmpty(user.getSign())) {
            godTvSign.setVisibility(View.GONE);
        } else {
            godTvSign.setVisibility(View.VISIBLE);
            godTvSign.setText(user.getSign());
        }

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here because the bound views exist only after the view is created; it runs
        // once per view creation, so this class picks up later profile changes only when the view
        // is rebuilt.
        init();
    }

    @OnClick(R.id.imGodEdInfo)
    public void imGodEdInfoClick() {
        UserInfoActivity.startActivity(getActivity(), true);
    }

    //陪玩电话客服
    @OnClick(R.id.customServiceLl)
    public void customServiceLlClick() {
        // getActivity() is null once the fragment is detached, hence the check; the cast assumes
        // the host is HomeActivity.
        HomeActivity activity = (HomeActivity) getActivity();
        if (activity != null) {
            activity.UserCallCustom();
        }
    }

    //切换用户身份
    @OnClick(R.id.findGodLl)
    public void findGodLlClick() {
        // The flag is stored before the activity stack is finished and a new HomeActivity is
        // started; MineFragment.comeBeGodLlClick does the reverse with true.
        SPUtils.setAppGodModel(false);
        BaseActivity activity = (BaseActivity) getActivity();
        BaseActivity.finishAllActivity(StarterApp.getInstance());
        startActivity(new Intent(getActivity(), HomeActivity.class));
    }

    //关于游米
    @OnClick(R.id.aboutLl)
    public void aboutLlClick() {
        AboutActivity.startActivity(getActivity());
    }

    @OnClick(R.id.gameManageLl)
    public void gameManageLlClick() {
        GodGameManageActivity.startActivity(getActivity(), UserUtils.getUserBean().getUserInfoData().getUser().getUser_id());
    }

    //发起吐槽
    @OnClick(R.id.roastLl)
    public void roastLlClick() {
        RoastFeedbackActivity.startActivity(getActivity());
    }

    //申请标签
    @OnClick(R.id.godTagLl)
    public void godTagLlClick() {
        GodApplyTagActivity.startActivity(getActivity());
    }
}

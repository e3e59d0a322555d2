/*
 * Drives the "mine" screen. It has a header with avatar, nickname, user id and gold balance, a
 * bubble counting orders waiting to begin, and a menu whose taps open other screens. The header is
 * refreshed on view creation, on each resume, and through MineFragmentPresenter when login,
 * logout, profile or gold events arrive. It is filled only while a user is logged in. The bubble
 * count is requested from the presenter at the same two lifecycle points and comes back through
 * setWaitBeginOrderCount. Some menu actions send a logged-out user to LoginActivity first.
 */
package cn.com.velsalia.app.main.mine;

import com.bumptech.glide.request.RequestOptions;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.main.WebViewActivity;
import cn.com.velsalia.app.main.god.ApplyGodTopGameActivity;
import cn.com.velsalia.app.main.mine.about.AboutActivity;
import cn.com.velsalia.app.main.mine.discount.DiscountActivity;
import cn.com.velsalia.app.main.mine.fans.MyFansActivity;
import cn.com.velsalia.app.main.mine.follow.MyFollowActivity;
import cn.com.velsalia.app.main.mine.roast.RoastFeedbackActivity;
import cn.com.velsalia.app.main.mine.vip.VipCenterActivity;
import cn.com.velsalia.app.main.mine.wallet.WalletActivity;
import cn.com.velsalia.app.main.young.YoungTipActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.edit.CertificationActivity;
import cn.com.velsalia.app.user.login.LoginActivity;
import cn.com.velsalia.app.user.useInfo.UserDetailsActivity;
import cn.com.velsalia.app.user.useInfo.UserInfoActivity;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.log.MyLog;
import cn.com.velsalia.app.utils.sp.SPUtils;

import com.fz.lic.baselibrary.base.StarterApp;
import com.fz.lic.baselibrary.base.activity.BaseActivity;
import com.fz.lic.baselibrary.base.fragment.StarterFragment;

import app.binding.Bound;

/**
 * 我的
 */
@Bound(MineFragmentPresenter.class)
@SuppressLint("NonConstantResourceId,StringFormatMatches")
public class MineFragment extends StarterFragment<MineFragmentPresenter> {

    /**
     * ButterKnife binds these before onViewCreated; setLoginUser writes to them without null
     * checks, while setWaitBeginOrderCount checks imBubble first.
     */
    @BindView(R.id.mineInfoTop)
    public View layout_mine_top;
    @BindView(R.id.mineTopUserAvatar)
    public ImageView mineTopUserAvatar;
    @BindView(R.id.mineTopUserNickname)
    public TextView mineTopUserNickname;
    @BindView(R.id.mineTopUserUid)
    public TextView mineTopUserUid;
    @BindView(R.id.mineUserEditInfo)
    public ImageView mineUserEditInfo;

    @BindView(R.id.imBubble)
    public TextView imBubble;
    @BindView(R.id.tvMineGold)
    public TextView tvMineGold;

    public static MineFragment newInstance() {
        return new MineFragment();
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.frag_mine;
    }


    /**
     * With no logged-in user it returns without touching the header. Called from onViewCreated,
     * onResume and the presenter's event handlers.
     */
    public void refreshUserInfo() {
        if (UserUtils.userIsLogin()) {
            setLoginUser();
        }
    }

    /**
     * Only starts the request; the count arrives later on the main thread through
     * setWaitBeginOrderCount.
     */
    public void getBeginOrderCount() {
        getPresenter().getWaitBeginOrdersCount();
    }

    public void notifyOrder() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Header and count load once the bound views exist; onResume repeats both.
        refreshUserInfo();
        getBeginOrderCount();
    }

    /**
     * A count of 0 or less hides the bubble, and anything above 99 reads "99+": 5 shows "5", 150
     * shows "99+". The text is set even while hidden.
     */
    public void setWaitBeginOrderCount(int count) {
        // Guards the case where the bound view is not set when a late result arrives.
        if (imBubble != null) {
            imBubble.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            imBubble.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    /**
     * Assumes a logged-in user: the stored user is read with no login or null check. Callers go
     * through refreshUserInfo, which checks the login first.
     */
    private void setLoginUser() {
        // This is the only place in this class that shows these views; nothing here hides them
        // again.
        mineTopUserNickname.setVisibility(View.VISIBLE);
        mineTopUserUid.setVisibility(View.VISIBLE);
        mineUserEditInfo.setVisibility(View.VISIBLE);

        UserBean userBean = UserUtils.getUserBean();
        // circleCrop gives a round avatar; as in GodMineFragment, the path is appended to
        // STORAGE_DOMAIN.
        GlideCompat.with(this, Constant.STORAGE_DOMAIN + userBean.getUserInfoData().getUser().getAvatar())
                .apply(new RequestOptions().circleCrop())
                .into(mineTopUserAvatar);

        //已登录
        mineTopUserNickname.setText(userBean.getUserInfoData().getUser().getNickname());
        //用户ID
        String uidTx = String.format(getString(R.string.tx_uid_set), userBean.getUserInfoData().getUser().getUser_id());
        // uidTx comes from the tx_uid_set format string with the user id as its only argument.
        mineTopUserUid.setText(uidTx);
        // Gold is read from UserUtils.getUserGoldDecimal, not from the user bean.
        tvMineGold.setText(UserUtils.getUserGoldDecimal().get().toString());

        // Each refresh sets a new listener that replaces the previous one, so repeated refreshes
        // leave exactly one.
        mineTopUserUid.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // Copies a fixed prefix plus the current user id, not the formatted uidTx shown on
                // screen.
                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText("我的游米ID是：" + UserUtils.getCurUserId());
            }
        });
    }

    //用户信息区域
    @OnClick(R.id.login_info_ll)
    public void loginInfoClick() {
        // A tap while logged in does nothing; only a logged-out user is sent to login.
        if (!UserUtils.userIsLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    //用户头像点击
    @OnClick(R.id.mineTopUserAvatar)
    public void mineTopUserAvatarClick() {
        UserDetailsActivity.startActivity(getActivity(), UserUtils.getCurUserId());
    }

    //编辑用户信息点击
    @OnClick(R.id.mineUserEditInfo)
    public void mineUserEditInfoClick() {
        UserInfoActivity.startActivity(getActivity(), false);
    }

    //钱包
    @OnClick(R.id.mineWalletLl)
    public void mineWalletLlClick() {
        // The wallet opens only for a logged-in user; anyone else goes to LoginActivity instead.
        if (UserUtils.userIsLogin()) {
            WalletActivity.startActivity(getActivity());
        } else {
            LoginActivity.startActivity(getActivity());
        }
    }

    //粉丝
    @OnClick(R.id.myFansLl)
    public void myFansLlClick() {
        MyFansActivity.startActivity(getActivity());
    }

    //关注
    @OnClick(R.id.myFollowLl)
    public void myFollowLlClick() {
        MyFollowActivity.startActivity(getActivity());

    }

    //全部订单
    @OnClick(R.id.allOrderLl)
    public void allOrderLlClick() {
        MyOrderActivity.startActivity(getActivity(), 0);

    }

    //打折卡
    @OnClick(R.id.discountLl)
    public void workingOrderLlClick() {
        DiscountActivity.startActivity(getActivity());
    }

    @OnClick(R.id.YoungModelLl)
    public void YoungModelLlClick() {
        YoungTipActivity.startActivity(getActivity());
    }

    //VIP中心
    @OnClick(R.id.vipCenterLl)
    public void vipCenterLlClick() {
        VipCenterActivity.startActivity(getActivity());

    }

    //客户电话
    @OnClick(R.id.customServiceLl)
    public void customServiceLlClick() {
        HomeActivity activity = (HomeActivity) getActivity();
        if (activity != null) {
            activity.UserCallCustom();
        }
    }


    //关于游米
    @OnClick(R.id.aboutLl)
    public void aboutLlClick() {
        AboutActivity.startActivity(getActivity());
    }

    //邀请好友
    @OnClick(R.id.InviteLl)
    public void InviteLlClick() {
        WebViewActivity.startActivity(getActivity(), Constant.APP_H5_INVITE,
                getString(R.string.invite_has_gift));
    }

    //我要成为陪玩
    @OnClick(R.id.comeBeGodLl)
    public void comeBeGodLlClick() {
        // Login is checked first because the branches below read the stored user without null
        // checks.
        if (!UserUtils.userIsLogin()) {
            LoginActivity.startActivity(getActivity());
            return;
        }
        UserBean userBean = UserUtils.getUserBean();
        // Three outcomes. A user who is already god switches mode. A verified real name opens
        // ApplyGodTopGameActivity, and an unverified one opens CertificationActivity. For example,
        // isUser_is_god false with verify status true opens the apply screen.
        if (userBean.getUserInfoData().getUser().isUser_is_god()) {//已经是陪玩,去陪玩端
            // The reverse of GodMineFragment.findGodLlClick: the flag is stored as true, every
            // activity is finished, and a fresh HomeActivity starts.
            SPUtils.setAppGodModel(true);
            BaseActivity activity = (BaseActivity) getActivity();
            BaseActivity.finishAllActivity(StarterApp.getInstance());
            startActivity(new Intent(getActivity(), HomeActivity.class));
        }else {
            if (userBean.getUserInfoData().getUser().getUser_real_name().isReal_name_verify_status()) {
                ApplyGodTopGameActivity.startActivity(getActivity());
            } else {
                CertificationActivity.startActivity(getActivity());
            }
        }
    }

    //发起吐槽
    @OnClick(R.id.roastLl)
    public void roastLlClick() {
        RoastFeedbackActivity.startActivity(getActivity());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both refreshes run on every return to this screen, so changes made in screens opened
        // from here show once the user comes back.
        getBeginOrderCount();
        MyLog.d("mineFragment-onResume");
        refreshUserInfo();
    }


}

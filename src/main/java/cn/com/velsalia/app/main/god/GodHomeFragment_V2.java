/*
 * Drives a home tab. When the view is created it fills the profile header from the cached user,
 * asks GodHome_V2_Presenter for statistics, and shows a first-run guide overlay unless a stored
 * flag says it was already seen. On every resume it asks the presenter for the waiting-order count
 * and refreshes the header; answers come back through setWaitBeginOrderCount and putGodStatistics.
 * The other click handlers open further screens. GameServiceChangeResult reports the result of a
 * switch change and closes the loading dialog. The view fields are filled by
 * GodHomeFragment_V2_ViewBinding and set back to null by its unbind.
 */
package cn.com.velsalia.app.main.god;

import com.bumptech.glide.request.RequestOptions;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.god.GodStatisticsBean;
import cn.com.velsalia.app.main.god.business.BusinessActivity;
import cn.com.velsalia.app.main.god.card.MyGodCardActivity;
import cn.com.velsalia.app.main.god.presenter.GodHome_V2_Presenter;
import cn.com.velsalia.app.main.mine.MyOrderActivity;
import cn.com.velsalia.app.main.mine.about.AboutActivity;
import cn.com.velsalia.app.main.mine.grab.GrabActivity;
import cn.com.velsalia.app.main.mine.roast.RoastFeedbackActivity;
import cn.com.velsalia.app.main.mine.wallet.WalletActivity;
import cn.com.velsalia.app.main.young.YoungTipActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.sp.SPUtils;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;

import app.binding.Bound;
import toast.ToastUtil;

@Bound(GodHome_V2_Presenter.class)
@SuppressLint({"NonConstantResourceId"})
public class GodHomeFragment_V2 extends StarterFragment<GodHome_V2_Presenter> {
    @BindView(R.id.guideLl)
    public View guideLl;
    @BindView(R.id.imBubble)
    public TextView imBubble;
    // Created in onViewCreated, so GameServiceChangeResult must not be called before the view
    // exists.
    private LoadingDialog loadingDialog;
    @BindView(R.id.tvDayIncome)
    public TextView tvDayIncome;
    @BindView(R.id.tvMineGold)
    public TextView tvMineGold;
    @BindView(R.id.tvOrderCount)
    public TextView tvOrderCount;
    @BindView(R.id.tvPreview)
    public TextView tvPreview;
    @BindView(R.id.userAvatar)
    public ImageView userAvatar;
    @BindView(R.id.userNickname)
    public TextView userNickname;
    @BindView(R.id.userUid)
    public TextView userUid;

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_god_home_v2;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // Statistics are requested once per view creation, while the order count is refreshed on
        // every resume.
        getPresenter().getGodStatistics(UserUtils.getCurUserId());
        this.loadingDialog = new LoadingDialog(getActivity());
        // The overlay shows only while the stored flag is false; gameManageLlClick hides it.
        if (!SPUtils.getGodGoldSetIsShowGuide()) {
            this.guideLl.setVisibility(View.VISIBLE);
        } else {
            this.guideLl.setVisibility(View.GONE);
        }
    }

    private void init() {
        // Expects the cached user bean and its nested info to be present; the header reads the
        // avatar, nickname, id and income gold from them.
        UserBean.User user = UserUtils.getUserBean().getUserInfoData().getUser();
        // The stored avatar value is appended to STORAGE_DOMAIN to form the image address, which
        // is shown circle-cropped.
        GlideCompat.with(this, Constant.STORAGE_DOMAIN + user.getAvatar()).apply(new RequestOptions().circleCrop()).into(this.userAvatar);
        this.userNickname.setText(user.getNickname());
        this.userUid.setText(String.valueOf(user.getUser_id()));
        this.tvMineGold.setText(String.valueOf(user.getIncome_gold()));
        // Re-running init replaces this listener rather than adding a second one, because a view
        // holds only one click listener.
        this.userUid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) GodHomeFragment_V2.this.getActivity().getSystemService("clipboard");
                // Copies a fixed prefix followed by UserUtils.getCurUserId(), then confirms with a
                // short toast.
                cmb.setText(new StringBuilder("我的星趣ID是：").append(UserUtils.getCurUserId()).toString());
                ToastUtil.showShortCenter("您的ID已复制到粘贴板，快去分享吧");
            }
        });
    }

    public static GodHomeFragment_V2 newInstance() {
        return new GodHomeFragment_V2();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBeginOrderCount();
        // Re-reads the cached user so header changes made on other screens show up on return;
        // getBeginOrderCount refreshes the bubble.
        init();
    }

    // On failure the switch is flipped back to its other state and the server message is toasted;
    // for example, a switch the user just turned on is set off again. On success only a
    // confirmation toast is shown.
    public void GameServiceChangeResult(boolean isSuccess, String msg, Switch openSwitch) {
        this.loadingDialog.dismissDialog();
        if (!isSuccess) {
            if (openSwitch.isChecked()) {
                openSwitch.setChecked(false);
            } else {
                openSwitch.setChecked(true);
            }
            ToastUtil.showCenter(msg);
            return;
        }
        ToastUtil.showCenter("修改成功");
    }

    // The empty handler still makes the overlay clickable, so taps on it are consumed instead of
    // reaching the views behind it.
    @OnClick(R.id.guideLl)
    public void guideLlClick() {
    }

    @OnClick(R.id.addMoreGame)
    public void addMoreGameClick() {
        ApplyGodTopGameActivity.startActivity(getActivity());
    }

    // The three order rows open the same order screen and differ only in the number they pass: 1,
    // 2 or 3.
    @OnClick(R.id.godHomeBeginOrderLl)
    public void godHomeBeginOrderLlClick() {
        MyOrderActivity.startActivity(getActivity(), 1);
    }

    @OnClick(R.id.godHomeWorkingOrderLl)
    public void godHomeWorkingOrderLlClick() {
        MyOrderActivity.startActivity(getActivity(), 2);
    }

    @OnClick(R.id.godHomeCompleteOrderLl)
    public void godHomeCompleteOrderLlClick() {
        MyOrderActivity.startActivity(getActivity(), 3);
    }

    @OnClick(R.id.tvPayOuts)
    public void tvPayOutsClick() {
        WalletActivity.startActivity(getActivity());
    }

    // The header and the setting row both open the same card screen.
    @OnClick(R.id.topUserInfoLl)
    public void topUserInfoLlClick() {
        MyGodCardActivity.startActivity(getActivity());
    }

    @OnClick(R.id.settingLl)
    public void settingLlClick() {
        MyGodCardActivity.startActivity(getActivity());
    }

    // Bound to both the game-manage row and the overlay's next button; in either case the overlay
    // is hidden after the screen is launched.
    @OnClick({R.id.gameManageLl, R.id.guideNext})
    public void gameManageLlClick() {
        GodGameManageActivity.startActivity(getActivity(), UserUtils.getUserBean().getUserInfoData().getUser().getUser_id());
        if (this.guideLl.getVisibility() == View.VISIBLE) {
            this.guideLl.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.businessManageLl)
    public void businessManageLlClick() {
        BusinessActivity.startActivity(getActivity());
    }

    @OnClick(R.id.tagApplyLl)
    public void tagApplyLlClick() {
        GodApplyTagActivity.startActivity(getActivity());
    }

    @OnClick(R.id.roastLl)
    public void roastLlClick() {
        RoastFeedbackActivity.startActivity(getActivity());
    }

    @OnClick(R.id.aboutLl)
    public void aboutLlClick() {
        AboutActivity.startActivity(getActivity());
    }

    // The host activity must be an AppBaseActivity, or this cast throws.
    @OnClick(R.id.customServiceLl)
    public void customServiceLlClick() {
        ((AppBaseActivity) getActivity()).UserCallCustom();
    }

    @OnClick(R.id.youngModelLl)
    public void youngModelLlClick() {
        YoungTipActivity.startActivity(getActivity());
    }

    @OnClick(R.id.grabLl)
    public void grabLlClick() {
        GrabActivity.startActivity(getActivity());
    }

    public void getBeginOrderCount() {
        getPresenter().getWaitBeginOrdersCount();
    }

    // The null check covers calls that arrive after unbind has cleared the field. A count of zero
    // or less hides the bubble. Counts over 99 show "99+": 150 shows "99+", while 7 shows "7".
    public void setWaitBeginOrderCount(int count) {
        if (this.imBubble != null) {
            this.imBubble.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            this.imBubble.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    // The error text is not shown. A null result resets all three figures to "0"; a non-null
    // result is expected to hold data.
    public void putGodStatistics(GodStatisticsBean result, String error) {
        if (result != null) {
            this.tvDayIncome.setText(String.valueOf(result.getData().getToday_income()));
            this.tvPreview.setText(String.valueOf(result.getData().getVisitor_count()));
            this.tvOrderCount.setText(String.valueOf(result.getData().getService_count()));
            return;
        }
        this.tvDayIncome.setText("0");
        this.tvPreview.setText("0");
        this.tvOrderCount.setText("0");
    }
}

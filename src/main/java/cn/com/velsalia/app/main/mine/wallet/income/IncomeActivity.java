/*
 * Withdrawal screen that shows the user's income balance and lets them enter an amount and choose
 * Alipay or WeChat as the payout channel. After the layout is set, onPostCreate caches the current
 * user and runs init. init reads the global withdrawal config, hides disabled channels, installs a
 * watcher that validates the amount, and preselects a channel. Channel choice and validation share
 * payType and the tip view's visibility, which checkCanPayOut turns into the pay-out button's
 * state. The button runs further checks before handing a ReqPostIncome to the next screen, and
 * postIncomeResult applies the outcome.
 */
package cn.com.velsalia.app.main.mine.wallet.income;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.binding.Bound;
import app.ui.ActivityLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.income.ReqPostIncome;
import cn.com.velsalia.app.http.bean.income.wds;
import cn.com.velsalia.app.http.bean.withdrawal.WithdrawalConfigBean;
import cn.com.velsalia.app.http.bean.withdrawal.withdrawalRate;
import cn.com.velsalia.app.http.bean.withdrawal.withdrawalTypes;
import cn.com.velsalia.app.main.mine.wallet.ChangePasswordActivity;
import cn.com.velsalia.app.main.mine.wallet.income.history.NewIncomeHistoryActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.edit.CertificationActivity;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.MyAbDialog;
import cn.com.velsalia.app.widget.dialog.SingleActionDialog;

import java.util.ArrayList;

import toast.ToastUtil;

@Bound(IncomePresenter.class)
@SuppressLint("SetTextI18n")
public class IncomeActivity extends AppBaseActivity<IncomePresenter> {

    @BindView(R.id.ailPayImg)
    public ImageView ailPayImg;
    @BindView(R.id.tvAll)
    public TextView tvAll;
    @BindView(R.id.scrollView)
    public View scrollView;
    @BindView(R.id.tvIncomeHistory)
    public TextView tvIncomeHistory;
    @BindView(R.id.payoutReviewLl)
    public View payoutReviewLl;
    @BindView(R.id.tvBeIncomeTip)
    public TextView tvBeIncomeTip;
    @BindView(R.id.btnToPayOut)
    public View btnToPayOut;
    @BindView(R.id.tvPayTxt)
    public TextView tvPayTxt;
    @BindView(R.id.ailPayLl)
    public View ailPayLl;
    @BindView(R.id.wechatPayImg)
    public ImageView wechatPayImg;

    @BindView(R.id.etCustomGold)
    public EditText etCustomGold;
    @BindView(R.id.tvIncome)
    public TextView tvIncome;
    @BindView(R.id.tvGoldTip)
    public TextView tvGoldTip;
    @BindView(R.id.wechatPayLl)
    public View wechatPayLl;

    /**
     * Dismissed at the end of postIncomeResult, whatever the outcome.
     */
    private LoadingDialog loadingDialog;

    private boolean payTypeIsWechat = true;
    private int payType = 0;//支付类型：0-未选择，1-支付宝，2 微信
    //用户
    private UserBean.User user;
    /**
     * Set from Constant.WITHDRAWAL_CONFIG in init; btnToPayOutClick reads its minimum amount from
     * it.
     */
    private WithdrawalConfigBean withdrawalConfigBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // user must be set before init, which reads its income gold.
        loadingDialog = new LoadingDialog(this);
        user = UserUtils.getUserBean().getUserInfoData().getUser();
        init();
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }



    @OnClick(R.id.wechatPayLl)
    public void wechatPayLlClick() {
        // Selecting a channel swaps the two check icons and re-evaluates the button, so the choice
        // alone can enable it when the amount is already valid.
        payType = 2;
        wechatPayImg.setBackgroundResource(R.drawable.icon_privacy_checked_img);
        ailPayImg.setBackgroundResource(R.drawable.icon_privacy_unchecked_img);
        checkCanPayOut();
    }

    @OnClick(R.id.ailPayLl)
    public void ailPayLlClick() {
        payType = 1;
        wechatPayImg.setBackgroundResource(R.drawable.icon_privacy_unchecked_img);
        ailPayImg.setBackgroundResource(R.drawable.icon_privacy_checked_img);
        checkCanPayOut();
    }

    /**
     * The button is enabled only when a channel is chosen, no warning tip is visible and the
     * amount field is not empty. For example, amount 100 with WeChat chosen and the tip hidden
     * enables it, while an empty field disables it regardless of the channel.
     */
    private void checkCanPayOut() {
        boolean canPayout = payType != 0;
        if (tvBeIncomeTip.getVisibility() == View.VISIBLE) {
            canPayout = false;
        }
        if (TextUtils.isEmpty(etCustomGold.getText().toString())) {
            canPayout = false;
        }

        btnToPayOut.setBackgroundResource(canPayout ? R.drawable.shape_app_default_btn : R.drawable.shape_app_default_btn_un_click_type2);
        tvPayTxt.setTextColor(getResources().getColor(canPayout ? R.color.tx_0 : R.color.tx_0_90));
        btnToPayOut.setEnabled(canPayout);
    }



    @OnClick(R.id.tvAll)
    public void tvAllClick() {
        // Only a positive balance is copied in. Setting the text runs the watcher, so a balance of
        // 125 fills in 125 and then shows the multiple-of-10 tip.
        if (user.getIncome_gold() > 0) {
            etCustomGold.setText(String.valueOf(user.getIncome_gold()));
        }
    }

    @OnClick(R.id.paySettingLl)
    public void paySettingLlClick() {
        // Reads the user fresh from UserUtils rather than the cached user. With a pay password set
        // it opens payout management; otherwise it offers to set one.
        if (UserUtils.getUserBean().getUserInfoData().getUser().isEnable_pay_password()) {
            PayoutManageActivity.startActivity(this);
        } else {
            setPayPsw();
        }
    }

    @OnClick(R.id.tvIncomeHistory)
    public void tvIncomeHistory() {
        NewIncomeHistoryActivity.startActivity(this);
    }

    private void setPayPsw() {
        // The left button only closes the dialog; the right button closes it and opens
        // ChangePasswordActivity.
        MyAbDialog abDialog = new MyAbDialog(this, "您还未设置支付密码，是否去设置？", getString(R.string.cancel), true, "去设置", true, new MyAbDialog.MyEventListener() {
            @Override
            public void onLeftClick(MyAbDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(MyAbDialog dialog) {
                dialog.dismiss();
                ChangePasswordActivity.startActivity(IncomeActivity.this);
            }
        });
        abDialog.show();

    }


    @OnClick(R.id.btnToPayOut)
    public void btnToPayOutClick() {
        // Checks run in a fixed order, and each shows its own prompt and returns: pay password,
        // non-empty amount, chosen channel, minimum amount, real-name verification. The balance
        // and multiple-of-10 limits are not checked again here; they rely on the watcher's tip
        // keeping the button disabled.
        if (!UserUtils.getUserBean().getUserInfoData().getUser().isEnable_pay_password()) {
            setPayPsw();
            return;
        }
        String goldStr = etCustomGold.getText().toString();
        if (TextUtils.isEmpty(goldStr)) {
            ToastUtil.showCenter("您还没有输入要提现的米粒~");
            return;
        }

        if (payType == 0) {
            ToastUtil.showCenter("您还没有选择提现方式~");
            return;
        }

        // With a configured minimum of 100, entering 50 shows the minimum toast and stops.
        if (Float.valueOf(goldStr) < withdrawalConfigBean.getMin_withdrawal_income_gold()) {
            ToastUtil.showCenter(new StringBuilder("最少提现").append(withdrawalConfigBean.getMin_withdrawal_income_gold()).append("米粒~").toString());
            return;
        }
        //去实名认证
        if (!user.getUser_real_name().isReal_name_verify_status()) {
            CertificationActivity.startActivity(this);
            return;
        }
        // Only the channel and the amount go into the request, which is handed to
        // PayIncomeAndReviewActivity rather than sent from here.
        ReqPostIncome reqPostIncome = new ReqPostIncome();
        reqPostIncome.setPay_type(payType);
        reqPostIncome.setIncome_gold(Float.valueOf(goldStr));
        PayIncomeAndReviewActivity.startActivity(this, reqPostIncome);
    }

    public void init() {
        // A null config or rate object here would throw on the lines that follow.
        withdrawalConfigBean = Constant.WITHDRAWAL_CONFIG;
        withdrawalRate withdrawalRate = withdrawalConfigBean.getWithdrawal_config_rate();
        //上面的展示
        tvIncome.setText(String.valueOf(user.getIncome_gold()));
        user.getIncome_gold();
        withdrawalRate.getIncome_gold_to_rmb_rate();
        withdrawalRate.getTax_rate();
        // The tip joins the tax remark and the rate remark with a period.
        tvGoldTip.setText(withdrawalConfigBean.getWithdrawal_config_rate().getTax_rate_remark() + "." + withdrawalConfigBean.getWithdrawal_config_rate().getIncome_gold_to_rmb_rate_remark());

        //提现渠道判断
        ArrayList<withdrawalTypes> withdrawal_config_types = withdrawalConfigBean.getWithdrawal_config_types();
        // Channel rows stay visible unless their type is listed and disabled. Types other than 1
        // and 2 are ignored, and a null or empty list leaves both rows shown.
        if (withdrawal_config_types != null && withdrawal_config_types.size() > 0) {
            for (int i = 0; i < withdrawal_config_types.size(); i++) {
                withdrawalTypes withdrawTypes = withdrawal_config_types.get(i);
                if (withdrawTypes.getWithdrawal_type() == 1) {//支付宝
                    if (!withdrawTypes.isIs_enable()) {
                        ailPayLl.setVisibility(View.GONE);
                    }
                } else if (withdrawTypes.getWithdrawal_type() == 2) {//微信
                    if (!withdrawTypes.isIs_enable()) {
                        wechatPayLl.setVisibility(View.GONE);
                    }
                }
            }
        }
        etCustomGold.addTextChangedListener(new TextWatcher() {
            // Recorded before each edit, so that onTextChanged can recognise an insert into an
            // empty field.
            private int beforeTextLength = 0;//改变前长度
            private int startPosition = 0;//起始位置

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextLength = s.length();
                startPosition = start;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whenever the text would start with 0, one character is deleted at the edit
                // position, so typing 0 into an empty field leaves it empty. The deletion edits
                // the field again and so re-enters this watcher.
                if (start == 0 && beforeTextLength == 0 && s.toString().equals("0")) {
                    etCustomGold.getEditableText().delete(start, start + 1);
                }
                if (s.toString().startsWith("0")) {
                    etCustomGold.getEditableText().delete(start, start + 1);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                String etStr = etCustomGold.getText().toString();
                if (!TextUtils.isEmpty(etStr)) {
                    float inputGold;
                    try {
                        inputGold = Float.parseFloat(etStr);
                    } catch (NumberFormatException e) {
                        tvBeIncomeTip.setVisibility(View.VISIBLE);
                        tvBeIncomeTip.setText("请输入正确的米粒数");
                        checkCanPayOut();
                        return;
                    }
                    // The amount is truncated to int before both checks. With a balance of 500,
                    // entering 600 shows the over-balance tip, 35 shows the multiple-of-10 tip,
                    // and 30.7 counts as 30 and passes.
                    if ((int) inputGold > user.getIncome_gold()) {//输入金额超过实际米粒-我的米粒
                        tvBeIncomeTip.setVisibility(View.VISIBLE);
                        tvBeIncomeTip.setText("输入金额超过可提现余额");
                    } else {
                        tvBeIncomeTip.setVisibility(View.GONE);
                        if ((int) inputGold % 10 != 0) {
                            tvBeIncomeTip.setVisibility(View.VISIBLE);
                            tvBeIncomeTip.setText("提现的米粒须为10元的倍数");
                        }
                    }
                } else {
                    // An empty field hides the tip, but checkCanPayOut still disables the button
                    // because the field is empty.
                    tvBeIncomeTip.setVisibility(View.GONE);
                }
                // Reached after every edit that parses or is empty, and the parse-failure path
                // calls it too, so the button follows the latest tip and text.
                checkCanPayOut();
            }
        });

        //默认微信
        if (wechatPayLl.getVisibility() == View.VISIBLE) {
            // WeChat is preselected when its row is shown, otherwise Alipay. Calling the click
            // handlers also sets the first button state. If both rows are hidden, payType stays 0
            // and the button keeps its layout state.
            wechatPayLlClick();
        } else {
            if (ailPayLl.getVisibility() == View.VISIBLE) {
                ailPayLlClick();
            }
        }
    }

    /**
     * On success the amount is subtracted from the stored user's balance (500 minus 100 leaves
     * 400), and the form and the history link give way to the review panel. On failure errStr must
     * be non-null: an unbound channel leads to a bind prompt, and any other error is shown as a
     * mapped toast.
     */
    public void postIncomeResult(boolean result, String errStr, float incomeGold) {
        if (result) {
            //本地直接减去
            float max_income_gold = UserUtils.getUserBean().getUserInfoData().getUser().getIncome_gold();
            UserUtils.getUserBean().getUserInfoData().getUser().setIncome_gold(max_income_gold - incomeGold);
            scrollView.setVisibility(View.GONE);
            tvIncomeHistory.setVisibility(View.GONE);
            payoutReviewLl.setVisibility(View.VISIBLE);
        } else {
            if (errStr.equals("WD_BIND_NOT_FOUND_ERROR")) {//未绑定
                String withDrawStr = new StringBuilder("还未绑定")
                        .append(payType == 1 ? "支付宝" : "微信").toString();
                SingleActionDialog singleActionDialog = new SingleActionDialog(this, withDrawStr, "去绑定", new SingleActionDialog.MyEventListener() {
                    @Override
                    public void onActionClick(SingleActionDialog dialog) {
                        // Passes 1 for Alipay and 2 for WeChat, matching the channel named in the
                        // message.
                        IncomePayPswActivity.startActivity(IncomeActivity.this, new wds(payType == 1 ? 1 : 2));
                        dialog.dismiss();
                    }
                });
                singleActionDialog.show();
            } else {
                ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errStr));
            }
        }
        loadingDialog.dismissDialog();
    }

    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, IncomeActivity.class);
    }
}

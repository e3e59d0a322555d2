/*
 * Shows an order form for one skill-game service from a chosen provider, lets the user change the
 * unit count, pick a coupon and enter a remark, and hands the order to a confirm-and-pay screen.
 * Callers open it through the static startActivity overloads, which pack the game, provider id,
 * avatar, nickname and an optional one-click id into the intent, and onCreate unpacks them.
 * onPostCreate creates the loading dialog, fills the views and starts the first price calculation.
 * Each change to the count or coupon repeats that calculation through postCalc, and calcResult
 * shows the returned discounts and total and closes the dialog. requestResult separately updates
 * the coupon hint from a coupon list.
 */
package cn.com.velsalia.app.main.order;

import com.bumptech.glide.request.RequestOptions;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.callbacks.TextViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.coupon.CouponBean;
import cn.com.velsalia.app.http.bean.game.skillGame.SkillGame;
import cn.com.velsalia.app.http.bean.gold.calc.GoldCalcBean;
import cn.com.velsalia.app.http.bean.gold.calc.ReqCalcBean;
import cn.com.velsalia.app.http.bean.order.ReqConfirmOrderPay;
import cn.com.velsalia.app.main.mine.wallet.ChangePasswordActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.BottomDiscountDialog;
import cn.com.velsalia.app.widget.dialog.MyAbDialog;

import app.binding.Bound;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import toast.ToastUtil;

@SuppressLint("NonConstantResourceId,SetTextI18n")
@Bound(TakeOrderPresenter.class)
public class TakeOrderActivity extends AppBaseActivity<TakeOrderPresenter> {

    /**
     * Game and service data read from the intent; when it is absent, onCreate finishes the screen.
     */
    private SkillGame mSkillGame;
    private long bossId;
    /**
     * Lowest allowed unit count; the subtract button is disabled at this value.
     */
    private int minOrderCount = 1;
    /**
     * Starts at 0 but setData sets it to minOrderCount before the first calculation, so that first
     * request sends at least the minimum.
     */
    private int curOrderCount = 0;
    /**
     * 0 means no coupon is chosen; postCalc and takeOrderLlClick attach it only when it is
     * nonzero.
     */
    private long curCouponId = 0;

    private LoadingDialog loadingDialog;

    private String bossAvatar, bossNickName;

    /**
     * Last value passed to calcResult, null when that call got no result.
     */
    private GoldCalcBean goldCalcBean;

    private RoundedCornersTransformation roundedCornersTransformation;

    @BindView(R.id.imGame)
    public ImageView imGame;
    @BindView(R.id.tvGameName)
    public TextView tvGameName;

    @BindView(R.id.imGodAvatar)
    public ImageView imGodAvatar;
    @BindView(R.id.tvGodName)
    public TextView tvGodName;
    @BindView(R.id.tvLevel)
    public TextView tvLevel;

    @BindView(R.id.tvGold)
    public TextView tvGold;
    @BindView(R.id.tvUnit)
    public TextView tvUnit;

    @BindView(R.id.imSubtract)
    public ImageView imSubtract;
    @BindView(R.id.tvOrderCount)
    public TextView tvOrderCount;
    @BindView(R.id.imAdd)
    public ImageView imAdd;
    @BindView(R.id.etRemark)
    public EditText etRemark;
    @BindView(R.id.tvRemarkLength)
    public TextView tvRemarkLength;

    @BindView(R.id.tvTotalGold)
    public TextView tvTotalGold;

    @BindView(R.id.topDiscountLl)
    public View topDiscountLl;

    @BindView(R.id.bottomDiscountLl)
    public View bottomDiscountLl;

    @BindView(R.id.tvFirstDiscount)
    public TextView tvFirstDiscount;

    @BindView(R.id.tvSecondDiscount)
    public TextView tvSecondDiscount;

    @BindView(R.id.tvBeDiscountGold)
    public TextView tvBeDiscountGold;

    @BindView(R.id.tvSmallOrderCount)
    public TextView tvSmallOrderCount;

    @BindView(R.id.tvTotalDiscountGold)
    public TextView tvTotalDiscountGold;

    @BindView(R.id.tvOrderGold)
    public TextView tvOrderGold;

    @BindView(R.id.tvDiscountTip)
    public TextView tvDiscountTip;

    @BindView(R.id.chooseDiscountLl)
    public View chooseDiscountLl;

    @BindView(R.id.devLine1)
    public View devLine1;

    /**
     * 0 means the screen was opened without a one-click id; only a nonzero value is added to the
     * order request.
     */
    private long oneClickId;

    /**
     * Builds the price request from the game id, the current count and any coupon, then passes
     * both the bean and its Gson JSON to the presenter along with the provider id. The loading
     * dialog opened here is closed in calcResult, so loadingDialog must exist before the first
     * call.
     */
    private void postCalc() {
        ReqCalcBean bean = new ReqCalcBean();
        bean.setGameId(mSkillGame.getSkill_game().getGame_id());
        bean.setOrderUnitCount(curOrderCount);
        if (curCouponId != 0) bean.setCoupon(curCouponId);

        String json = new Gson().toJson(bean);
        loadingDialog.initDialog();
        getPresenter().getGoldCalc(bean, json,bossId);
    }

    /**
     * Fills the header from mSkillGame and the intent extras, resets the count to the minimum,
     * wires the remark counter and starts the first calculation; it needs a non-null mSkillGame
     * and an existing loadingDialog.
     */
    private void setData() {
        // A 16-pixel radius with no margin on all corners, applied to the provider avatar after a
        // center crop.
        roundedCornersTransformation = new RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.ALL);
        GlideCompat.with(this, Constant.STORAGE_DOMAIN + mSkillGame.getSkill_game().getGame_icon()).apply(new RequestOptions().circleCrop())
                .into(imGame);

        tvGameName.setText(mSkillGame.getSkill_game().getGame_name());

        Glide.with(this).load(Constant.STORAGE_DOMAIN + bossAvatar)
                .transform(new CenterCrop(), roundedCornersTransformation).into(imGodAvatar);
        tvGodName.setText(bossNickName);
        tvLevel.setText(mSkillGame.getSkill_game().getGame_level());

        tvGold.setText(String.valueOf(mSkillGame.getSkill_service_info().getService_gold()));
        // The unit label is the fixed currency text, a slash and the service unit taken from the
        // service info.
        tvUnit.setText(new StringBuilder("米粒/").append(mSkillGame.getSkill_service_info().getService_unit()).toString());

        // Reset here so the count that is shown and sent starts at minOrderCount and the subtract
        // button starts out disabled.
        curOrderCount = minOrderCount;
        setOrderCountAndCheckSubtract();

        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current remark length against 20; for example, 7 characters displays
                // 7/20.
                String str = etRemark.getText().toString();
                int len = str.length();
                tvRemarkLength.setText(len + "/20");
            }
        });

        postCalc();
    }

    /**
     * Writes the count and makes the subtract button clickable only above the minimum. With
     * minOrderCount 1, a count of 2 leaves it enabled, and going down to 1 disables it, so a
     * further tap cannot go lower.
     */
    private void setOrderCountAndCheckSubtract() {
        tvOrderCount.setText(String.valueOf(curOrderCount));

        if (curOrderCount > minOrderCount) {
            imSubtract.setBackgroundResource(R.mipmap.icon_subtract);
            imSubtract.setClickable(true);
        } else {
            imSubtract.setBackgroundResource(R.mipmap.icon_subtract_max);
            imSubtract.setClickable(false);
        }
    }

    /**
     * With a result, this shows the server's order total and total discount. With null, it falls
     * back to count times unit price with no discount; for example, 3 units at 20 shows 60 with
     * the currency suffix through TextViewUpdater.
     */
    private void setTotalGold(GoldCalcBean goldCalcBean) {
        if (goldCalcBean != null) {
            tvSmallOrderCount.setText(String.valueOf(curOrderCount));
            tvTotalDiscountGold.setText(String.valueOf(goldCalcBean.getTotalDiscountGold()) + "米粒");

            tvOrderGold.setText(String.valueOf(goldCalcBean.getOrderGold()));
            tvTotalGold.setText(goldCalcBean.getOrderGold() + "米粒");
        } else {
            TextViewUpdater.showText(curOrderCount * mSkillGame.getSkill_service_info().getService_gold(),
                    "米粒", tvTotalGold);
        }
    }

    /**
     * The game goes into a bundle only when it is non-null, so passing a null game makes onCreate
     * close the screen.
     */
    public static void startActivity(Context context,long bossId, String bossAvatar, String bossNickName, SkillGame skillGame) {
        Intent intent = new Intent(context, TakeOrderActivity.class);
        if (skillGame != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("skillGame", skillGame);
            intent.putExtras(bundle);
        }
        intent.putExtra("godUserId",bossId);
        intent.putExtra("godAvatar", bossAvatar);
        intent.putExtra("godNickName", bossNickName);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, plus a one-click id passed as a string. Long.valueOf throws
     * NumberFormatException here in the caller if that string is null or is not a decimal long.
     */
    public static void startActivity(Context context,long bossId,String bossAvatar, String bossNickName, SkillGame skillGame,String oneClickId) {
        Intent intent = new Intent(context, TakeOrderActivity.class);
        if (skillGame != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("skillGame", skillGame);
            intent.putExtras(bundle);
        }
        intent.putExtra("godUserId",bossId);
        intent.putExtra("godAvatar", bossAvatar);
        intent.putExtra("godNickName", bossNickName);
        intent.putExtra("oneClickId",Long.valueOf(oneClickId));
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_order);

        // Missing id extras default to 0 and missing string extras come back as null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            mSkillGame = (SkillGame) bundle.get("skillGame");

        bossId = getIntent().getLongExtra("godUserId", 0);
        bossAvatar = getIntent().getStringExtra("godAvatar");
        bossNickName = getIntent().getStringExtra("godNickName");

        oneClickId = getIntent().getLongExtra("oneClickId",0);

        // Without a game the screen finishes and shows a parameter-error toast, but onCreate still
        // returns normally after that.
        if (mSkillGame == null) {
            finish();
            ToastUtil.showCenter("参数错误");
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Created before setData because setData ends with postCalc, which opens this dialog.
        loadingDialog = new LoadingDialog(this);
        setData();

        getPresenter().getPlatformDiscount();

        ToastUtil.showCustomToast(this,
                "娱乐陪不保质量，拥有大神标签的保证技术质量，实际技术与名片段位不符包退款");
    }

    /**
     * Shows one calculation result. A non-null result makes both discount rows visible. The
     * platform discount text comes from the first matching case, in this order: new-user free
     * order, new-user fixed price, first-order rate, multi-unit rate. The coupon hint is
     * overwritten only when the result carries a coupon, and a null result hides both rows. In
     * every case it stores the result, refreshes the total and closes the loading dialog opened in
     * postCalc.
     */
    public void calcResult(GoldCalcBean goldCalcBean) {
        if (goldCalcBean != null) {
            topDiscountLl.setVisibility(View.VISIBLE);
            bottomDiscountLl.setVisibility(View.VISIBLE);

            if (goldCalcBean.getOrderPw() != null) {

                if (goldCalcBean.getOrderPw().isNew_user_free()) {
                    tvFirstDiscount.setText("首局");
                    tvSecondDiscount.setText("免单");

                    tvBeDiscountGold.setText(new StringBuilder("-").append(goldCalcBean.getOrderPw().getDiscount_gold()).append("米粒").toString());

                    // The first two cases hide the coupon picker and its divider, and nothing in
                    // this class shows them again for later results.
                    chooseDiscountLl.setVisibility(View.GONE);
                    devLine1.setVisibility(View.GONE);
                } else if (goldCalcBean.getOrderPw().getNew_user_order() != 0) {
                    tvFirstDiscount.setText("首局");
                    tvSecondDiscount.setText(String.valueOf(goldCalcBean.getOrderPw().getNew_user_order()) + "元");

                    tvBeDiscountGold.setText(new StringBuilder("-").append(goldCalcBean.getOrderPw().getDiscount_gold()).append("米粒").toString());

                    chooseDiscountLl.setVisibility(View.GONE);
                    devLine1.setVisibility(View.GONE);
                } else if (goldCalcBean.getOrderPw().getFirst_order() != 0) {
                    tvFirstDiscount.setText("首局");
                    tvSecondDiscount.setText(String.valueOf(goldCalcBean.getOrderPw().getFirst_order()) + "折");

                    tvBeDiscountGold.setText(new StringBuilder("-").append(goldCalcBean.getOrderPw().getDiscount_gold()).append("米粒").toString());
                } else if (goldCalcBean.getOrderPw().getMultiple_order() != null) {

                    // A multiple of 0 leaves the earlier labels in place and updates only the
                    // discount amount.
                    if (goldCalcBean.getOrderPw().getMultiple_order().getMultiple() != 0) {
                        tvFirstDiscount.setText(goldCalcBean.getOrderPw().getMultiple_order().getMultiple() + "局起");
                        tvSecondDiscount.setText(goldCalcBean.getOrderPw().getMultiple_order().getDiscount() + "折");
                    }

                    tvBeDiscountGold.setText(new StringBuilder("-").append(goldCalcBean.getOrderPw().getDiscount_gold()).append("米粒").toString());
                }
            } else {
                // Without a platform discount only the top row is hidden; the bottom coupon row
                // stays visible.
                topDiscountLl.setVisibility(View.GONE);
            }

            if (goldCalcBean.getOrderCoupon() != null) {
                tvDiscountTip.setText(new StringBuilder("-").append(goldCalcBean.getOrderCoupon().getDiscount_gold()).append("米粒").toString());

                tvDiscountTip.setTextColor(getResources().getColor(R.color.red));
            }
        } else {
            topDiscountLl.setVisibility(View.GONE);
            bottomDiscountLl.setVisibility(View.GONE);
        }

        this.goldCalcBean = goldCalcBean;
        setTotalGold(goldCalcBean);
        loadingDialog.dismissDialog();
    }

    public void eventPaySuccess() {
        finish();
    }

    /**
     * Sorts coupons into used, expired and usable, checking used before expired, so a coupon that
     * is both used and expired counts as used. Only the usable count matters: at least one gives
     * the choose prompt, none gives the no-coupon text, and both use the same color. A null list
     * is treated as empty.
     */
    public void requestResult(ArrayList<CouponBean> couponBeans) {
        ArrayList<CouponBean> list = new ArrayList<>();
        if (couponBeans != null) list.addAll(couponBeans);

        ArrayList<CouponBean> canUsed = new ArrayList<>();
        ArrayList<CouponBean> isUsed = new ArrayList<>();
        ArrayList<CouponBean> expireArrayList = new ArrayList<>();

        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CouponBean couponBean = list.get(i);
                if (couponBean.isIs_used()) {
                    isUsed.add(couponBean);
                } else if (couponBean.isIs_expire()) {
                    expireArrayList.add(couponBean);
                } else {
                    canUsed.add(couponBean);
                }
            }
        }

        if (canUsed.size() > 0) {
            tvDiscountTip.setText("请选择");
            tvDiscountTip.setTextColor(getResources().getColor(R.color.tx_2));
        } else {
            tvDiscountTip.setText("暂无可用优惠券");
            tvDiscountTip.setTextColor(getResources().getColor(R.color.tx_2));
        }
    }

    @OnClick(R.id.titleBack)
    public void toFinish() {
        finish();
    }

    /**
     * This can only run above the minimum, because setOrderCountAndCheckSubtract disables the
     * button at it; each change triggers a new price calculation.
     */
    @OnClick(R.id.imSubtract)
    public void imSubtractClick() {
        curOrderCount--;
        setOrderCountAndCheckSubtract();

        postCalc();
    }

    @OnClick(R.id.imAdd)
    public void imAddClick() {
        curOrderCount++;
        setOrderCountAndCheckSubtract();

        postCalc();
    }

    @OnClick(R.id.takeOrderLl)
    public void takeOrderLlClick() {
        // Submitting needs a payment password. When one is set, the order goes to the confirm
        // screen with the game id, count and remark, plus the one-click and coupon ids only when
        // they are nonzero. Otherwise a dialog offers to open the password screen, and its left
        // button just closes the dialog.
        if (UserUtils.getUserBean().getUserInfoData().getUser().isEnable_pay_password()) {
            ReqConfirmOrderPay reqConfirmOrderPay = new ReqConfirmOrderPay(mSkillGame.getSkill_game().getGame_id(),
                    curOrderCount, etRemark.getText().toString());
            if (oneClickId != 0) reqConfirmOrderPay.setOne_click_id(oneClickId);
            if (curCouponId != 0) reqConfirmOrderPay.setCoupon_id(curCouponId);
            ConfirmAndPayOrderActivity.startActivity(this, reqConfirmOrderPay, bossId, bossNickName);
        } else {
            MyAbDialog dialogD = new MyAbDialog(this, "您还未设置支付密码，是否去设置？", getString(R.string.cancel), true,
                    "去设置", true, new MyAbDialog.MyEventListener() {
                @Override
                public void onLeftClick(MyAbDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(MyAbDialog dialog) {
                    dialog.dismiss();
                    ChangePasswordActivity.startActivity(TakeOrderActivity.this);
                }
            });
            dialogD.show();
        }
    }

    /**
     * Picking a coupon stores its id and recalculates, so its discount then appears through
     * calcResult; nothing in this class resets a chosen coupon back to 0.
     */
    @OnClick(R.id.chooseDiscountLl)
    public void chooseDiscountLlClick() {
        // 弹出选择优惠券
        BottomDiscountDialog discountDialog = new BottomDiscountDialog(new BottomDiscountDialog.ActionListener() {
            @Override
            public void onSelCoupon(CouponBean data) {
                // 已选择优惠券
                curCouponId = data.getCoupon_id();
                postCalc();
            }
        });

        discountDialog.show(getSupportFragmentManager());
    }
}

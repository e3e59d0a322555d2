/*
 * Shows one order's details and drives its status actions. The order id comes from the launch
 * intent, and the presenter fetches the order; the result comes back through getOrderInfo. That
 * callback stores the order, fills in the counterparty header and the status-dependent buttons for
 * the current user's side, then fills in the price, discount and cancel details. The action
 * buttons send a request built from the same order id. The result callbacks then update the local
 * status and re-render, post an EventBus event, and close the loading dialog. A successful delete
 * or end also finishes the screen.
 */
package cn.com.velsalia.app.main.order;

import com.bumptech.glide.request.RequestOptions;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.callbacks.TextViewUpdater;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.event.EventOrderDel;
import cn.com.velsalia.app.http.bean.event.EventOrderStatusChange;
import cn.com.velsalia.app.http.bean.godPriceConfig.ConfigCouponBean;
import cn.com.velsalia.app.http.bean.order.GameUrlScheme;
import cn.com.velsalia.app.http.bean.order.Orders;
import cn.com.velsalia.app.http.bean.order.ReqStarOrder;
import cn.com.velsalia.app.main.message.PrivateChatActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.AppProtocolUtils;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.sp.SPUtils;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.net.DensityUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.binding.Bound;

import toast.ToastUtil;

/**
 * The screen binds to OrderInfoPresenter, which both performs the order requests and calls the
 * public result methods below. Those methods are the only places that change the orders field
 * after the first load.
 */
@Bound(OrderInfoPresenter.class)
@SuppressLint("NonConstantResourceId")
public class OrderInfoActivity extends AppBaseActivity<OrderInfoPresenter> {

    @BindView(R.id.btnToChat)
    public ImageView btnToChat;
    @BindView(R.id.imUserAvatar)
    public ImageView imUserAvatar;
    @BindView(R.id.imGameAvatar)
    public ImageView imGameAvatar;
    @BindView(R.id.tvGameName)
    public TextView tvGameName;
    @BindView(R.id.tvUserLevel)
    public TextView tvUserLevel;
    @BindView(R.id.tvUserName)
    public TextView tvUserName;
    @BindView(R.id.btnCommend)
    public TextView btnCommend;
    @BindView(R.id.btnCancelOrder)
    public TextView btnCancelOrder;
    @BindView(R.id.btnChatToGod)
    public TextView btnChatToGod;
    @BindView(R.id.btnOpenGame)
    public TextView btnOpenGame;
    @BindView(R.id.btnAfterSale)
    public TextView btnAfterSale;
    @BindView(R.id.btnDelOrder)
    public TextView btnDelOrder;
    @BindView(R.id.btnUserEndOrder)
    public TextView btnUserEndOrder;
    /**
     * Action bar for the side that placed the order. setOrderStatus shows either this bar or
     * goldBottomActionLl, never both.
     */
    @BindView(R.id.orderActionLl)
    public View orderActionLl;
    @BindView(R.id.tvOrderStatus)
    public TextView tvOrderStatus;
    @BindView(R.id.serviceGoldAndUnit)
    public TextView serviceGoldAndUnit;
    @BindView(R.id.tvPayTime)
    public TextView tvPayTime;
    @BindView(R.id.servedTimeLl)
    public View servedTimeLl;
    @BindView(R.id.tvServedTime)
    public TextView tvServedTime;
    @BindView(R.id.tvOrderGold)
    public TextView tvOrderGold;
    @BindView(R.id.tvReallyOrderGold)
    public TextView tvReallyOrderGold;
    @BindView(R.id.tvOrderCreateTime)
    public TextView tvOrderCreateTime;
    @BindView(R.id.tvOrderCancelReason)
    public TextView tvOrderCancelReason;
    @BindView(R.id.tvOrderCancelUser)
    public TextView tvOrderCancelUser;
    @BindView(R.id.viewCancelReasonLl)
    public View viewCancelReasonLl;
    @BindView(R.id.viewCancelUserLl)
    public View viewCancelUserLl;
    @BindView(R.id.tvOrderId)
    public TextView tvOrderId;
    @BindView(R.id.tvOrderRemark)
    public TextView tvOrderRemark;
    @BindView(R.id.btnEndOrder)
    public TextView btnEndOrder;
    /**
     * Action bar for the other side of the order. It holds the start, pause, end, second and third
     * cancel, and second delete buttons.
     */
    @BindView(R.id.goldBottomActionLl)
    public View goldBottomActionLl;
    @BindView(R.id.btnStarOrder)
    public TextView btnStarOrder;
    @BindView(R.id.btnCancelOrder2)
    public TextView btnCancelOrder2;
    @BindView(R.id.btnCancelOrder3)
    public TextView btnCancelOrder3;
    @BindView(R.id.btnPauseOrder)
    public TextView btnPauseOrder;
    @BindView(R.id.btnDelOrder2)
    public TextView btnDelOrder2;
    @BindView(R.id.reallyGotGoldLl)
    public View reallyGotGoldLl;
    @BindView(R.id.tvReallyGotGold)
    public TextView tvReallyGotGold;
    @BindView(R.id.couponName)
    public TextView couponName;
    @BindView(R.id.tvCouponDiscountGold)
    public TextView tvCouponDiscountGold;
    @BindView(R.id.discountLl)
    public View discountLl;
    @BindView(R.id.VipDiscountLl)
    public View VipDiscountLl;
    @BindView(R.id.vipCouponName)
    public TextView vipCouponName;
    @BindView(R.id.tvVipCouponDiscountGold)
    public TextView tvVipCouponDiscountGold;
    @BindView(R.id.tvFirstDiscount)
    public TextView tvFirstDiscount;
    @BindView(R.id.tvSecondDiscount)
    public TextView tvSecondDiscount;
    @BindView(R.id.platformDiscount)
    public View platformDiscount;
    @BindView(R.id.bgRootView)
    public View bgRootView;
    @BindView(R.id.tvBeDiscountGold)
    public TextView tvBeDiscountGold;
    /**
     * Null until the presenter's first successful getOrderInfo callback. The click handlers and
     * AppraiseSuccess dereference it, so they assume that load has already happened.
     */
    private Orders orders;

    /**
     * Built in onPostCreate and reused for every avatar load. It must exist before the order
     * arrives, because both header renderers pass it to Glide.
     */
    private RoundedCornersTransformation roundedCornersTransformation;

    /**
     * Read once from the launch intent, with 0 when the extra is absent. Every request and the
     * initial fetch use this value rather than orders.getOrder_id().
     */
    private long orderId;

    /**
     * Opened by each action click before its request. Closed by the matching result callback on
     * both success and failure, so a request that never reports back leaves it open.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        // The extra name must match the one written by startActivity below.
        orderId = getIntent().getLongExtra("orderId", 0);

        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The saved god-model flag only picks the background image here. Which action bar appears
        // depends on the order's user ids, not on this flag.
        boolean isGod = SPUtils.getGodModel();
        bgRootView.setBackgroundResource(isGod ? R.mipmap.bg_app_apply : R.mipmap.bg_app);

        // 8 dp rounded corners on all four corners, converted to pixels for the current screen
        // density.
        roundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dpToPx(8.0F), 0, RoundedCornersTransformation.CornerType.ALL);
        // This fetch comes last, so the transformation above is ready when the callback renders
        // the header.
        getPresenter().getOrderInfo(orderId);
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }

    @OnClick({R.id.btnCancelOrder, R.id.btnCancelOrder2, R.id.btnCancelOrder3})
    public void cancelOrderClick() {
        if (orders.getOrder_status() == 2 || orders.getOrder_status() == 4) {

        }
        // Type 1 opens the cancel flow; the rights-protection button below passes 2. Both pass the
        // order's id, current status and the god user's id, so orders must already be loaded.
        CancelOrRightsProtectionActivity.startActivity(this, 1, orders.getOrder_id(), orders.getOrder_status(), orders.getGod_user().getUser_id());
    }

    @OnClick(R.id.btnAfterSale)
    public void btnAfterSaleClick() {
        CancelOrRightsProtectionActivity.startActivity(this, 2, orders.getOrder_id(), orders.getOrder_status(), orders.getGod_user().getUser_id());
    }

    @OnClick(R.id.btnToChat)
    public void btnToChatClick() {
        // Chat with the order's placer. This button is visible only on the non-placer layout.
        PrivateChatActivity.startActivity(this, orders.getOrder_user().getUser_id());
    }

    @OnClick(R.id.btnChatToGod)
    public void btnChatToGodClick() {
        // Chat with the god user. The placer's action bar holds this button.
        PrivateChatActivity.startActivity(this, orders.getGod_user().getUser_id());
    }

    @OnClick(R.id.btnOpenGame)
    public void btnOpenGameClick() {
        // Only reachable when setStarGameViewShow found a non-empty Android scheme that resolves
        // to an intent. Otherwise the button is hidden.
        AppProtocolUtils.starGameByUrlScheme(this, orders.getOrder_game().getGameUrlScheme().getAndroid());
    }

    @OnClick(R.id.btnEndOrder)
    public void btnEndOrderClick() {
        // 大神结束订单
        loadingDialog.initDialog();
        // The order id is sent twice to the presenter: inside the request object and as its JSON
        // text. The raw id is passed as well, and the result callbacks get an id back from the
        // presenter.
        ReqStarOrder reqStarOrder = new ReqStarOrder();
        reqStarOrder.setOrder_id(orderId);
        String text = new Gson().toJson(reqStarOrder);
        getPresenter().postCompleteOrder(reqStarOrder, orderId, text);
    }

    @OnClick(R.id.btnStarOrder)
    public void btnStarOrderClick() {
        loadingDialog.initDialog();
        ReqStarOrder reqStarOrder = new ReqStarOrder();
        reqStarOrder.setOrder_id(orderId);
        String text = new Gson().toJson(reqStarOrder);
        // On success, starOrderResult moves the local status to 2.
        getPresenter().postStarOrder(reqStarOrder, orderId, text);
    }

    @OnClick(R.id.btnPauseOrder)
    public void btnPauseOrderClick() {
        loadingDialog.initDialog();
        ReqStarOrder reqStarOrder = new ReqStarOrder();
        reqStarOrder.setOrder_id(orderId);
        String text = new Gson().toJson(reqStarOrder);
        // On success, pauseOrderResult moves the local status to 3.
        getPresenter().postPauseOrder(reqStarOrder, orderId, text);
    }

    @OnClick(R.id.btnCommend)
    public void btnCommendClick() {
        // AppraiseSuccess hides the appraise button once an appraisal for this order succeeds.
        AppraiseActivity.startActivity(this, orders.getOrder_id());
    }

    @OnClick({R.id.btnDelOrder, R.id.btnDelOrder2})
    public void btnDelOrderClick() {
        loadingDialog.initDialog();
        ReqStarOrder reqStarOrder = new ReqStarOrder();
        reqStarOrder.setOrder_id(orderId);
        String text = new Gson().toJson(reqStarOrder);
        // Both delete buttons come here. delOrderResult posts EventOrderDel and finishes the
        // screen on success.
        getPresenter().postDelOrder(reqStarOrder, orderId, text);
    }

    @OnClick(R.id.btnUserEndOrder)
    public void btnUserEndOrderClick() {
        loadingDialog.initDialog();
        ReqStarOrder reqStarOrder = new ReqStarOrder();
        reqStarOrder.setOrder_id(orderId);
        String text = new Gson().toJson(reqStarOrder);
        // Same request as btnEndOrderClick, made from the placer's action bar. Both are handled by
        // endOrderResult.
        getPresenter().postCompleteOrder(reqStarOrder, orderId, text);
    }

    /**
     * Applies a status change without refetching the order. It overwrites the cached status and
     * re-renders the whole screen through getOrderInfo. The empty error code is never read there,
     * because orders is non-null.
     */
    public void OrderStatusChange(EventOrderStatusChange eventOrderStatusChange) {
        if (orders == null)
            return;
        if (eventOrderStatusChange == null)
            return;
        // The event's order id is not compared with this order's id here, so any status passed in
        // is applied to the current order.
        orders.setOrder_status(eventOrderStatusChange.getStatus());
        getOrderInfo(orders, "");
    }

    public void AppraiseSuccess(long order_id) {
        // Only marks the order evaluated when the ids match. The button is hidden directly instead
        // of re-rendering the whole screen.
        if (order_id == orders.getOrder_id()) {
            orders.setIs_evaluated(true);
            if (btnCommend.getVisibility() == View.VISIBLE)
                btnCommend.setVisibility(View.GONE);
        }
    }

    /**
     * Entry point for opening the screen for one order. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * context such as an application context start it.
     */
    public static void startActivity(Context context, long orderId) {
        Intent intent = new Intent(context, OrderInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * 下单用户个人信息 对方个人信息
     */
    private void initMyIsGodUser() {
        // Called when the current user is not the order's placer. The header therefore shows the
        // placer's avatar, name and gender icon, hides the level, and offers the direct chat
        // button.
        GlideCompat.with(this, Constant.STORAGE_DOMAIN + orders.getOrder_game().getGame_icon()).apply(new RequestOptions().circleCrop()).into(imGameAvatar);
        tvGameName.setText(orders.getOrder_game().getGame_name());
        // The current user is not the placer here, so this always passes false and selects the
        // non-placer action bar.
        setOrderStatus(orders.getOrder_user().getUser_id() == UserUtils.getCurUserId());

        GlideCompat.with(this, Constant.STORAGE_DOMAIN + orders.getOrder_user().getAvatar()).transform(new CenterCrop(), roundedCornersTransformation).into(imUserAvatar);
        tvUserName.setText(orders.getOrder_user().getNickname());
        // Gender 1 gets the boy icon; any other value gets the girl icon.
        Drawable drawable = ContextCompat.getDrawable(this, orders.getOrder_user().getGender() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
        tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        tvUserLevel.setVisibility(View.GONE);
        btnToChat.setVisibility(View.VISIBLE);
    }


    /**
     * 大神个人信息 对方个人信息
     */
    private void initMyIsOrderUser() {
        // Called when the current user placed the order. The header therefore shows the god user
        // and the game level, and hides the direct chat button, because chatting goes through
        // btnChatToGod.
        GlideCompat.with(this, Constant.STORAGE_DOMAIN + orders.getOrder_game().getGame_icon()).apply(new RequestOptions().circleCrop()).into(imGameAvatar);
        tvGameName.setText(orders.getOrder_game().getGame_name());
        // The current user is the placer here, so this always passes true and selects the placer's
        // action bar.
        setOrderStatus(orders.getOrder_user().getUser_id() == UserUtils.getCurUserId());

        GlideCompat.with(this, Constant.STORAGE_DOMAIN + orders.getGod_user().getAvatar()).transform(new CenterCrop(), roundedCornersTransformation).into(imUserAvatar);
        tvUserName.setText(orders.getGod_user().getNickname());
        Drawable drawable = ContextCompat.getDrawable(this, orders.getGod_user().getGender() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
        tvUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        tvUserLevel.setText(orders.getOrder_game().getGame_level());
        btnToChat.setVisibility(View.GONE);
    }

    private void setStarGameViewShow() {
        // Decides whether the open-game button appears. It is hidden when there is no scheme or
        // the Android scheme is empty. Otherwise it is shown only when
        // AppProtocolUtils.checkSchemeUrlHasIntent returns true for that scheme.
        GameUrlScheme gameUrlScheme = orders.getOrder_game().getGameUrlScheme();
        //打开游戏按钮
        if (gameUrlScheme == null || TextUtils.isEmpty(gameUrlScheme.getAndroid())) {
            btnOpenGame.setVisibility(View.GONE);
        } else {
            btnOpenGame.setVisibility(AppProtocolUtils.checkSchemeUrlHasIntent(OrderInfoActivity.this, orders.getOrder_game().getGameUrlScheme().getAndroid()) ? View.VISIBLE : View.GONE);
        }
    }

    private void setCenterInfo() {
        // Fills the middle info block, for example service gold 20 with unit 局 shows as "20/局".
        // equals on the unit below assumes getService_unit() is non-null.
        serviceGoldAndUnit.setText(String.valueOf(orders.getService_gold()) + "/" + orders.getService_unit());
        tvPayTime.setText(orders.getOrder_duration());
        //局 服务时间不显示
        if (orders.getService_unit().equals("局")) {
            servedTimeLl.setVisibility(View.GONE);
        } else {
            servedTimeLl.setVisibility(View.VISIBLE);
            tvServedTime.setText(orders.getOrder_serviced_time());
        }
        // The original and actual order gold both get the 米粒 suffix. The coupon discount line
        // further down does not.
        tvOrderGold.setText(orders.getOrder_original_gold() + "米粒");
        tvReallyOrderGold.setText(orders.getOrder_gold() + "米粒");
        tvOrderCreateTime.setText(orders.getOrder_time());
        tvOrderId.setText(String.valueOf(orders.getOrder_id()));
        String remark = orders.getOrder_remark();
        // An empty or null remark is shown as 无.
        tvOrderRemark.setText(TextUtils.isEmpty(remark) ? "无" : orders.getOrder_remark());

        //是否显示取消相关cell
        if (orders.getOrder_status() == 4) {
            viewCancelReasonLl.setVisibility(View.VISIBLE);
            viewCancelUserLl.setVisibility(View.VISIBLE);
            // A promoter value of "1" is shown as 用户; any other value is shown as 大神.
            tvOrderCancelUser.setText(orders.getCancel_promoter().equals("1") ? "用户" : "大神");
            // The cancel type is used directly as the lookup key into
            // Constant.ORDER_CANCEL_REASONS.
            tvOrderCancelReason.setText(Constant.ORDER_CANCEL_REASONS.get(orders.getCancel_type()));
        } else {
            viewCancelReasonLl.setVisibility(View.GONE);
            viewCancelUserLl.setVisibility(View.GONE);
        }

        //是否有官方折扣
        if (orders.getOrder_pw() == null || orders.getOrder_pw().getDiscount_gold() == 0) {
            platformDiscount.setVisibility(View.GONE);
        } else {
            platformDiscount.setVisibility(View.VISIBLE);
            //新用户免单
            if (orders.getOrder_pw().isNew_user_free()) {
                tvFirstDiscount.setText("首单");
                tvSecondDiscount.setText("免单");
                tvBeDiscountGold.setVisibility(View.GONE);
            }
            //新用户立减
            else if (orders.getOrder_pw().getNew_user_order() != 0) {
                tvFirstDiscount.setText("首单");
                // For example, a new_user_order of 5 shows 首单 and 5元, with the gold line hidden.
                tvSecondDiscount.setText(orders.getOrder_pw().getNew_user_order() + "元");
                tvBeDiscountGold.setVisibility(View.GONE);
            }
            //新用户折扣
            else if (orders.getOrder_pw().getFirst_order() != 0) {
                tvFirstDiscount.setText("首单");
                tvSecondDiscount.setText(orders.getOrder_pw().getFirst_order() + "折");
                tvBeDiscountGold.setVisibility(View.VISIBLE);
                // For example, a first_order of 8 with discount gold 12 shows 首单, 8折 and -12米粒.
                tvBeDiscountGold.setText(new StringBuilder("-").append(orders.getOrder_pw().getDiscount_gold()).append("米粒").toString());
            }
            //多局下单折扣
            else if (orders.getOrder_pw().getMultiple_order() != null && orders.getOrder_pw().getMultiple_order().getMultiple() != 0) {
                // For example, multiple 3 with discount 9 shows 3局起 and 9折, plus the negative
                // discount gold.
                tvFirstDiscount.setText(orders.getOrder_pw().getMultiple_order().getMultiple() + "局起");
                tvSecondDiscount.setText(orders.getOrder_pw().getMultiple_order().getDiscount() + "折");
                tvBeDiscountGold.setVisibility(View.VISIBLE);
                tvBeDiscountGold.setText(new StringBuilder("-").append(orders.getOrder_pw().getDiscount_gold()).append("米粒").toString());
            }
        }

        //是否有优惠券
        if (orders.getOrder_coupon() == null || orders.getOrder_coupon().getCoupon_id() == 0) {
            discountLl.setVisibility(View.GONE);
        } else {
            discountLl.setVisibility(View.VISIBLE);
            ConfigCouponBean couponBean = getCouponByType(orders.getOrder_coupon().getCoupon_type());
            if (couponBean != null) {
                couponName.setText(couponBean.getTitle());
            } else {
                couponName.setText("优惠券");
            }
            tvCouponDiscountGold.setText(new StringBuilder("-").append(orders.getOrder_coupon().getDiscount_gold()).toString());
        }

        //VIP折扣
        if (orders.getOrder_vip() == null || orders.getOrder_vip().getDiscount() == 0) {
            VipDiscountLl.setVisibility(View.GONE);
        } else {
            VipDiscountLl.setVisibility(View.VISIBLE);
            vipCouponName.setText(new StringBuilder("VIP").append(orders.getOrder_vip().getLevel()).append("尊享优惠折扣").toString());
            TextViewUpdater.showText((int) orders.getOrder_vip().getDiscount(), "折", tvVipCouponDiscountGold);
        }

        //收益 大神可见
        if (orders.getGod_user().getUser_id() == UserUtils.getCurUserId()) {
            reallyGotGoldLl.setVisibility(View.VISIBLE);
            tvReallyGotGold.setText(orders.getOrder_income_gold() + "米粒");
        } else {
            reallyGotGoldLl.setVisibility(View.GONE);
        }

    }

    /**
     * isMy is true when the current user placed the order. It picks which action bar is visible,
     * and each status case sets every button in that bar explicitly so a re-render never leaves
     * stale buttons. Status codes outside 0 to 7 change neither the label nor the buttons.
     */
    private void setOrderStatus(boolean isMy) {
        if (isMy) {
            goldBottomActionLl.setVisibility(View.GONE);
            orderActionLl.setVisibility(View.VISIBLE);
        } else {
            goldBottomActionLl.setVisibility(View.VISIBLE);
            orderActionLl.setVisibility(View.GONE);
        }
        switch (orders.getOrder_status()) {
            case 0:
                tvOrderStatus.setText("待开始");
                tvOrderStatus.setTextColor(getResources().getColor(R.color.blue_h_light));
                if (isMy) {
                    // An appraise button can show even before the order is done; it is hidden only
                    // once the order is evaluated.
                    btnCommend.setVisibility(orders.isIs_evaluated() ? View.GONE : View.VISIBLE);
                    btnCancelOrder.setVisibility(View.VISIBLE);
                    btnChatToGod.setVisibility(View.VISIBLE);
                    setStarGameViewShow();
                    btnAfterSale.setVisibility(View.GONE);
                    btnDelOrder.setVisibility(View.GONE);
                    btnUserEndOrder.setVisibility(View.GONE);
                } else {
                    btnCancelOrder2.setVisibility(View.VISIBLE);
                    btnStarOrder.setVisibility(View.VISIBLE);
                    btnCancelOrder3.setVisibility(View.GONE);
                    btnPauseOrder.setVisibility(View.GONE);
                    btnEndOrder.setVisibility(View.GONE);
                    btnDelOrder2.setVisibility(View.GONE);
                }
                break;
            case 1:
                tvOrderStatus.setText("已完成");
                tvOrderStatus.setTextColor(getResources().getColor(R.color.green));
                if (isMy) {
                    btnCommend.setVisibility(orders.isIs_evaluated() ? View.GONE : View.VISIBLE);
                    btnCancelOrder.setVisibility(View.GONE);
                    btnDelOrder.setVisibility(View.VISIBLE);
                    btnAfterSale.setVisibility(View.GONE);
                    btnChatToGod.setVisibility(View.VISIBLE);
                    setStarGameViewShow();
                    btnUserEndOrder.setVisibility(View.GONE);
                } else {
                    btnCancelOrder2.setVisibility(View.GONE);
                    btnDelOrder2.setVisibility(View.VISIBLE);
                    btnStarOrder.setVisibility(View.GONE);
                    btnCancelOrder3.setVisibility(View.GONE);
                    btnPauseOrder.setVisibility(View.GONE);
                    btnEndOrder.setVisibility(View.GONE);
                }
                break;
            case 2:
                tvOrderStatus.setText("进行中");
                tvOrderStatus.setTextColor(getResources().getColor(R.color.orange));
                if (isMy) {
                    btnCommend.setVisibility(View.GONE);
                    btnCancelOrder.setVisibility(View.VISIBLE);
                    btnChatToGod.setVisibility(View.VISIBLE);
                    setStarGameViewShow();
                    btnAfterSale.setVisibility(View.GONE);
                    btnDelOrder.setVisibility(View.GONE);
                    // Only an in-progress order gives the placer the end button. The other side
                    // gets only pause here.
                    btnUserEndOrder.setVisibility(View.VISIBLE);
                } else {
                    btnCancelOrder2.setVisibility(View.GONE);
                    btnStarOrder.setVisibility(View.GONE);
                    btnCancelOrder3.setVisibility(View.GONE);
                    btnPauseOrder.setVisibility(View.VISIBLE);
                    btnEndOrder.setVisibility(View.GONE);
                    btnDelOrder2.setVisibility(View.GONE);
                }
                break;
            case 3:
                tvOrderStatus.setText("已暂停");
                tvOrderStatus.setTextColor(getResources().getColor(R.color.red));
                if (isMy) {
                    btnCommend.setVisibility(View.GONE);
                    btnCancelOrder.setVisibility(View.VISIBLE);
                    btnChatToGod.setVisibility(View.VISIBLE);
                    setStarGameViewShow();
                    btnAfterSale.setVisibility(View.GONE);
                    btnDelOrder.setVisibility(View.GONE);
                    btnUserEndOrder.setVisibility(View.GONE);
                } else {
                    btnCancelOrder2.setVisibility(View.GONE);
                    // A paused order lets the other side start again through the same start button
                    // used for status 0.
                    btnStarOrder.setVisibility(View.VISIBLE);
                    btnCancelOrder3.setVisibility(View.GONE);
                    btnPauseOrder.setVisibility(View.GONE);
                    btnEndOrder.setVisibility(View.GONE);
                    btnDelOrder2.setVisibility(View.GONE);
                }
                break;
            case 4:
                tvOrderStatus.setText("已取消");
                tvOrderStatus.setTextColor(getResources().getColor(R.color.tx_4));
                if (isMy) {
                    btnCommend.setVisibility(View.GONE);
                    btnCancelOrder.setVisibility(View.GONE);
                    btnChatToGod.setVisibility(View.VISIBLE);
                    setStarGameViewShow();
                    btnAfterSale.setVisibility(View.GONE);
                    btnDelOrder.setVisibility(View.VISIBLE);
                    btnUserEndOrder.setVisibility(View.GONE);
                } else {
                    btnCancelOrder2.setVisibility(View.GONE);
                    btnStarOrder.setVisibility(View.GONE);
                    btnCancelOrder3.setVisibility(View.GONE);
                    btnPauseOrder.setVisibility(View.GONE);
                    btnEndOrder.setVisibility(View.GONE);
                    btnDelOrder2.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                tvOrderStatus.setText("取消审核中");
                tvOrderStatus.setTextColor(getResources().getColor(R.color.orange));
                if (isMy) {
                    btnCommend.setVisibility(View.GONE);
                    btnCancelOrder.setVisibility(View.GONE);
                    btnChatToGod.setVisibility(View.GONE);
                    // Review states hide the open-game button directly instead of calling
                    // setStarGameViewShow, and hide every other action on both sides. Status 6
                    // still allows appraising.
                    btnOpenGame.setVisibility(View.GONE);
                    btnAfterSale.setVisibility(View.GONE);
                    btnDelOrder.setVisibility(View.GONE);
                    btnUserEndOrder.setVisibility(View.GONE);
                } else {
                    btnCancelOrder2.setVisibility(View.GONE);
                    btnStarOrder.setVisibility(View.GONE);
                    btnCancelOrder3.setVisibility(View.GONE);
                    btnPauseOrder.setVisibility(View.GONE);
                    btnEndOrder.setVisibility(View.GONE);
                    btnDelOrder2.setVisibility(View.GONE);
                }
                break;
            case 6:
                tvOrderStatus.setText("售后审核中");
                tvOrderStatus.setTextColor(getResources().getColor(R.color.orange));
                if (isMy) {
                    btnCommend.setVisibility(orders.isIs_evaluated() ? View.GONE : View.VISIBLE);
                    btnCancelOrder.setVisibility(View.GONE);
                    btnChatToGod.setVisibility(View.GONE);
                    btnOpenGame.setVisibility(View.GONE);
                    btnAfterSale.setVisibility(View.GONE);
                    btnDelOrder.setVisibility(View.GONE);
                    btnUserEndOrder.setVisibility(View.GONE);
                } else {
                    btnCancelOrder2.setVisibility(View.GONE);
                    btnStarOrder.setVisibility(View.GONE);
                    btnCancelOrder3.setVisibility(View.GONE);
                    btnPauseOrder.setVisibility(View.GONE);
                    btnEndOrder.setVisibility(View.GONE);
                    btnDelOrder2.setVisibility(View.GONE);
                }
                break;
            case 7:
                tvOrderStatus.setText("已售后");
                tvOrderStatus.setTextColor(getResources().getColor(R.color.tx_4));
                if (isMy) {
                    btnCommend.setVisibility(orders.isIs_evaluated() ? View.GONE : View.VISIBLE);
                    btnCancelOrder.setVisibility(View.GONE);
                    btnChatToGod.setVisibility(View.VISIBLE);
                    setStarGameViewShow();
                    btnAfterSale.setVisibility(View.GONE);
                    btnDelOrder.setVisibility(View.VISIBLE);
                    btnUserEndOrder.setVisibility(View.GONE);
                } else {
                    btnCancelOrder2.setVisibility(View.GONE);
                    btnStarOrder.setVisibility(View.GONE);
                    btnCancelOrder3.setVisibility(View.GONE);
                    btnPauseOrder.setVisibility(View.GONE);
                    btnEndOrder.setVisibility(View.GONE);
                    btnDelOrder2.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Presenter callback for the initial fetch, also reused by OrderStatusChange for a local
     * re-render. A non-null order is cached and rendered. A null order shows a message and closes
     * the screen: the specific not-found text for GOD_ORDER_NOT_FOUND, otherwise the mapped server
     * error. errorCode must be non-null in that branch.
     */
    public void getOrderInfo(Orders orders, String errorCode) {
        if (orders != null) {
            this.orders = orders;
            // The placer sees the god user in the header; anyone else sees the placer.
            if (orders.getOrder_user().getUser_id() == UserUtils.getCurUserId()) {
                initMyIsOrderUser();
            } else {
                initMyIsGodUser();
            }
            // Runs after the header renderer, so setOrderStatus has already chosen the action bar
            // before the middle block is filled.
            setCenterInfo();
        } else {
            ToastUtil.showCenter(errorCode.equals("GOD_ORDER_NOT_FOUND") ? "订单已被删除或不存在" : PublicServerErrorToStr.ErrorStrToEncode(errorCode));
            finish();
        }
    }

    /**
     * Start result. On success, status 2 is applied locally first and then broadcast, so this
     * screen is current even before any EventBus subscriber reacts.
     */
    public void starOrderResult(boolean isSuccess, long id, String errorCode) {
        if (isSuccess) {
            EventOrderStatusChange eventOrderStatusChange = new EventOrderStatusChange(id, 2);
            OrderStatusChange(eventOrderStatusChange);
            EventBus.getDefault().post(eventOrderStatusChange);
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errorCode));
        }
        loadingDialog.dismissDialog();
    }

    /**
     * Pause result. On success, status 3 is applied locally and broadcast; on failure the server
     * error is shown. The loading dialog closes either way.
     */
    public void pauseOrderResult(boolean isSuccess, long id, String errorCode) {
        if (isSuccess) {
            EventOrderStatusChange eventOrderStatusChange = new EventOrderStatusChange(id, 3);
            OrderStatusChange(eventOrderStatusChange);
            EventBus.getDefault().post(eventOrderStatusChange);
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errorCode));
        }
        loadingDialog.dismissDialog();
    }

    /**
     * Delete result. Success broadcasts the deleted id and closes the screen without re-rendering.
     * Failure keeps the screen open with an error toast.
     */
    public void delOrderResult(boolean isSuccess, long id, String errorCode) {
        if (isSuccess) {
            EventOrderDel eventOrderDel = new EventOrderDel(id);
            EventBus.getDefault().post(eventOrderDel);
            finish();
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errorCode));
        }
        loadingDialog.dismissDialog();
    }

    /**
     * End result for both end buttons. The dialog is closed before finish, and success applies
     * status 1, broadcasts it and then closes the screen.
     */
    public void endOrderResult(boolean isSuccess, long id, String errorCode) {
        loadingDialog.dismissDialog();
        if (isSuccess) {
            EventOrderStatusChange eventOrderStatusChange = new EventOrderStatusChange(id, 1);
            OrderStatusChange(eventOrderStatusChange);
            EventBus.getDefault().post(eventOrderStatusChange);
            finish();
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errorCode));
        }
    }

    /**
     * Scans the configured coupon list for the given type. There is no break, so when several
     * entries share a type the last one wins; when none match, the result is null. For example,
     * with entries of types 1, 2 and 2, type 2 returns the third entry.
     */
    private ConfigCouponBean getCouponByType(int type) {
        // Assumes Constant.godPriceConfigBean and its coupon list are already loaded. This method
        // does not check either for null.
        ArrayList<ConfigCouponBean> configCouponBeans = Constant.godPriceConfigBean.getCoupon();
        ConfigCouponBean selectedBean = null;
        for (int i = 0; i < configCouponBeans.size(); i++) {
            ConfigCouponBean couponCellBean = configCouponBeans.get(i);
            if (type == couponCellBean.getCoupon_type()) {
                selectedBean = couponCellBean;
            }
        }
        return selectedBean;
    }
}

/*
 * Lets the user pay a given amount by Alipay or WeChat. onCreate reads the amount extra and scans
 * the Android entries of Constant.appPaymentList to learn which app and H5 channels are enabled.
 * onPostCreate shows the amount and hides any row whose provider has neither channel. A row click
 * sets curPayType, and the pay button sends the request through PayTypePresenter.postPay. The
 * presenter calls postPayResult, which hands the returned order to the Alipay SDK on a worker
 * thread (the result returns through mHandler) or to the WeChat app or a web view.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.pay.PostPayBean;
import cn.com.velsalia.app.http.bean.pay.ReqPostPay;
import cn.com.velsalia.app.http.bean.withdrawal.AppPayment;
import cn.com.velsalia.app.http.bean.withdrawal.AppPaymentList;
import cn.com.velsalia.app.main.WebViewActivity;
import cn.com.velsalia.app.main.pay.PayResult;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.wxapi.WxLoginAndShareTool;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;

import java.util.Map;

import app.binding.Bound;

import toast.ToastUtil;

@Bound(PayTypePresenter.class)
public class PayTypeActivity extends AppBaseActivity<PayTypePresenter> {


    @BindView(R.id.wechatPayImg)
    public ImageView wechatPayImg;
    @BindView(R.id.ailPayImg)
    public ImageView ailPayImg;


    @BindView(R.id.tvGold)
    public TextView tvGold;

    @BindView(R.id.ailPayLl)
    public View ailPayLl;

    @BindView(R.id.wechatPayLl)
    public View wechatPayLl;
    /**
     * The amount to pay, taken from the intent extra; it is 0 when the extra is missing.
     */
    private float Amount;

    private AppPayment alipayMobile, wechatMobile, alipayH5, wechatH5;
    /**
     * Each flag is set true in onCreate only when the matching appPaymentList entry is enabled.
     * Together they decide which rows are visible, which pay_way is sent and which WeChat branch
     * runs after the order comes back.
     */
    private boolean aliH5CanPay = false;
    private boolean aliAppCanPay = false;
    private boolean wechatH5CanPay = false;
    private boolean wechatAppCanPAY = false;
    private int curPayType = 0;// 支付方式 1、支付宝 2、微信
    private LoadingDialog loadingDialog;

    public static void startActivity(Context from, float amount) {
        Intent intent = new Intent(from, PayTypeActivity.class);
        intent.putExtra("Amount", amount);
        from.startActivity(intent);
    }


    @OnClick(R.id.ailPayLl)
    public void ailPayLlClick() {
        // Selecting a row only records the choice and swaps the two check images; nothing is sent
        // until btnToPay.
        curPayType = 1;
        wechatPayImg.setBackgroundResource(R.drawable.icon_privacy_unchecked_img);
        ailPayImg.setBackgroundResource(R.drawable.icon_privacy_checked_img);

    }

    @OnClick(R.id.btnToPay)
    public void btnToPayClick() {
        // Blocks payment until a row has been clicked, since curPayType starts at 0.
        if (curPayType == 0) {
            ToastUtil.showCenter("您还没有选择支付方式");
            return;
        }
        // This dialog is dismissed in postPayResult, for success and failure alike.
        loadingDialog.initDialog();
        ReqPostPay reqPostPay = new ReqPostPay();
        reqPostPay.setAmount(Amount);
        if (curPayType == 2) {
            reqPostPay.setPay_type(2);
            // App payment is preferred over H5 when both are enabled; if neither flag is set,
            // pay_way stays unset.
            if (wechatAppCanPAY) {
                reqPostPay.setPay_way("app");
            } else if (wechatH5CanPay) {
                reqPostPay.setPay_way("h5");
            }
        } else if (curPayType == 1) {
            reqPostPay.setPay_type(1);
            if (aliAppCanPay) {
                reqPostPay.setPay_way("app");
            } else if (aliH5CanPay) {
                reqPostPay.setPay_way("h5");
            }
        }
        // The JSON of the request body is what the presenter encodes and sends along with the
        // request.
        String s = new Gson().toJson(reqPostPay);
        getPresenter().postPay(reqPostPay, s);
    }

    @OnClick(R.id.wechatPayLl)
    public void wechatPayLlClick() {
        curPayType = 2;
        wechatPayImg.setBackgroundResource(R.drawable.icon_privacy_checked_img);
        ailPayImg.setBackgroundResource(R.drawable.icon_privacy_unchecked_img);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_type);
        Intent intent = getIntent();
        Amount = intent.getFloatExtra("Amount", 0.00f);
        loadingDialog = new LoadingDialog(this);
        AppPaymentList appPaymentList = Constant.appPaymentList;
        // If no payment list is cached, all four flags stay false and onPostCreate hides both
        // rows. Entries with an unknown pay_type are ignored. A later enabled duplicate can only
        // set a flag, never clear it.
        if (appPaymentList != null) {
            for (int i = 0; i < appPaymentList.getAndroid().size(); i++) {
                AppPayment payment = appPaymentList.getAndroid().get(i);
                if (payment.getPay_type().equals(Constant.APP_PAY_TYPE_ALIPAY_MOBILE)) {
                    alipayMobile = payment;
                    if (payment.isIs_enable()) {
                        aliAppCanPay = true;
                    }
                } else if (payment.getPay_type().equals(Constant.APP_PAY_TYPE_ALIPAY_H5)) {
                    alipayH5 = payment;
                    if (payment.isIs_enable()) {
                        aliH5CanPay = true;
                    }
                } else if (payment.getPay_type().equals(Constant.APP_PAY_TYPE_WECHAT_MOBILE)) {
                    wechatMobile = payment;
                    if (payment.isIs_enable()) {
                        wechatAppCanPAY = true;
                    }
                } else if (payment.getPay_type().equals(Constant.APP_PAY_TYPE_WECHAT_H5)) {
                    wechatH5 = payment;
                    if (payment.isIs_enable()) {
                        wechatH5CanPay = true;
                    }
                }
            }
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // String.valueOf of a float, so an amount of 6 shows as 6.0.
        tvGold.setText(String.valueOf(Amount));
        if (aliAppCanPay || aliH5CanPay) {
            ailPayLl.setVisibility(View.VISIBLE);
        } else {
            ailPayLl.setVisibility(View.GONE);
        }
        if (wechatAppCanPAY || wechatH5CanPay) {
            wechatPayLl.setVisibility(View.VISIBLE);
        } else {
            wechatPayLl.setVisibility(View.GONE);
        }
    }


    /**
     * Tags the messages posted by the Alipay thread; mHandler ignores any other what value.
     */
    private final int SDK_PAY_FLAG = 999;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Refreshes the cached user info before leaving the screen.
                        UserUtils.refreshUserInfo();

                        ToastUtil.showCenter("支付成功");
                        finish();
                    } else {
                        ToastUtil.showCenter("支付失败");
                    }

                }
                break;

                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. That thread posts the
     * result map to mHandler instead of touching the UI itself.
     */
    private void aliPay(PostPayBean postPayBean) {
        // 订单信息
        final String orderInfo = postPayBean.getPayBean().getPre_pay_str();   // 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask aliPay = new PayTask(PayTypeActivity.this);
                Map<String, String> result = aliPay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void wechatPay(PostPayBean postPayBean) {
        if (postPayBean != null) {
            // Follows the same flag as btnToPay: with the WeChat app enabled the order goes to
            // WxLoginAndShareTool, otherwise pre_pay_str is opened in WebViewActivity. Either way
            // the screen finishes without waiting for a payment result.
            if (wechatAppCanPAY) {
                WxLoginAndShareTool.WxPay(postPayBean, null);
                finish();
            } else {
                WebViewActivity.startActivity(this, postPayBean.getPayBean().getPre_pay_str(), "");
                finish();
            }

        } else {
            ToastUtil.showCenter("支付失败");
        }
    }

    /**
     * A non-null bean means success: pay_type 2 goes to WeChat and every other value goes to
     * Alipay. A null bean shows the error string after it passes through
     * PublicServerErrorToStr.ErrorStrToEncode.
     */
    public void postPayResult(PostPayBean postPayBean, String error) {
        if (postPayBean != null) {
            if (postPayBean.getPayBean().getPay_type() == 2) {
                wechatPay(postPayBean);
            } else {
                aliPay(postPayBean);
            }
        } else {
            ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(error));
        }
        loadingDialog.dismissDialog();
    }


    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }
}

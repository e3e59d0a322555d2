/*
 * Collects the pay password for an order, sends it through ConfirmAndPayOrderPresenter, and then
 * shows either a success panel or an error toast. The order request, the recipient's uid and the
 * recipient's name arrive as intent extras set by startActivity. After a successful payment that
 * carries a one-click id, a matching stored dispatch in DispatchManger is cleared. Leaving through
 * the chat button, or through the back button after success, posts EventPayOrderSuccess.
 */
package cn.com.velsalia.app.main.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import event.EventBus;

import app.binding.Bound;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.dispatch.DispatchGodBean;
import cn.com.velsalia.app.http.bean.event.EventPayOrderSuccess;
import cn.com.velsalia.app.http.bean.order.ReqConfirmOrderPay;
import cn.com.velsalia.app.main.god.dispatch.DispatchManger;
import cn.com.velsalia.app.main.message.PrivateChatActivity;
import cn.com.velsalia.app.main.mine.wallet.balance.BalanceActivity;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.PasswordView;
import cn.com.velsalia.app.widget.dialog.MyAbDialog;

import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;

import toast.ToastUtil;

/**
 * Bound ties this activity to ConfirmAndPayOrderPresenter, which getPresenter returns.
 */
@SuppressLint("NonConstantResourceId")
@Bound(ConfirmAndPayOrderPresenter.class)
public class ConfirmAndPayOrderActivity extends AppBaseActivity<ConfirmAndPayOrderPresenter> {

    @BindView(R.id.passwordTip)
    public TextView passwordTip;
    @BindView(R.id.layout_code)
    public PasswordView layout_code;
    @BindView(R.id.passwordLl)
    public View passwordLl;
    @BindView(R.id.successLl)
    public View successLl;
    @BindView(R.id.imSuccessBg)
    public ImageView imSuccessBg;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;


    /**
     * Stays null when no extras were passed. Password entry then does nothing.
     */
    private ReqConfirmOrderPay reqConfirmOrderPay;
    /**
     * Defaults to 0 when the extra is missing.
     */
    private long godUid;
    private String godName;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        // Extras exist only if startActivity was given a non-null request, because every extra is
        // put inside that branch.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            reqConfirmOrderPay = (ReqConfirmOrderPay) bundle.get("reqConfirmOrderPay");
            godUid = getIntent().getLongExtra("godUid", 0);
            godName = getIntent().getStringExtra("godName");
        }
        loadingDialog = new LoadingDialog(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (layout_code != null) {
            // Checked for null because the bound view may already have been cleared.
            layout_code.cleanHandler();
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Opens the keyboard for the password view and listens for a completed entry.
        layout_code.showImm();
        layout_code.setOnInputListener(new PasswordView.OnInputListener() {
            @Override
            public void onSuccess(String code) {
                if (reqConfirmOrderPay == null) {
                    return;
                }
                // The loading dialog shown here is dismissed by payResult on both success and
                // failure.
                loadingDialog.initDialog();
                // The encoded password is set before serialisation so the JSON sent alongside
                // includes it.
                reqConfirmOrderPay.setPay_password(EncodingUtils.encode(code));
                String md5Json = new Gson().toJson(reqConfirmOrderPay);
                getPresenter().postOrder(reqConfirmOrderPay, godUid, md5Json);
            }

            @Override
            public void onInput(String code) {

            }
        });
    }


    /**
     * Called by the presenter. On failure the message is converted for display and the input is
     * cleared so the password can be typed again.
     */
    public void payResult(boolean isSuccess, String message, ReqConfirmOrderPay reqConfirmOrderPay) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
        if (isSuccess) {
            layout_code.disImm();
            paySuccess(reqConfirmOrderPay);
        } else {
            message = PublicServerErrorToStr.ErrorStrToEncode(message);
            ToastUtil.showCenter(message);
            if (layout_code != null) {
                layout_code.cleanInput();
            }
        }
    }


    private void paySuccess(ReqConfirmOrderPay reqConfirmOrderPay) {
        passwordLl.setVisibility(View.GONE);
        successLl.setVisibility(View.VISIBLE);
        tvTitle.setText("支付成功");
        // A one-click id of 0 skips the check. Otherwise the stored dispatch is cleared only when
        // its one-click id equals this order's.
        if (reqConfirmOrderPay.getOne_click_id() != 0) {
            DispatchGodBean dispatchGodBean = DispatchManger.getLastSucDispatch();
            if (dispatchGodBean != null && dispatchGodBean.getOneClickBean().getOnClickId() == reqConfirmOrderPay.getOne_click_id()) {
                DispatchManger.setLastSucDispatch(null);
            }
        }
    }

    private void GoldNotEnough() {
        MyAbDialog dialog = new MyAbDialog(this, "您的米粒余额不足，是否前往充值？",
                getString(R.string.cancel), true,
                "去充值", true, new MyAbDialog.MyEventListener() {
            @Override
            public void onLeftClick(MyAbDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(MyAbDialog dialog) {
                dialog.dismiss();
                BalanceActivity.startActivity(ConfirmAndPayOrderActivity.this);
            }
        });
        dialog.show();
    }

    /**
     * The success event is posted only when the success panel is showing, so backing out of an
     * unpaid order sends nothing.
     */
    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        layout_code.disImm();
        if (successLl.getVisibility() == View.VISIBLE) {
            EventBus.getInstance().post(new EventPayOrderSuccess());
        }
        finish();

    }

    /**
     * Opens a chat with the recipient uid and posts the success event unconditionally before
     * closing.
     */
    @OnClick(R.id.chatToGodLl)
    public void chatToGodLlClick() {
        PrivateChatActivity.startActivity(this, godUid);
        EventBus.getInstance().post(new EventPayOrderSuccess());
        finish();
    }

    /**
     * When the request is null the activity starts with no extras at all, not even uid or name.
     */
    public static void startActivity(Context packageContext, ReqConfirmOrderPay reqConfirmOrderPay, long uid, String name) {
        Intent intent = new Intent(packageContext, ConfirmAndPayOrderActivity.class);
        if (reqConfirmOrderPay != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("reqConfirmOrderPay", reqConfirmOrderPay);
            intent.putExtras(bundle);
            intent.putExtra("godUid", uid);
            intent.putExtra("godName", name);
        }
        packageContext.startActivity(intent);
    }

}

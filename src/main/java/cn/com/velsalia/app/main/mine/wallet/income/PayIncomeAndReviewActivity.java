/*
 * Lets the user enter the pay password for a withdrawal request, submits it through the bound
 * presenter, and shows the outcome. startActivity passes the request as a parcelable extra, and
 * onCreate reads it back. When the PasswordView reports completed input, the listener set in
 * onPostCreate writes the encoded password into the request and hands it to the presenter. The
 * presenter calls back postIncomeResult. On success it lowers the cached balance and shows a
 * dialog that posts EventPayIncomeSuccess and closes the screen. On failure it either offers to
 * bind a payout account or shows a toast.
 */
package cn.com.velsalia.app.main.mine.wallet.income;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.event.EventPayIncomeSuccess;
import cn.com.velsalia.app.http.bean.income.ReqPostIncome;
import cn.com.velsalia.app.http.bean.income.wds;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.PasswordView;
import cn.com.velsalia.app.widget.dialog.SingleActionDialog;

import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;

import app.binding.Bound;

import toast.ToastUtil;

/**
 * 提现支付密码输入页面
 */
@Bound(PayIncomeAndReviewPresenter.class)
public class PayIncomeAndReviewActivity extends AppBaseActivity<PayIncomeAndReviewPresenter> {

    /**
     * Password entry widget. onPostCreate calls showImm on it and attaches the listener that
     * submits the request, and both exit paths call disImm on it.
     */
    @BindView(R.id.layout_code) public PasswordView layout_code;

    /**
     * Only titleBackClick reads successLl. When it is visible, leaving the screen also posts
     * EventPayIncomeSuccess.
     */
    @BindView(R.id.successLl) public View successLl;
    @BindView(R.id.passwordLl) public View passwordLl;
    @BindView(R.id.passwordTip) public TextView passwordTip;
    private LoadingDialog loadingDialog;

    /**
     * The request passed in by startActivity. It stays null if the launcher passed null, and
     * onSuccess writes the encoded password into it before serialising.
     */
    private ReqPostIncome reqPostIncome;

    /**
     * The extra is attached only for a non-null request, so a null caller argument starts the
     * screen with no "reqPostIncome" key.
     */
    public static void startActivity(Context context,ReqPostIncome reqPostIncome){
        Intent intent = new Intent(context, PayIncomeAndReviewActivity.class);
        if (reqPostIncome!=null){
            Bundle bundle = new Bundle();
            bundle.putParcelable("reqPostIncome",reqPostIncome);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_pay);
        // getExtras returns null when nothing was attached. The key read below must match the one
        // used in startActivity.
        Bundle extra = getIntent().getExtras();
        if (extra!=null){
            reqPostIncome = (ReqPostIncome) extra.get("reqPostIncome");
        }
        // Created here so it already exists when the input listener shows it on submit.
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        layout_code.showImm();
        layout_code.setOnInputListener(new PasswordView.OnInputListener() {
            @Override
            public void onInput(String pwd) {

            }

            // Runs on completed input in this order: show the loading dialog, store the encoded
            // password, serialise the whole request (password included) to JSON, then call the
            // presenter.
            @Override
            public void onSuccess(String value) {
                loadingDialog.initDialog();
                reqPostIncome.setPay_password(EncodingUtils.encode(value));
                Gson gson = new Gson();
                // The JSON string becomes the presenter's second argument, which the presenter
                // names paypwd and encodes again before sending.
                String json = gson.toJson(reqPostIncome);
                getPresenter().postIncome(reqPostIncome,json);
            }
        });
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        // Hides the keyboard before the screen finishes.
        layout_code.disImm();
        if (successLl.getVisibility()==View.VISIBLE){
            //发送修改数据事件
            EventBus.getInstance().post(new EventPayIncomeSuccess());
        }
        finish();
    }

    /**
     * Called from the presenter's static success and error callbacks, with income_gold and
     * pay_type copied from the request.
     */
    public void postIncomeResult(boolean status,String errorStr,float income_gold,int pay_type){
        if (status){
            // The balance is updated locally rather than refetched. For example, a cached 100.0
            // with a withdrawal of 30.0 leaves 70.0.
            float goldNum = UserUtils.getUserBean().getUserInfoData().getUser().getIncome_gold();
            UserUtils.getUserBean().getUserInfoData().getUser().setIncome_gold(goldNum - income_gold);
            // Both containers are hidden, so the dialog is the only success feedback, and
            // titleBackClick's successLl check is false from here on.
            passwordLl.setVisibility(View.GONE);
            successLl.setVisibility(View.GONE);
            layout_code.disImm();

            String showStr = "提现申请已提交，请耐心等待审核";

            //成功
            SingleActionDialog singleActionDialog = new SingleActionDialog(this, showStr, "我知道了", new SingleActionDialog.MyEventListener() {
                @Override
                public void onActionClick(SingleActionDialog dialog) {
                    dialog.dismiss();
                    EventBus.getInstance().post(new EventPayIncomeSuccess());
                    PayIncomeAndReviewActivity.this.finish();
                }
            });
            // The dialog's only button dismisses it, posts the success event and finishes the
            // screen.
            singleActionDialog.show();
        }else {
            //失败
            if (errorStr.equals("WD_BIND_NOT_FOUND_ERROR")){
                // Builds the not-bound message from the account name: pay_type 1 picks the second
                // name string, and any other value keeps the first.
                StringBuilder span = new StringBuilder("还未绑定");
                String name = "微信";
                if (pay_type==1)name="支付宝";
                span.append(name);
                String showSpan = span.toString();

                SingleActionDialog singleActionDialog = new SingleActionDialog(this, showSpan, "去绑定", new SingleActionDialog.MyEventListener() {
                    @Override
                    public void onActionClick(SingleActionDialog dialog) {
                        // Maps pay_type to the withdrawal type, so 1 gives type 1 and any other
                        // value gives 2, matching the name in the message. This screen stays open
                        // underneath.
                        wds info=new wds(pay_type!=1?2:1);
                        IncomePayPswActivity.startActivity(PayIncomeAndReviewActivity.this,info);
                        dialog.dismiss();
                    }
                });
                singleActionDialog.show();
            }else {
                // Any other error code goes through PublicServerErrorToStr before it is shown as a
                // centred toast.
                ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errorStr));
            }
        }
        // Runs after every branch, so the loading dialog opened in onSuccess is closed on both
        // success and failure.
        loadingDialog.dismissDialog();
    }
}

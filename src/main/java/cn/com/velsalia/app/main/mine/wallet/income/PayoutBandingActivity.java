/*
 * Lets the user enter an account name and an account identity for a payout method, and submits the
 * binding with the pay password received from the previous screen. onCreate reads the withdrawal
 * type from the parcelable wds extra, and onPostCreate reads the password from the "psw" extra.
 * btnNextClick checks both fields, builds a ReqPayoutBean and passes it to the presenter, which
 * calls back payoutBandingResult. On success that posts EventPayoutBandingChange and closes the
 * screen. On failure it maps three known error codes to messages and shows anything else
 * unchanged.
 */
package cn.com.velsalia.app.main.mine.wallet.income;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.event.EventPayoutBandingChange;
import cn.com.velsalia.app.http.bean.income.ReqPayoutBean;
import cn.com.velsalia.app.http.bean.income.wds;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;

import app.binding.Bound;

import toast.ToastUtil;

/**
 * 支付宝绑定,微信绑定界面
 */
@Bound(PayoutBandingPresenter.class)
public class PayoutBandingActivity extends AppBaseActivity<PayoutBandingPresenter> {

    @BindView(R.id.etName) public EditText etName;
    @BindView(R.id.etAccount) public EditText etAccount;

    private LoadingDialog loadingDialog;

    /**
     * 切换模式:1.支付宝,2.微信
     */
    private wds withdrawalInfo;
    /**
     * psw holds the "psw" extra. It is set in onPostCreate, before any button click can use it.
     */
    private String oldName,oldAccount,psw;

    /**
     * The password always goes in as a string extra, but the wds goes in only when non-null.
     * Without it, the request is sent with no withdrawal type set.
     */
    public static void startActivity(Context context,String psw,wds withdrawalInfo){
        Intent intent = new Intent(context, PayoutBandingActivity.class);
        intent.putExtra("psw",psw);
        if (withdrawalInfo!=null){
            Bundle bundle = new Bundle();
            bundle.putParcelable("w",withdrawalInfo);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zfb_banding);
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            // The key "w" must match the one used in startActivity.
            withdrawalInfo = (wds) extras.get("w");
        }
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        psw = getIntent().getStringExtra("psw");
    }

    @OnClick(R.id.btnNext)
    public void btnNextClick(){
        // Input is trimmed first, so an entry of only spaces counts as empty and stops at the
        // toast.
        String name = etName.getText().toString().trim();
        String account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            ToastUtil.showCenter("请输入绑定的账号名");
            return;
        }
        if (TextUtils.isEmpty(account)){
            ToastUtil.showCenter("请输入绑定的账号");
            return;
        }
        ReqPayoutBean reqPayoutBean = new ReqPayoutBean();
        // The type is copied only when a wds was passed in.
        if (withdrawalInfo!=null){
            reqPayoutBean.setWithdrawal_type(withdrawalInfo.getWithdrawal_type());
        }
        reqPayoutBean.setWithdrawal_name(name);
        reqPayoutBean.setWithdrawal_identity(account);
        reqPayoutBean.setPay_password(EncodingUtils.encode(psw));
        Gson gson = new Gson();
        // The whole bean, encoded password included, is serialised and becomes the presenter's
        // paypwd argument.
        String json = gson.toJson(reqPayoutBean);
        // Shown just before the request. payoutBandingResult dismisses it on both paths.
        loadingDialog.initDialog();
        getPresenter().postPayout(reqPayoutBean,json);
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick(){
        finish();
    }

    public void payoutBandingResult(boolean status,String errorStr,ReqPayoutBean reqPayoutBean){
        if (status){
            ToastUtil.showCenter("绑定成功");
            //发送事件,传递绑定信息
            EventBus.getInstance().post(new EventPayoutBandingChange(reqPayoutBean.getWithdrawal_type(),reqPayoutBean.getWithdrawal_name(),reqPayoutBean.getWithdrawal_identity()));
            finish();
        }else {
            if (errorStr.equals("WD_BIND_NEED_REAL_NAME_ERROR")){//WD_BIND_NEED_REAL_NAME_ERROR,实名认证后才可以绑定
                ToastUtil.showCenter("实名认证后才可以绑定");
            }else if (errorStr.equals("WD_BIND_REAL_NAME_NOT_MATCH_ERROR")){//WD_BIND_REAL_NAME_NOT_MATCH_ERROR,绑定的姓名与实名认证的不一致
                ToastUtil.showCenter("绑定的姓名与实名认证的不一致");
            }else if (errorStr.equals("WD_BIND_PAY_PASSWORD_ERROR")){//WD_BIND_PAY_PASSWORD_ERROR,支付密码错误
                ToastUtil.showCenter("支付密码错误");
            }else {
                // Codes not matched above are shown as raw text.
                ToastUtil.showCenter(errorStr);
            }
        }
        // Closes the loading dialog after both success and failure.
        loadingDialog.dismissDialog();
    }

}

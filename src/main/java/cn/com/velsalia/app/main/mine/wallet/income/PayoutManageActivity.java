/*
 * Shows the user's payout bindings and opens the next step for the chosen method. onPostCreate
 * asks the presenter for the binding list. getBindDataResult caches the wds entries of type 1 and
 * type 2 but updates the label and the button text only for type 1. btnNextClick opens
 * IncomePayPswActivity with the cached wds for the selected method, and creates one with the
 * matching type when none was loaded. bandingSuccessChange applies an EventPayoutBandingChange to
 * the matching cached wds, then refreshes the type 1 views with the same rule getBindDataResult
 * uses.
 */
package cn.com.velsalia.app.main.mine.wallet.income;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.event.EventPayoutBandingChange;
import cn.com.velsalia.app.http.bean.income.WdsBean;
import cn.com.velsalia.app.http.bean.income.wds;
import cn.com.velsalia.app.user.UserUtils;

import app.ui.ActivityLauncher;

import java.util.ArrayList;

import app.binding.Bound;

/**
 * 支付宝和微信管理界面
 */
@Bound(PayoutManagePresenter.class)
public class PayoutManageActivity extends AppBaseActivity<PayoutManagePresenter> {

    @BindView(R.id.tvZfbName)
    public TextView tvZfbName;
    @BindView(R.id.tvPayTxt)
    public TextView tvPayTxt;

    /**
     * 绑定信息
     */
    private wds zfbWds,wechatWds;

    /**
     * 最终选择:false,wx;true,blipay
     */
    private boolean zfbIsSel=true;

    @BindView(R.id.zfbLl) public View zfbLl;

    /**
     * Opened through ActivityLauncher with no extras. Everything shown comes from the presenter's
     * fetch.
     */
    public static void startActivity(Context context){
        ActivityLauncher.launch(context, PayoutManageActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payout_mangage);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Starts the fetch. The result arrives in getBindDataResult.
        getPresenter().getBindData();
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick(){
        finish();
    }

    @OnClick(R.id.btnNext)
    public void btnNextClick(){
        // True selects the type 1 branch, false the type 2 branch.
        if (zfbIsSel){
            // If no entry of this type was loaded, a fresh wds with type 1 is cached, so the next
            // screen always gets a type.
            if (zfbWds==null){
                zfbWds=new wds(1);
            }
            IncomePayPswActivity.startActivity(this,zfbWds);
        }else {
            if (wechatWds==null){
                wechatWds=new wds(2);
            }
            IncomePayPswActivity.startActivity(this,wechatWds);
        }
    }

    /**
     * A null wdsBean leaves both cached entries and the views unchanged, and errorStr is not read.
     */
    public void getBindDataResult(WdsBean wdsBean,String errorStr){
        if (wdsBean!=null){
            ArrayList<wds> list = wdsBean.getWdsList().getWds();
            for (int i=0;i<list.size();i++){
                wds info = list.get(i);
                // A type 1 entry shows its identity and the first button text only when both
                // identity and name are non-empty. Otherwise the label becomes INVISIBLE, which
                // keeps its layout space, and the bind text is used.
                if (info.getWithdrawal_type()==1){
                    zfbWds=info;
                    if (!TextUtils.isEmpty(info.getWithdrawal_identity()) && !TextUtils.isEmpty(info.getWithdrawal_name())){
                        tvZfbName.setVisibility(View.VISIBLE);
                        tvPayTxt.setText("修改");
                        tvZfbName.setText(info.getWithdrawal_identity());
                    }else {
                        tvZfbName.setVisibility(View.INVISIBLE);
                        tvPayTxt.setText("去绑定");
                    }
                }else if (info.getWithdrawal_type()==2){
                    // A type 2 entry is only cached. Other types are skipped, and for a repeated
                    // type the later entry wins.
                    wechatWds = info;
                }
            }
        }
    }

    /**
     * A null event skips the update but still refreshes the type 1 views.
     */
    public void bandingSuccessChange(EventPayoutBandingChange event){
        if (event!=null){
            if (event.getWithdrawal_type()==1){
                if (zfbWds==null){
                    // A wds made here carries withdrawal type 1.
                    zfbWds = new wds(1);
                }
                // The user id comes from the current user, while name and identity come from the
                // event.
                zfbWds.setUser_id(UserUtils.getCurUserId());
                zfbWds.setWithdrawal_name(event.getWithdrawal_name());
                zfbWds.setWithdrawal_identity(event.getWithdrawal_identity());
            }else if (event.getWithdrawal_type()==2){
                if (wechatWds==null){
                    wechatWds = new wds();
                }
                wechatWds.setUser_id(UserUtils.getCurUserId());
                wechatWds.setWithdrawal_name(event.getWithdrawal_name());
                wechatWds.setWithdrawal_identity(event.getWithdrawal_identity());
            }
        }
        // Same rule as in getBindDataResult. For example, an identity with an empty name hides the
        // label and shows the bind text.
        if (zfbWds!=null){
            if (!TextUtils.isEmpty(zfbWds.getWithdrawal_identity()) && !TextUtils.isEmpty(zfbWds.getWithdrawal_name())){
                tvZfbName.setVisibility(View.VISIBLE);
                tvPayTxt.setText("修改");
                tvZfbName.setText(zfbWds.getWithdrawal_identity());
            }else {
                tvZfbName.setVisibility(View.INVISIBLE);
                tvPayTxt.setText("去绑定");
            }
        }
    }

}

/*
 * Receives WeChat Pay results and republishes them as an EventWechatPayResult on the default
 * EventBus, carrying true only when errCode is 0. The activity shows the pay_results layout. It
 * hands its launching intent, and any later one through onNewIntent, to the SDK's handleIntent,
 * which calls onResp. The static title and content strings with their accessors are storage for
 * other code, and nothing in this class reads them.
 */
package cn.com.velsalia.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import event.EventBus;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.event.EventWechatPayResult;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;
    private RelativeLayout mLayout;
    private TextView tvMoney;
    private TextView tvOrderNo;
    private TextView tvOrderTime;
    /**
     * Static, so these values last for the whole process and are shared across instances instead
     * of being tied to one activity.
     */
    private static String paySuccessTitle;
    private static String paySuccessContent;

    public static String getPaySuccessContent() {
        return paySuccessContent;
    }

    public static String getPaySuccessTitle() {
        return paySuccessTitle;
    }

    public static void setPaySuccessContent(String paySuccessContent) {
        WXPayEntryActivity.paySuccessContent = paySuccessContent;
    }

    public static void setPaySuccessTitle(String paySuccessTitle) {
        WXPayEntryActivity.paySuccessTitle = paySuccessTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_results);

        api = WXAPIFactory.createWXAPI(this, WxLoginAndShareTool.APP_ID);

        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent, so later reads see the latest
        // pay result and not the first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // A response of any other type is ignored and the activity stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                EventBus.getDefault().post(new EventWechatPayResult(true));
            } else {
                EventBus.getDefault().post(new EventWechatPayResult(false));
            }
           finish();
        }
    }

}

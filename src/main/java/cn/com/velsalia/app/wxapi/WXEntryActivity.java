/*
 * Receives the result that the WeChat SDK delivers for login and share requests, turns it into a
 * toast or a login callback, and then closes. onCreate builds an API handle and passes the
 * launching intent to handleIntent, which calls back onResp on this activity. onResp reads the
 * error code and type, and hands the login code to the callback stored in WxLoginAndShareTool.
 */
package cn.com.velsalia.app.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import toast.ToastUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	// IWXAPI 是第三方app和微信通信的openapi接口
	private IWXAPI api;
	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(getApplicationContext(), WxLoginAndShareTool.APP_ID, false);

		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		int result = resp.errCode;
		int errType= resp.getType();

		switch (result) {
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				// Type 1 gets the authorization wording and any other type gets the share wording.
				ToastUtil.showCustomToast(this,errType==1?"拒绝授权":"分享已取消");
				break;
			case BaseResp.ErrCode.ERR_COMM:
				break;
			case BaseResp.ErrCode.ERR_OK:
				if (resp.getType() == 1) {
					// Only a type-1 response is cast to SendAuth.Resp, and its code is dropped if
					// no callback has been stored.
					String code = ((SendAuth.Resp) resp).code;
					if (WxLoginAndShareTool.getMyWxCallBack() != null)
						WxLoginAndShareTool.getMyWxCallBack().onSuccess(code);
				}else if(resp.getType() == 2){
					ToastUtil.showCustomToast(this,"分享成功");
				}
				break;
			case BaseResp.ErrCode.ERR_UNSUPPORT:
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				ToastUtil.showCustomToast(this,errType==1?"用户取消授权":"分享失败");
				break;
			default:
				break;
		}
		// Reached after every branch of the switch, including the codes that do nothing, so the
		// activity closes once a response is handled.
		finish();
	}
}

/*
 * Callback notified with one incoming instant message at a time.
 */
package cn.com.velsalia.app.main.im;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface IncomingMsgCallBack {

	void onNewMsg(IMMessage message);
}

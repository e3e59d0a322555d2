/*
 * Callback receiving a page of history messages and its refresh flag.
 */
package cn.com.velsalia.app.main.im;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 获取历史记录的CallBack
 */
public interface GetHistoryMsgCallBack {

	void onHistoryMsg(List<IMMessage> msgList,boolean isRefresh);
}

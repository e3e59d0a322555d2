/*
 * Static store for the grab messages in progress, the last successful dispatch and the chosen grab
 * type, held in memory and mirrored in shared preferences. addMsg appends an incoming message's
 * attachment to the in-memory list, posts it through grabIngMsgList for observers, and rewrites
 * the whole cached list as JSON. reSetCacheMsg reads that JSON back into the list. Clearing the
 * last dispatch with null also empties the list and its cache. All state is static, so every
 * caller shares one list.
 */
package cn.com.velsalia.app.main.god.dispatch;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.com.velsalia.app.http.bean.dispatch.DispatchGodBean;
import cn.com.velsalia.app.http.bean.grab.CacheGrabMsgListBean;
import cn.com.velsalia.app.main.message.attachment.order.NewGrabIngAttachment;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.sp.SharedPreferenceUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

public class DispatchManger {
    /**
     * getMsgList returns this list without copying, so callers change the shared list directly;
     * setMsgList swaps in a different list object.
     */
    private static ArrayList<NewGrabIngAttachment> msgList = new ArrayList<>(); // 正在抢单的消息数据

    /**
     * Suffix of the per-user key; the current user id is prepended on each access.
     */
    private static final String KEY_LAST_DISPATCH_SUCCESS_OBJECT = "KEY_LAST_DISPATCH_SUCCESS_OBJECT";
    /**
     * Unlike the last-dispatch key, this key carries no user id, so there is one cached list
     * whatever the current user.
     */
    private static final String KEY_CACHE_GRAB_MSG_LIST = "KEY_CACHE_GRAB_MSG_LIST";

    public static final int GRAB_TYPE_UNLIMITED = 0x00;         // 不限
    public static final int GRAB_TYPE_AUDIO = 0x01;             // 语音
    public static final int GRAB_TYPE_TEXT = 0x02;              // 文字

    private static final String KEY_SEL_GRAB_DATA_TYPE = "KEY_SEL_GRAB_DATA_TYPE"; // 选择的抢单类型
    /**
     * Starts at GRAB_TYPE_UNLIMITED in memory and is saved by setSelGrabDataType.
     * getSelGrabDataType reads preferences instead, giving 0 (GRAB_TYPE_UNLIMITED) when nothing is
     * stored.
     */
    public static int SEL_GRAB_DATA_TYPE = GRAB_TYPE_UNLIMITED; // 选择的抢单类型

    /**
     * Created by the first addMsg, so it stays null until addMsg has run; observers must wait for
     * that.
     */
    public static MutableLiveData<NewGrabIngAttachment> grabIngMsgList;

    public static void addMsg(IMMessage imMessage) {
        if (grabIngMsgList == null) {
            grabIngMsgList = new MutableLiveData<>();
        }

        // The attachment is cast to NewGrabIngAttachment, so only messages carrying that type may
        // be passed; any other type throws ClassCastException.
        msgList.add((NewGrabIngAttachment) imMessage.getAttachment());
        // postValue may be called off the main thread. LiveData delivers only the latest value, so
        // observers can miss messages posted in quick succession, while msgList still holds them
        // all.
        grabIngMsgList.postValue(((NewGrabIngAttachment) imMessage.getAttachment()));

        safeCacheMsgList();
    }

    public static void cleanCacheMsgList() {
        // An empty string is also what getCacheGrabMsgList returns for a missing key, so
        // reSetCacheMsg treats both cases alike.
        setCacheGrabMsgList("");
    }

    public static String getCacheGrabMsgList() {
        return SharedPreferenceUtil.getString(KEY_CACHE_GRAB_MSG_LIST, "");
    }

    private static String lastDispatchKey() {
        return UserUtils.getCurUserId() + KEY_LAST_DISPATCH_SUCCESS_OBJECT;
    }

    public static DispatchGodBean getLastSucDispatch() {
        String lastDipsStr = SharedPreferenceUtil.getString(lastDispatchKey(), "");
        // A missing or empty stored value means no dispatch is recorded, and the caller gets null.
        if (TextUtils.isEmpty(lastDipsStr)) {
            return null;
        }

        return new Gson().fromJson(lastDipsStr, DispatchGodBean.class);
    }

    public static ArrayList<NewGrabIngAttachment> getMsgList() {
        return msgList;
    }

    public static int getSelGrabDataType() {
        return SharedPreferenceUtil.getInt(KEY_SEL_GRAB_DATA_TYPE, 0);
    }

    /**
     * Appends cached entries to whatever msgList already holds rather than replacing it. An empty
     * string, a null bean or an empty cached list adds nothing.
     */
    public static void reSetCacheMsg() {
        String cageGrabMsgList = DispatchManger.getCacheGrabMsgList();
        if (!TextUtils.isEmpty(cageGrabMsgList)) {
            CacheGrabMsgListBean cacheGrabMsgListBean = new Gson().fromJson(cageGrabMsgList, CacheGrabMsgListBean.class);
            if (cacheGrabMsgListBean != null && cacheGrabMsgListBean.getMsgList() != null && cacheGrabMsgListBean.getMsgList().size() > 0) {
                msgList.addAll(cacheGrabMsgListBean.getMsgList());
            }

        }
    }

    public static void safeCacheMsgList() {
        CacheGrabMsgListBean cageMsg = new CacheGrabMsgListBean();
        cageMsg.setMsgList(msgList);
        // Gson 不转义 HTML 字符
        String msgStr = new GsonBuilder().disableHtmlEscaping().create()
                .toJson(cageMsg);

        setCacheGrabMsgList(msgStr);
    }

    public static void setCacheGrabMsgList(String msgJson) {
        SharedPreferenceUtil.setString(KEY_CACHE_GRAB_MSG_LIST, msgJson);
    }

    public static void setLastSucDispatch(DispatchGodBean object) {
        if (object != null) {
            String s = new Gson().toJson(object);
            SharedPreferenceUtil.setString(lastDispatchKey(), s);
        } else {
            SharedPreferenceUtil.setString(lastDispatchKey(), "");
            // A null dispatch clears all three stores: the per-user stored object, the in-memory
            // list and its cached JSON.
            msgList.clear();

            cleanCacheMsgList();
        }
    }

    public static void setMsgList(ArrayList<NewGrabIngAttachment> msgList) {
        DispatchManger.msgList = msgList;
    }

    public static void setSelGrabDataType(int selGrabDataType) {
        SEL_GRAB_DATA_TYPE = selGrabDataType;

        SharedPreferenceUtil.setInt(KEY_SEL_GRAB_DATA_TYPE, SEL_GRAB_DATA_TYPE);
    }
}

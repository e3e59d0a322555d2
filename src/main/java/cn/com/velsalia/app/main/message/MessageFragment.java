/*
 * Shows the user's recent IM conversations in a RecyclerView, with an empty-state view when there
 * are none. The list is reloaded from the SDK's recent contacts when the view is created, on each
 * onStart and whenever the receive-message observer fires, and each reload builds a new
 * MsgConversationAdapter. The observer is registered in onViewCreated and removed in
 * onDestroyView. It also asks the SDK to fetch profiles for senders whose cached info is missing
 * or has no avatar, then refreshes the adapter. upDataContactIdRecentContact lets a caller swap
 * one contact's row for the SDK's current copy of it.
 */
package cn.com.velsalia.app.main.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.event.EventChangeUnreadCount;
import cn.com.velsalia.app.main.message.adapter.MsgConversationAdapter;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.log.MyLog;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.binding.Bound;

@Bound(MessagePresenter.class)
public class MessageFragment extends StarterFragment<MessagePresenter> {

    @BindView(R.id.msgEmptyLl)
    public View msgEmptyLl;
    @BindView(R.id.messageRv)
    public RecyclerView messageRv;
    /**
     * Replaced on every successful reload and null until the first one, which is why the observer
     * and upDataContactIdRecentContact check it.
     */
    private MsgConversationAdapter msgConversationAdapter;
    /**
     * Non-null only while registered; onDestroyView unregisters it and sets it back to null.
     */
    private Observer<List<IMMessage>> incomingMessageObserver;

    /**
     * 创建实例
     *
     * @return 新的消息页面
     */
    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_message;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is registered before the first query, so a message arriving during that
        // query triggers another reload.
        initObserver();
        getConversation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On first show onStart follows onViewCreated, so the query runs twice; it also refreshes
        // the list each time the fragment comes back.
        getConversation();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (incomingMessageObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
            incomingMessageObserver = null;
        }
        super.onDestroyView();
    }

    private void testUnReadCount() {
        // Queries unread P2P messages for account "10000"; the callback does nothing with the
        // result.
        NIMClient.getService(MsgService.class).queryUnreadMessageList("10000", SessionTypeEnum.P2P).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int i, List<IMMessage> imMessages, Throwable throwable) {
            }
        });
    }

    /**
     * 初始化观察者
     */
    private void initObserver() {
        incomingMessageObserver = new Observer<List<IMMessage>>() {
            @Override
            public void onEvent(List<IMMessage> messages) {
                MyLog.d("收到即时消息");
                // A null or empty batch skips the profile check, but the list is still reloaded
                // below.
                if (messages != null && messages.size() > 0) {
                    List<String> stringList = new ArrayList<>();
                    MyLog.d("收到即时消息--共：" + messages.size());
                    for (int i = 0; i < messages.size(); i++) {
                        IMMessage imMessage = messages.get(i);
                        // Looks up the locally cached profile of each sender. For three messages
                        // from A (cached with avatar), B and B (not cached), the list becomes [B,
                        // B], since duplicates are kept.
                        UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(imMessage.getFromAccount());
                        if (userInfo == null || TextUtils.isEmpty(userInfo.getAvatar())) {
                            MyLog.d("添加用户：" + imMessage.getFromAccount());
                            stringList.add(imMessage.getFromAccount());
                        }
                    }
                    if (stringList.size() > 0) {
                        MyLog.d("又需要请求用户列表：" + stringList.size());
                        NIMClient.getService(UserService.class).fetchUserInfo(stringList)
                                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                                    @Override
                                    public void onSuccess(List<NimUserInfo> param) {
                                        MyLog.d("同步成功：刷新");
                                        if (msgConversationAdapter != null) {
                                            // Redraws whichever adapter is current when the
                                            // profiles arrive, so rows can show the newly fetched
                                            // info.
                                            msgConversationAdapter.notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        MyLog.d("同步成功：onFailed");
                                    }

                                    @Override
                                    public void onException(Throwable exception) {
                                        MyLog.d("同步成功：onException");
                                    }
                                });
                    }
                }
                // Runs for every notification, so each incoming batch rebuilds the whole list.
                getConversation();
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
    }

    /**
     * 获取最近会话
     */
    private void getConversation() {
        // Asks for at most 100 recent contacts, delivered asynchronously to the callback.
        NIMClient.getService(MsgService.class)
                .queryRecentContacts(null, QueryDirectionEnum.QUERY_OLD, 100)
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                        // A null result leaves the list already shown unchanged.
                        if (recents == null) {
                            return;
                        }
                        List<String> authorIdList = new ArrayList<>();
                        authorIdList.add("10000");
                        // Drops the row whose contact is the signed-in user; a-- keeps the element
                        // that shifts into slot a from being skipped. For [X, me, Y], index 1 is
                        // removed, a returns to 0 and the next pass checks Y at index 1. The id is
                        // added to authorIdList before that check, so it stays in the fetch list.
                        for (int a = 0; a < recents.size(); a++) {
                            RecentContact recentContact = recents.get(a);
                            authorIdList.add(recentContact.getContactId());
                            if (recentContact.getContactId().equals(String.valueOf(UserUtils.getCurUserId()))) {
                                recents.remove(a);
                                a--;
                            }
                        }
                        setConversation(recents);
                        authorIdList.add("10000");
                        // Fetches profiles for the collected ids; every callback is empty, so the
                        // list is not redrawn here.
                        NIMClient.getService(UserService.class).fetchUserInfo(authorIdList).setCallback(new RequestCallback<List<NimUserInfo>>() {
                            @Override
                            public void onSuccess(List<NimUserInfo> param) {
                            }

                            @Override
                            public void onFailed(int code) {

                            }

                            @Override
                            public void onException(Throwable exception) {

                            }
                        });
                    }
                });
    }

    /**
     * 设置会话列表
     *
     * @param recents 最近会话
     */
    private void setConversation(List<RecentContact> recents) {
        // Any exception thrown while updating the views is caught and ignored, leaving the list as
        // it was.
        try {
            if (recents.size() > 0) {
                msgEmptyLl.setVisibility(View.GONE);
            } else {
                msgEmptyLl.setVisibility(View.VISIBLE);
            }
            messageRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The adapter gets its own copy of the list, so later changes through getDates do not
            // touch the SDK's result list.
            msgConversationAdapter = new MsgConversationAdapter(getActivity(), new ArrayList<>(recents));
            messageRv.setAdapter(msgConversationAdapter);
        } catch (Exception e) {

        }
    }


    /**
     * 更新某一个特殊的人的未读消息
     */
    public void upDataContactIdRecentContact(EventChangeUnreadCount eventChangeUnreadCount) {
        long contactId = eventChangeUnreadCount.getContactId();
        // Reads the SDK's current record for this contact's P2P session, to put in place of the
        // stale row.
        RecentContact recentContact = NIMClient.getService(MsgService.class)
                .queryRecentContact(String.valueOf(contactId), SessionTypeEnum.P2P);
        if (msgConversationAdapter != null) {
            // Each row whose contact id matches is replaced at the same index and the adapter is
            // redrawn; no match leaves the list unchanged. For example, contact 42 at index 3
            // gives remove(3), then add(3, fresh record).
            for (int i = 0; i < msgConversationAdapter.getDates().size(); i++) {
                if (msgConversationAdapter.getDates().get(i).getContactId()
                        .equals(String.valueOf(contactId))) {
                    msgConversationAdapter.getDates().remove(i);
                    msgConversationAdapter.getDates().add(i, recentContact);
                    msgConversationAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}

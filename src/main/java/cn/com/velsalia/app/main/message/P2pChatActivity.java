/*
 * Runs a one-to-one chat screen with the peer whose account is String.valueOf(uid), built on the
 * NIM message service. History is read in pages of 20 going older from the anchor in lastMsg, and
 * the pages are merged into the adapter's list, where index 0 holds the newest message. That is
 * why every new, sent or received message is inserted at 0, and the list uses a reversed layout.
 * Outgoing messages go through SendUtils, whose callbacks insert the local copy and later copy its
 * send status by server id. init registers the receive observer, and onDestroy removes it again.
 */
package cn.com.velsalia.app.main.message;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.event.EventChangeUnreadCount;
import cn.com.velsalia.app.http.bean.god.GameSkillsBean;
import cn.com.velsalia.app.http.bean.god.GodSkills;
import cn.com.velsalia.app.http.bean.msg.ChatCheckResultBean;
import cn.com.velsalia.app.http.bean.order.OrderInfoBean;
import cn.com.velsalia.app.main.im.MsgUtils;
import cn.com.velsalia.app.main.im.SendUtils;
import cn.com.velsalia.app.main.message.adapter.NewChatMsgAdapter;
import cn.com.velsalia.app.main.message.attachment.chat.ChatAudioAttachment;
import cn.com.velsalia.app.main.message.bottom.ChatBottomLayout;
import cn.com.velsalia.app.main.message.bottom.ChatBottomTopLayout;
import cn.com.velsalia.app.main.message.bottom.ChatVoiceRecordingView;
import cn.com.velsalia.app.main.message.bottom.Control;
import cn.com.velsalia.app.main.message.listener.BottomActionListener;
import cn.com.velsalia.app.main.message.view.face.ChatFaceView;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.GlideLoadEngine;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.utils.log.MyLog;
import cn.com.velsalia.app.widget.dialog.BottomGodGameDialog;
import cn.com.velsalia.app.widget.dialog.SingleActionDialog;
import cn.com.velsalia.app.widget.view.RSoftInputLayout2;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zhihu.matisse.MimeType;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

import top.zibin.luban.Luban;

import app.binding.Bound;

/**
 * 聊天界面
 *
 */
@SuppressLint("NotifyDataSetChanged")
@Bound(P2pChatPresenter.class)
public class P2pChatActivity extends AppBaseActivity<P2pChatPresenter> implements BottomActionListener, SendUtils.SendUtilListener {
    @BindView(R.id.rv_msg)
    public RecyclerView msgRv;
    @BindView(R.id.tv_chat_name)
    public TextView tvChatName;
    @BindView(R.id.et_chat_content)
    public EditText etContent;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.soft_input_layout)
    public RSoftInputLayout2 soft_input_layout;
    @BindView(R.id.ll_Face)
    public ChatFaceView FaceLl;
    @BindView(R.id.chatBottomLayout)
    public ChatBottomLayout chatBottomLayout;
    @BindView(R.id.chatBottomTopLayout)
    public ChatBottomTopLayout chatBottomTopLayout;
    @BindView(R.id.chatVoiceLayout)
    public ChatVoiceRecordingView chatVoiceLayout;
    @BindView(R.id.orderLl)
    public View orderLl;
    @BindView(R.id.tvOrderUnit)
    public TextView tvOrderUnit;
    @BindView(R.id.tvOrderGameName)
    public TextView tvOrderGameName;
    @BindView(R.id.tvOrderStatus)
    public TextView tvOrderStatus;
    @BindView(R.id.tvOrderTime)
    public TextView tvOrderTime;

    /**
     * Created in onPostCreate before bottomInit, which hands it to chatBottomTopLayout, so it is
     * null until then.
     */
    public Control mControl;
    /**
     * Peer id read from the launch intent; it is 0 when the extra is missing, and its string form
     * is the NIM session id everywhere.
     */
    private long uid;
    private String userName;
    private NewChatMsgAdapter chatMsgAdapter;
    /**
     * Anchor for the next older-history query: an empty message after init, then the last element
     * of each loaded page.
     */
    private IMMessage lastMsg;
    /**
     * Set with isEmojiLayoutShow by the soft input layout listener and passed back to
     * changeRvLayout after each initial (non-refresh) load.
     */
    private boolean isSoftKeyboardShow = false;
    private boolean isEmojiLayoutShow = false;
    private GodSkills godSkills;
    /**
     * Starts empty and is only replaced by getGodGameList, so the invite dialog shows no games
     * until that call arrives.
     */
    private ArrayList<GameSkillsBean> gameSkillsBeans = new ArrayList<>();
    /**
     * Kept so the same instance can be unregistered before init registers a new one and again in
     * onDestroy.
     */
    private Observer<List<IMMessage>> incomingMessageObserver;

    private void bottomInit() {
        // mControl must already be built here, so this runs after onPostCreate creates it.
        chatBottomLayout.setActionListener(this);
        chatBottomTopLayout.setControlAndBottom(mControl, chatBottomLayout);
        chatBottomTopLayout.setActionListener(this);
        chatBottomTopLayout.setIsFreeChat(false, true);
        chatVoiceLayout.setBottomTopView(chatBottomTopLayout);
        chatVoiceLayout.setActionListener(this);
        FaceLl.setActionListener(this, chatBottomTopLayout.etContent);
    }

    /**
     * Rebuilds the layout manager each time: reverseLayout always, plus stackFromEnd when the list
     * is short, so a few messages sit at the bottom instead of the top. The threshold is more than
     * 5 items when the first flag is set and more than 6 otherwise. For example, with 4 messages
     * and both flags false, 4 is not above 6, so stackFromEnd is set and the list is scrolled to
     * position 0, which is the newest message.
     */
    private void changeRvLayout(boolean h5EmojiLayoutShow, boolean systemEmojiLayoutShow) {
        if (chatMsgAdapter != null && chatMsgAdapter.getDates() != null && msgRv != null) {
            try {
                if (h5EmojiLayoutShow) {
                    if (chatMsgAdapter.getDates().size() > 5) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                        //设置reverseLayout,将子view倒序展示,类似IOS短信
                        linearLayoutManager.setReverseLayout(true);
                        msgRv.setLayoutManager(linearLayoutManager);
                        msgRv.requestLayout();
                        msgRv.scrollToPosition(0);
                    } else {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                        //设置reverseLayout,将子view倒序展示,类似IOS短信
                        linearLayoutManager.setReverseLayout(true);
                        //不足一屏时从下往上排列
                        linearLayoutManager.setStackFromEnd(true);
                        msgRv.setLayoutManager(linearLayoutManager);
                        msgRv.requestLayout();
                        msgRv.scrollToPosition(0);
                    }
                } else if (systemEmojiLayoutShow) {
                    if (chatMsgAdapter.getDates().size() > 6) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                        //设置reverseLayout,将子view倒序展示,类似IOS短信
                        linearLayoutManager.setReverseLayout(true);
                        msgRv.setLayoutManager(linearLayoutManager);
                        msgRv.requestLayout();
                        msgRv.scrollToPosition(0);
                    } else {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                        //设置reverseLayout,将子view倒序展示,类似IOS短信
                        linearLayoutManager.setReverseLayout(true);
                        //不足一屏时从下往上排列
                        linearLayoutManager.setStackFromEnd(true);
                        msgRv.setLayoutManager(linearLayoutManager);
                        msgRv.requestLayout();
                        msgRv.scrollToPosition(0);
                    }
                } else {
                    if (!h5EmojiLayoutShow && !systemEmojiLayoutShow) {
                        if (chatMsgAdapter.getDates().size() > 6) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                            //设置reverseLayout,将子view倒序展示,类似IOS短信
                            linearLayoutManager.setReverseLayout(true);
                            msgRv.setLayoutManager(linearLayoutManager);
                            msgRv.requestLayout();
                            msgRv.scrollToPosition(0);
                        } else {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                            //设置reverseLayout,将子view倒序展示,类似IOS短信
                            linearLayoutManager.setReverseLayout(true);
                            //不足一屏时从下往上排列
                            linearLayoutManager.setStackFromEnd(true);
                            msgRv.setLayoutManager(linearLayoutManager);
                            msgRv.requestLayout();
                            msgRv.scrollToPosition(0);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private void cleanUnRead() {
        // Clears the unread count of this peer's P2P session; the back button calls it before
        // posting the unread-change event.
        NIMClient.getService(MsgService.class).clearUnreadCount(String.valueOf(uid), SessionTypeEnum.P2P);
    }

    private IMMessage createEmptyMessage() {
        // Builds an empty anchor message for this session with time 0; init uses it so the first
        // query after a (re)start does not continue from the previous page.
        return MessageBuilder.createEmptyMessage(String.valueOf(uid), SessionTypeEnum.P2P, 0);
    }

    private void getYunXinMsg(boolean isRefresh) {
        // Asks for up to 20 messages older than lastMsg, excluding the anchor itself.
        NIMClient.getService(MsgService.class).queryMessageListEx(lastMsg, QueryDirectionEnum.QUERY_OLD, 20, false)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A null result still goes through putMsg as an empty list, so the refresh
                        // header is always finished.
                        if (result != null) {
                            putMsg(result, isRefresh);
                        } else {
                            putMsg(new ArrayList<>(), isRefresh);
                        }
                    }
                });
    }

    private void putMsg(List<IMMessage> result, boolean isRefresh) {
        ArrayList<IMMessage> usefulChatList = new ArrayList<>();
        usefulChatList.addAll(result);
        // An empty page leaves lastMsg unchanged, so a later pull repeats the same query.
        if (result != null && result.size() > 0) {
            lastMsg = result.get(result.size() - 1);
        }
        // The first page creates the adapter; later pages are appended to its existing list by
        // addDatas.
        if (chatMsgAdapter == null) {
            msgRv.setLayoutManager(new LinearLayoutManager(this));
            chatMsgAdapter = new NewChatMsgAdapter(this, usefulChatList, new NewChatMsgAdapter.ActionListener() {

                @Override
                public void onItemDel(IMMessage message, int position) {
                    // Deletes the message from local history and from the adapter list, but
                    // notifies only the removed position.
                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                    chatMsgAdapter.getDates().remove(message);
                    chatMsgAdapter.notifyItemRemoved(position);
                }

                @Override
                public void onImageInfo(List<Uri> dataSource, int currentPosition) {
                    getIwHelper().show(dataSource, currentPosition);
                }

                @Override
                public void onTextCopy(String content) {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本放到系统剪贴板里。
                    cm.setText(content);
                    ToastUtil.showShortCenter("内容已复制到粘贴板");
                }
            });
            // Runs the time filter over the first page before the adapter is attached.
            MsgUtils.SystemTimeFilter(chatMsgAdapter.getDates());
            if (msgRv != null && chatMsgAdapter != null) {
                msgRv.setAdapter(chatMsgAdapter);
            }
        } else {
            if (chatMsgAdapter != null) {
                chatMsgAdapter.addDatas(usefulChatList);
                // Only pulls (isRefresh true) refilter and notify; a non-refresh load relies on
                // changeRvLayout below to lay the list out again.
                if (isRefresh) {
                    MsgUtils.SystemTimeFilter(chatMsgAdapter.getDates());
                    chatMsgAdapter.notifyDataSetChanged();
                }
            }
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        if (smartRefreshLayout != null) {

            smartRefreshLayout.finishLoadMore();
        }
        if (!isRefresh) {
            // The first load after init switches from the plain layout manager set above to the
            // reversed one.
            changeRvLayout(isSoftKeyboardShow, isEmojiLayoutShow);
        }
    }

    private void sendMsg(String content) {
        IMMessage msg = MessageBuilder.createTextMessage(
                String.valueOf(uid), // 聊天对象的 ID，如果是单聊，为用户帐号，如果是群聊，为群组 ID
                SessionTypeEnum.P2P, // 聊天类型，单聊或群聊
                content // 文本内容
        );
        // On success the local copy goes to index 0 and the input is cleared; on failure or an
        // exception the typed text stays in the box.
        NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (chatMsgAdapter != null) {
                    chatMsgAdapter.getDates().add(0, msg);
                    MsgUtils.SystemTimeFilter(chatMsgAdapter.getDates());
                    chatMsgAdapter.notifyDataSetChanged();
                }
                etContent.setText("");
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Puts the extras under "uid" and "userName", the keys onCreate reads back.
     */
    public static void startActivity(Context context, long uid, String userName) {
        Intent intent = new Intent(context, P2pChatActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }

    @OnClick({
            R.id.imMore2
    })
    public void chatMoreClick() {
        ChatSettingActivity.startActivity(this, uid);
    }

    @OnClick({
            R.id.imTitleClose
    })
    public void titleBackClick() {
        // Clears the unread count and posts the event before finishing, so the listener sees the
        // cleared state for this uid.
        cleanUnRead();
        EventBus.getInstance().post(new EventChangeUnreadCount(uid));
        finish();
    }

    /**
     * Empties the adapter list and then calls init, which sets a new anchor and reloads the newest
     * page into the same adapter.
     */
    public void cleanHistoryMsg() {
        if (chatMsgAdapter != null) {
            chatMsgAdapter.getDates().clear();
            chatMsgAdapter.notifyDataSetChanged();
        }
        init();
    }

    public void getGodGameList(GodSkills godSkills, String result) {
        // A null skills object keeps the earlier list.
        if (godSkills != null) {
            this.godSkills = godSkills;
            gameSkillsBeans = godSkills.getSkillsBean().getGame_skills();
        }

    }

    /**
     * Runs from onPostCreate and again from cleanHistoryMsg. Every run sets a new editor listener
     * and replaces the receive observer.
     */
    public void init() {
        tvChatName.setText(userName);
        // A new listener replaces the earlier one on each call to init.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes every editor action,
                // not just send.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // The trimmed text goes through SendUtils, whose onCreateMsg callback adds the
                    // message to the list.
                    SendUtils.sendTextMsg(etContent.getText().toString().trim(), uid, P2pChatActivity.this);
                    etContent.setText("");
                }
                return true;
            }
        });

        // Unregisters the observer from an earlier init so each received message is handled once.
        if (incomingMessageObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        }
        incomingMessageObserver =
                new Observer<List<IMMessage>>() {
                    @Override
                    public void onEvent(List<IMMessage> imMessages) {
                        if (imMessages.size() > 0) {
                            for (int i = 0; i < imMessages.size(); i++) {
                                IMMessage imMessage = imMessages.get(i);
                                // Audio attachments are set to unread and saved for every incoming
                                // message, before the sender check, so this applies to other
                                // sessions too.
                                if (imMessage.getAttachment() instanceof ChatAudioAttachment) {
                                    imMessage.setStatus(MsgStatusEnum.unread);
                                    NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
                                }
                                // Only messages from this peer are shown; messages from other
                                // accounts are skipped after the audio step.
                                if (imMessage.getFromAccount().equals(String.valueOf(uid))) {
                                    if (chatMsgAdapter != null) {
                                        chatMsgAdapter.getDates().add(0, imMessage);
                                        MsgUtils.SystemTimeFilter(chatMsgAdapter.getDates());
                                        chatMsgAdapter.notifyDataSetChanged();
                                    }

                                }
                            }
                        }
                    }
                };
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        // A fresh anchor resets paging, so a second init starts again from the newest messages.
        lastMsg = createEmptyMessage();
        getYunXinMsg(false);
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more is turned off; older history comes only through the pull-to-refresh header.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));//设置Header
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getYunXinMsg(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 12313 is the request code the photo picker in onMoreAction passes to forResult.
        if (requestCode == 12313 && resultCode == RESULT_OK) {
            List<String> mPaths = data.getStringArrayListExtra("extra_result_selection_path");
            List<String> mSelected = new ArrayList<>(mPaths);
            try {
                final List<File> files;// 压缩后图片
                Luban.Builder compressor = Luban.with(this);
                // Luban compresses the selected files synchronously in get(), which may throw
                // IOException; only the first compressed file is sent, matching maxSelectable(1).
                compressor.load(mSelected);
                files = compressor.get();
                if (files.size() > 0) {
                    String pat = files.get(0).getPath(); //压缩图片的本地地址
                    SendUtils.sendImgMsg(pat, uid, this);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //请求音频权限
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onAudioPermission() {
        MyLog.d("onAudioPermission");
        // Passes a null callback, so nothing here reacts to the user's answer.
        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        this.getPermissionDialog().myRequestPermissions(
                this, permissions, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p2p_chat);
        uid = getIntent().getLongExtra("uid", 0);
        userName = getIntent().getStringExtra("userName");
        // The presenter's god-games request is made for the signed-in user, not for the peer.
        getPresenter().getGodGames(UserUtils.getCurUserId());
        ArrayList<String> list = new ArrayList<>();
        list.add(String.valueOf(uid));
        // Fetches the peer's user info from NIM.
        NIMClient.getService(UserService.class).fetchUserInfo(list);
    }

    @Override
    public void onCreateMsg(IMMessage msg) {
        // 在Activity 的 runOnUiThread()方法内执行更新 UI逻辑
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (chatMsgAdapter != null) {
                    // The local copy appears at index 0 before the send result arrives;
                    // onSendSuccess and onSendFail then update its status.
                    chatMsgAdapter.getDates().add(0, msg);
                    MsgUtils.SystemTimeFilter(chatMsgAdapter.getDates());
                    chatMsgAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops receive callbacks for this activity once it is destroyed.
        if (incomingMessageObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        }
        VoiceUtils.stop();
    }

    @Override
    public void onMoreAction(int castId) {
        MyLog.d("onMoreAction");
        // castId values other than 1 and 9 are ignored.
        switch (castId) {
            case 1: {
                MyLog.d("MORE_ACTION_TAKE_ORDER");
                // Only a user flagged as god gets the invite dialog; choosing a skill sends an
                // invite message to this peer.
                if (UserUtils.getUserBean().getUserInfoData().getUser().isUser_is_god() == true) {
                    BottomGodGameDialog bottomGodGameDialog = new BottomGodGameDialog(gameSkillsBeans, new BottomGodGameDialog.AttrSelListener() {
                        @Override
                        public void onSel(GameSkillsBean bean) {
                            SendUtils.sendInviteMsg(bean, uid, P2pChatActivity.this);
                        }
                    });
                    bottomGodGameDialog.show(getSupportFragmentManager());
                } else {
                    ToastUtil.showCenter("您还不是大神，请认证大神后邀请再使用邀请下单功能");
                }
                break;
            }
            case 9: {
                MyLog.d("MORE_ACTION_PHOTO");
                String[] permissions = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // After both storage permissions are granted, the Matisse picker opens for one
                // image, and its result comes back to onActivityResult with code 12313.
                RequestPermissionCallBack requestPermissionCallBack = new RequestPermissionCallBack() {
                    @Override
                    public void granted() {
                        SelectionCreator builder = Matisse.from(P2pChatActivity.this)
                                .choose(MimeType.ofImage());
                        builder.countable(true);
                        builder.maxSelectable(1);
                        builder.showSingleMediaType(true);
                        builder.restrictOrientation(-1);
                        builder.thumbnailScale(0.85f);
                        GlideLoadEngine engine = new GlideLoadEngine();
                        builder.imageEngine(engine);
                        builder.theme(R.style.MatisseTheme);
                        builder.forResult(12313);
                    }

                    @Override
                    public void denied() {
                        ToastUtil.showBottom(
                                P2pChatActivity.this.getString(R.string.permissions_refuse_tip));
                    }
                };
                setCallback(requestPermissionCallBack);
                this.getPermissionDialog().myRequestPermissions(this,
                        permissions, requestPermissionCallBack);
                break;
            }
        }
    }

    @Override
    public void onMsgCheckError(IMMessage currentMsg) {
        ToastUtil.showCenter("您发送的内容不合法");
        // The failed status is copied onto each list entry whose server id equals this message's.
        currentMsg.setStatus(MsgStatusEnum.fail);
        if (chatMsgAdapter != null) {
            for (int i = 0; i < chatMsgAdapter.getDates().size(); i++) {
                // Matching is by server id, so a message that has not got one yet would match any
                // other entry with the same value.
                if (chatMsgAdapter.getDates().get(i).getMessageKey().getServerId() == currentMsg.getMessageKey().getServerId()) {
                    chatMsgAdapter.getDates().get(i).setStatus(currentMsg.getStatus());
                }
            }
            MsgUtils.SystemTimeFilter(chatMsgAdapter.getDates());
            chatMsgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops audio playback whenever the screen leaves the foreground.
        VoiceUtils.stop();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Control needs the soft input layout and the more button, so it is built here, after the
        // content view has been set.
        mControl = new Control((RecyclerView) findViewById(R.id.rv_slide2), soft_input_layout, this, (ImageView) findViewById(R.id.imMore));
        mControl.onLayoutFullScreen();
        // Saves both panel flags in the fields putMsg reads and relays out the list on each panel
        // change.
        soft_input_layout.addOnEmojiLayoutChangeListener(new RSoftInputLayout2.OnEmojiLayoutChangeListener() {
            @Override
            public void onEmojiLayoutChange(boolean h5EmojiLayoutShow, boolean systemEmojiLayoutShow, int h) {
                isSoftKeyboardShow = systemEmojiLayoutShow;
                isEmojiLayoutShow = h5EmojiLayoutShow;
                changeRvLayout(systemEmojiLayoutShow, h5EmojiLayoutShow);
            }
        });
        init();
        bottomInit();
        // Asks the presenter for mutual data with this peer.
        getPresenter().getMutual(uid);
    }

    @Override
    public void onSendFail(IMMessage currentMsg) {
        if (chatMsgAdapter != null) {
            for (int i = 0; i < chatMsgAdapter.getDates().size(); i++) {
                // Copies the failed message's status onto each entry with the same server id, then
                // refilters and redraws.
                if (chatMsgAdapter.getDates().get(i).getMessageKey().getServerId() == currentMsg.getMessageKey().getServerId()) {
                    chatMsgAdapter.getDates().get(i).setStatus(currentMsg.getStatus());
                }
            }
            MsgUtils.SystemTimeFilter(chatMsgAdapter.getDates());
            chatMsgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSendSuccess(IMMessage currentMsg) {
        MyLog.d("onSendSuccess111:", currentMsg.getMessageKey().getServerId());
        MyLog.d("onSendSuccess222:", currentMsg.getServerId());
        if (chatMsgAdapter != null) {
            for (int i = 0; i < chatMsgAdapter.getDates().size(); i++) {
                if (chatMsgAdapter.getDates().get(i).getMessageKey().getServerId() == currentMsg.getMessageKey().getServerId()) {
                    chatMsgAdapter.getDates().get(i).setStatus(currentMsg.getStatus());
                }
            }
            MsgUtils.SystemTimeFilter(chatMsgAdapter.getDates());
            chatMsgAdapter.notifyDataSetChanged();
            // Position 0 is the newest message in the reversed layout, so a successful send
            // scrolls to it.
            msgRv.scrollToPosition(0);
        }
    }

    @Override
    public void onSendTexMsg(String content, String checkMsg) {
        MyLog.d("onSendTexMsg");
        // The checkMsg argument is not used; the text is sent through SendUtils and the input is
        // cleared at once.
        SendUtils.sendTextMsg(content, uid, this);
        etContent.setText("");
    }

    @Override
    public void onSendVoice(int duration, String localFil) {
        MyLog.d("onSendVoice");
        // Durations under 1 are rejected with a toast; for example, a duration of 0 is not sent.
        if (duration >= 1) {
            SendUtils.sendAudioMsg(localFil, duration, uid, this);
        } else {
            ToastUtil.showCenter("语音消息时长最低1S");
        }
    }

    public void putOrderInfo(OrderInfoBean orderInfoBean) {
        // A null order hides the order panel; otherwise it is shown and filled in.
        if (orderInfoBean != null) {
            orderLl.setVisibility(View.VISIBLE);
            tvOrderGameName.setText(orderInfoBean.getOrders().getOrder_game().getGame_name());
            // Removes the service unit text from the duration string; for example, a duration of
            // "3h" with unit "h" shows "3" here and "h" in tvOrderUnit.
            String time = orderInfoBean.getOrders().getOrder_duration().replace(orderInfoBean.getOrders().getService_unit(), "");
            tvOrderTime.setText(time);
            tvOrderUnit.setText(orderInfoBean.getOrders().getService_unit());
            // Status codes 0 to 7 each map to a label; any other value leaves the label's previous
            // text.
            switch (orderInfoBean.getOrders().getOrder_status()) {
                case 0: {
                    tvOrderStatus.setText("待服务");
                    break;
                }
                case 1: {
                    tvOrderStatus.setText("已完成");
                    break;
                }
                case 2: {
                    tvOrderStatus.setText("进行中");
                    break;
                }
                case 3: {
                    tvOrderStatus.setText("已暂停");
                    break;
                }
                case 4: {
                    tvOrderStatus.setText("已取消");
                    break;
                }
                case 5: {
                    tvOrderStatus.setText("取消审核中");
                    break;
                }
                case 6: {
                    tvOrderStatus.setText("售后审核中");
                    break;
                }
                case 7: {
                    tvOrderStatus.setText("已售后");
                    break;
                }
            }

        } else {
            orderLl.setVisibility(View.GONE);
        }
    }

    public void sendMsgCheckResult(ChatCheckResultBean result, String constaincontent, String content) {
        if (result != null) {
            // The text is sent through sendMsg only when the check result is present and passed; a
            // failed check shows a dialog and sends nothing.
            if (result.getResult().isPassed()) {
                sendMsg(content);
            } else {
                new SingleActionDialog(this, "您发送的内容不合法", "确认", new SingleActionDialog.MyEventListener() {
                    @Override
                    public void onActionClick(SingleActionDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
            }

        } else {
            // With no result, the "IM_CHECK_GREEN_ERROR" marker shows the same invalid-content
            // dialog, and any other value shows a retry toast.
            if (constaincontent.equals("IM_CHECK_GREEN_ERROR")) {
                new SingleActionDialog(this, "您发送的内容不合法", "确认", new SingleActionDialog.MyEventListener() {
                    @Override
                    public void onActionClick(SingleActionDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
            } else {
                ToastUtil.showCenter("发送失败，请稍后重试");
            }
        }
    }

}

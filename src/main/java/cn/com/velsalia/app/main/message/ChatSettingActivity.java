/*
 * Shows the chat settings for one peer account, whose numeric id arrives in the "uid" extra, and
 * lets the user clear the P2P history with that account, toggle it on the IM block list, or open
 * the report screen for it. The block toggle's image is set from the SDK's block-list state in
 * onPostCreate and again after each click. A block-list observer, registered in onPostCreate and
 * unregistered in onDestroy, passes changes through myHandler on the main thread. Clearing history
 * posts an EventCleanMsgHistory on the event bus, shows the loading dialog and closes the screen
 * through a delayed handler message.
 */
package cn.com.velsalia.app.main.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.event.EventCleanMsgHistory;
import cn.com.velsalia.app.main.mine.report.ReportActivity;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.MyAbDialog;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import toast.ToastUtil;

@SuppressLint("HandlerLeak")
public class ChatSettingActivity extends AppBaseActivity {

    /**
     * The two codes myHandler switches on; they only need to differ from each other.
     */
    private static final int CLEAN_MSG = 99;//清除聊天记录
    private static final int BLACK_CHANGE_MSG = 98;//黑名单变更

    /**
     * Peer account id, 0 when the extra is missing; every SDK call gets it as its decimal string,
     * e.g. 12345 becomes "12345".
     */
    private long uid;

    /**
     * Built in onPostCreate, so the clear-history confirm relies on that having run.
     */
    private LoadingDialog loadingDialog;

    /**
     * Kept so onDestroy can unregister the same instance that onPostCreate registered.
     */
    private Observer<BlackListChangedNotify> blackListObserver;

    @BindView(R.id.imBlack)
    public ImageView imBlack;

    /**
     * 启动聊天设置页面
     *
     * @param context 上下文对象
     * @param uid     对方用户id
     */
    public static void startActivity(Context context, long uid) {
        // The id travels as a long extra under "uid", the key onCreate reads back.
        Intent starter = new Intent(context, ChatSettingActivity.class);
        starter.putExtra("uid", uid);
        context.startActivity(starter);

    }

    @OnClick(R.id.cleanHistoryLl)
    public void cleanHistoryLlClick() {
        // Confirmation dialog: the left button only dismisses it, and the right button dismisses
        // it and then clears the history.
        new MyAbDialog(this, "是否确认清空聊天记录？", getString(R.string.cancel), false, getString(R.string.sure), true, new MyAbDialog.MyEventListener() {
            @Override
            public void onLeftClick(MyAbDialog myAbDialog) {
                myAbDialog.dismiss();
            }

            @Override
            public void onRightClick(MyAbDialog abDialog) {
                abDialog.dismiss();
                loadingDialog.initDialog();
                // Clears the local P2P session history for this account, keyed by the uid string.
                NIMClient.getService(MsgService.class).clearChattingHistory(String.valueOf(uid), SessionTypeEnum.P2P, false);
                // Lets event-bus subscribers know which account's history was just cleared.
                EventBus.getInstance().post(new EventCleanMsgHistory(uid));
                // The screen closes 2000 ms later through CLEAN_MSG, with the loading dialog
                // showing until then.
                myHandler.sendEmptyMessageDelayed(CLEAN_MSG, 2000);
            }
        }).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_setting);
        uid = getIntent().getLongExtra("uid", 0);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        // Initial toggle state comes from the SDK's block list: btn_on when blocked, btn_off
        // otherwise.
        imBlack.setBackgroundResource(NIMClient.getService(FriendService.class)
                .isInBlackList(String.valueOf(uid)) ? R.mipmap.btn_on : R.mipmap.btn_off);
        //监听黑名单
        blackListObserver = new Observer<BlackListChangedNotify>() {
                    @Override
                    public void onEvent(final BlackListChangedNotify blackListChangedNotify) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only the added accounts are checked, so any notify that does not
                                // add this uid turns the toggle off. That includes one that
                                // removes it or concerns other accounts only, and a toast is still
                                // shown.
                                boolean isMyBlacked = blackListChangedNotify.getAddedAccounts().contains(String.valueOf(uid));
                                Message message = new Message();
                                message.what = BLACK_CHANGE_MSG;
                                message.obj = isMyBlacked;
                                myHandler.sendMessage(message);
                            }
                        });
                    }
                };
        // Passing true registers the observer; onDestroy passes false with the same instance to
        // remove it.
        NIMClient.getService(FriendServiceObserve.class)
                .observeBlackListChangedNotify(blackListObserver, true);
    }

    @Override
    public void onDestroy() {
        // The observer is null if onPostCreate never ran, and then there is nothing to unregister.
        if (blackListObserver != null) {
            NIMClient.getService(FriendServiceObserve.class)
                    .observeBlackListChangedNotify(blackListObserver, false);
        }
        super.onDestroy();
    }

    @OnClick(R.id.postBlack)
    public void postBlackClick() {
        // The current SDK state is read on each click, so repeated clicks alternate between remove
        // and add. The image changes at once, and the observer later sets it again and shows the
        // toast.
        if (NIMClient.getService(FriendService.class).isInBlackList(String.valueOf(uid))) {
            NIMClient.getService(FriendService.class).removeFromBlackList(String.valueOf(uid));
            imBlack.setBackgroundResource(R.mipmap.btn_off);
        } else {
            NIMClient.getService(FriendService.class).addToBlackList(String.valueOf(uid));
            imBlack.setBackgroundResource(R.mipmap.btn_on);
        }
    }

    @OnClick(R.id.reportLl)
    public void reportLlClick() {
        ReportActivity.startActivity(this, uid);
    }

    /**
     * Created with the default constructor while the activity is built on the main thread, so
     * handleMessage runs there and may touch views.
     */
    private final Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CLEAN_MSG:
                    finish();
                    break;
                case BLACK_CHANGE_MSG:
                    // The value of msg.obj is the Boolean set in the block-list observer: true
                    // when this uid was among the added accounts.
                    imBlack.setBackgroundResource((boolean) msg.obj ? R.mipmap.btn_on : R.mipmap.btn_off);
                    ToastUtil.showCenter("修改成功");
                    break;
            }
        }
    };

    @OnClick(R.id.titleBack)
    public void toFinish() {
        finish();
    }

}

package cn.com.velsalia.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import app.binding.Bound;
import app.floatwindow.FloatingViewManager;

import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.UserSignBean;
import cn.com.velsalia.app.http.bean.VersionBean;
import cn.com.velsalia.app.http.bean.VersionUpdateModel;
import cn.com.velsalia.app.main.discover.DiscoverFragment;
import cn.com.velsalia.app.main.god.ApplyGodTopGameActivity;
import cn.com.velsalia.app.main.god.GodHomeFragment_V2;
import cn.com.velsalia.app.main.god.HomeFragment;
import cn.com.velsalia.app.main.god.dispatch.DispatchManger;
import cn.com.velsalia.app.main.message.MessageFragment;
import cn.com.velsalia.app.main.message.MessageFragment_V2;
import cn.com.velsalia.app.main.message.attachment.chat.ChatAudioAttachment;
import cn.com.velsalia.app.main.message.attachment.order.NewGrabIngAttachment;
import cn.com.velsalia.app.main.message.attachment.pay.PayOrderPaidAttachment;
import cn.com.velsalia.app.main.message.attachment.rtc.RtcCallAttachment;
import cn.com.velsalia.app.main.message.rtc.RtcManger;
import cn.com.velsalia.app.main.message.rtc.pushUtils.BasePushUtil;
import cn.com.velsalia.app.main.mine.MineFragment;
import cn.com.velsalia.app.main.version.VersionCheckDialogFragment;
import cn.com.velsalia.app.main.young.YoungTipActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.login.LoginActivity;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.utils.log.MyLog;
import cn.com.velsalia.app.utils.sp.SPUtils;
import cn.com.velsalia.app.widget.dialog.NewUserDiscountDialog;
import cn.com.velsalia.app.widget.dialog.UserSignTipDialog;
import cn.com.velsalia.app.widget.dialog.YoungUserDialog;
import cn.com.velsalia.app.widget.ttf.TtfUtil;

import com.fz.lic.baselibrary.base.fragnav.FragNavController;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * Hosts the five bottom tabs, switches root fragments through FragNavController, and runs the
 * startup dialog chain: version check, then youth mode, then new-user discount, then the sign-in
 * check.
 */
@SuppressLint("NonConstantResourceId,HandlerLeak")
@Bound(HomePresenter.class)
public class HomeActivity extends AppBaseActivity<HomePresenter> implements FragNavController.RootFragmentListener {

    /**
     * The tab indices must match the order of the fragments list in initFragment and the cases in
     * getRootFragment.
     */
    public static final int INDEX_HOME = 0;
    public static final int INDEX_DISCOVER = 1;
    public static final int INDEX_GOD = 2;
    public static final int INDEX_MESSAGE = 3;
    public static final int INDEX_MINE = 4;

    private int indexTab = INDEX_HOME;

    @BindView(R.id.tab_home_iv)
    public View mTabHomeIv;

    @BindView(R.id.tab_discover_iv)
    public View mTabDiscoverIv;

    @BindView(R.id.tab_god_iv)
    public View mTabGodIv;

    @BindView(R.id.tab_message_iv)
    public View mTabMessageIv;
    @BindView(R.id.tab_me_iv)
    public View mTabMeIv;

    @BindView(R.id.tab_home_tx)
    public TextView tabHomeTx;

    @BindView(R.id.tab_discover_tx)
    public TextView tabDiscoverTx;

    @BindView(R.id.tab_god_tx)
    public TextView tabGodTx;

    @BindView(R.id.tab_message_tx)
    public TextView tabMessageTx;

    @BindView(R.id.tab_me_tx)
    public TextView tabMeTx;

    @BindView(R.id.tvMsgBubble)
    public TextView tvMsgBubble;

    @BindView(R.id.bottomGuideBg)
    public View bottomGuideBg;

    private FragNavController mFragNavController;

    private HomeFragment homeFragment;
    private DiscoverFragment discoverFragment;
    private GodHomeFragment_V2 godHomeFragment_v2;
    private MessageFragment messageFragment;
    private MessageFragment_V2 messageFragment_v2;
    private MineFragment mineFragment;

    /**
     * Iterated while holding its own monitor in onTabTransaction, so Vector's synchronized add and
     * remove calls wait until the dispatch loop finishes.
     */
    private final Vector<OnTabChangeListener> mOnTabListeners = new Vector<>();

    /**
     * The only message code myHandler handles; it starts the presenter's version check.
     */
    private final int CHECK_VERSION = 999;

    /**
     * Assigned at the end of onPostCreate, so getHomeActivity returns null until the first
     * onPostCreate has run.
     */
    private static HomeActivity homeActivity;

    private Observer<List<IMMessage>> incomingMessageObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_main);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        initFragment(savedInstanceState);

        setUnReadMsgCount();

        initObserver();

        // A delay of 0 still goes through the message queue, so the version check runs after
        // onPostCreate returns rather than inline.
        myHandler.sendEmptyMessageDelayed(CHECK_VERSION, 0);

        BasePushUtil.setPushConfig();

        homeActivity = this;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated only while the guide is showing, so a guide flag saved elsewhere hides it
        // on return.
        if (bottomGuideBg.getVisibility() == View.VISIBLE) {
            if (SPUtils.getGodGoldSetIsShowGuide()) {
                bottomGuideBg.setVisibility(View.GONE);
            } else {
                bottomGuideBg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with detach in onStop, so the floating view is attached only between onStart and
        // onStop.
        FloatingViewManager.getInstance().attach(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        FloatingViewManager.getInstance().detach(this);
    }

    @Override
    public void onDestroy() {
        if (incomingMessageObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
            incomingMessageObserver = null;
        }
        super.onDestroy();
    }

    private void initFragment(Bundle savedInstanceState) {
        // Created up front so getRootFragment returns these same instances; it only builds new
        // ones when a field is still null.
        homeFragment = HomeFragment.newInstance();
        discoverFragment = DiscoverFragment.newInstance();
        godHomeFragment_v2 = GodHomeFragment_V2.newInstance();
        messageFragment = MessageFragment.newInstance();
        messageFragment_v2 = MessageFragment_V2.newInstance();
        mineFragment = MineFragment.newInstance();

        FragNavController.Builder builder = new FragNavController.Builder(savedInstanceState, getSupportFragmentManager(), R.id.container);
        builder.e = new FragNavController.TransactionListener() {
            @Override
            public void onFragmentTransaction(Fragment fragment, FragNavController.TransactionType transactionType) {
            }

            @Override
            public void onTabTransaction(@Nullable Fragment fragment, int index) {
                synchronized (mOnTabListeners) {
                    for (OnTabChangeListener listener : mOnTabListeners) {
                        listener.onTabChangeListener(index);
                    }
                }
            }
        };

        builder.c = this;
        builder.f = 5;
        builder.d = INDEX_HOME;

        List<Fragment> fragments = new ArrayList<>(5);
        fragments.add(homeFragment);
        fragments.add(discoverFragment);
        fragments.add(godHomeFragment_v2);
        // The message slot holds either fragment depending on Constant.isOpenNewMessage;
        // getRootFragment checks the same flag, so both agree.
        if (Constant.isOpenNewMessage) {
            fragments.add(messageFragment_v2);
        } else {
            fragments.add(messageFragment);
        }
        fragments.add(mineFragment);

        builder.g = fragments;
        if ((builder.f = fragments.size()) > 20) {
            throw new IllegalArgumentException("Number of root fragments cannot be greater than 20");
        }
        if (builder.c == null && builder.g == null) {
            throw new IndexOutOfBoundsException("Either a root fragment(s) needs to be set, or a fragment listener");
        }

        mFragNavController = new FragNavController(builder, builder.h, null);
        // Highlights the home tab and switches the controller to INDEX_HOME, so the UI and the
        // shown fragment start in step.
        tab(findViewById(R.id.tab_home_ll));
    }

    @Override
    public Fragment getRootFragment(int index) {

        SPUtils.getGodModel();

        switch (index) {
            case INDEX_HOME:
                return homeFragment == null ? HomeFragment.newInstance() : homeFragment;

            case INDEX_DISCOVER:
                return discoverFragment == null ? DiscoverFragment.newInstance() : discoverFragment;

            case INDEX_GOD:
                return godHomeFragment_v2 == null ? GodHomeFragment_V2.newInstance() : godHomeFragment_v2;

            case INDEX_MESSAGE:
                if (Constant.isOpenNewMessage) {
                    return messageFragment_v2 == null ? MessageFragment_V2.newInstance() : messageFragment_v2;
                }
                return messageFragment == null ? MessageFragment.newInstance() : messageFragment;

            case INDEX_MINE:
                return mineFragment == null ? MineFragment.newInstance() : mineFragment;

        }
        // Reached only for an index outside 0 to 4.
        return HomeFragment.newInstance();
    }

    /***底部tab切换*/
    @SuppressLint("WrongConstant")
    @OnClick({R.id.tab_home_ll, R.id.tab_discover_ll, R.id.tab_god_ll, R.id.tab_message_ll, R.id.tab_me_ll})
    public void tab(View view) {
        // The unread bubble is refreshed on every tab tap, including taps that open another
        // activity instead.
        setUnReadMsgCount();
        switch (view.getId()) {
            case R.id.tab_home_ll:
                tabRestore();
                tabHomeTx.setSelected(true);
                mTabHomeIv.setSelected(true);

                tabHomeTx.setTypeface(TtfUtil.get().getTfBold());

                indexTab = INDEX_HOME;
                break;
            case R.id.tab_discover_ll:
                tabRestore();
                tabDiscoverTx.setSelected(true);
                mTabDiscoverIv.setSelected(true);

                tabDiscoverTx.setTypeface(TtfUtil.get().getTfBold());

                indexTab = INDEX_DISCOVER;
                break;
            case R.id.tab_god_ll:
                // Non-god users are sent to the apply screen and the method returns, so the
                // highlight and indexTab stay on the previous tab.
                if (!UserUtils.getUserBean().getUserInfoData().getUser().isUser_is_god()) {
                    ApplyGodTopGameActivity.startActivity(this);
                    return;
                }

                tabRestore();
                tabGodTx.setSelected(true);
                mTabGodIv.setSelected(true);

                tabGodTx.setTypeface(TtfUtil.get().getTfBold());

                indexTab = INDEX_GOD;

                if (godHomeFragment_v2 != null) {
                    godHomeFragment_v2.getBeginOrderCount();
                }

                // The guide decision is made 200 ms after the tap. The TimerTask runs on the
                // Timer's own thread, so the view change is posted to the UI thread.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            // UI thread
                            @Override
                            public void run() {
                                if (!SPUtils.getGodGoldSetIsShowGuide()) {
                                    bottomGuideBg.setVisibility(View.VISIBLE);
                                } else {
                                    bottomGuideBg.setVisibility(View.GONE);
                                }

                            }
                        });
                        // Cancelling after the single run lets the Timer thread end; a new Timer
                        // is created on each god tab tap.
                        timer.cancel();
                    }
                }, 200);
                break;
            case R.id.tab_message_ll:
                tabRestore();
                tabMessageTx.setSelected(true);
                mTabMessageIv.setSelected(true);

                tabMessageTx.setTypeface(TtfUtil.get().getTfBold());

                indexTab = INDEX_MESSAGE;

                //当前页面声音停止
                VoiceUtils.stop();
                break;
            case R.id.tab_me_ll:
                VoiceUtils.stop();
                // Uses break rather than return, so the controller is switched again to the
                // unchanged indexTab after the login screen is started.
                if (!UserUtils.userIsLogin()) {
                    LoginActivity.startActivity(this);
                    break;
                }

                // Tapping the already selected mine tab does nothing and skips the order count
                // refresh; the other tabs redo their work on every tap.
                if (indexTab == INDEX_MINE) {
                    return;
                }

                tabRestore();
                tabMeTx.setSelected(true);
                mTabMeIv.setSelected(true);

                tabMeTx.setTypeface(TtfUtil.get().getTfBold());

                indexTab = INDEX_MINE;

                if (mineFragment != null) {
                    mineFragment.getBeginOrderCount();
                }

                break;
        }

        // An IllegalStateException is only printed. The tab highlight was already changed above,
        // so it can differ from the fragment shown.
        try {
            mFragNavController.e(indexTab);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.bottomGuideBg)
    public void bottomGuideBgClick() {

    }

    private void initObserver() {
        // 监听接收到的消息
        incomingMessageObserver = new Observer<List<IMMessage>>() {
            @Override
            public void onEvent(List<IMMessage> messages) {
                // A null or empty batch skips processing, but the unread count below is still
                // refreshed.
                if (messages != null && messages.size() > 0) {
                    // Called on the whole batch before the per-message loop.
                    RtcManger.checkRtcMsgIsValid(messages);
                    for (int i = 0; i < messages.size(); i++) {
                        IMMessage message = messages.get(i);
                        if (message.getAttachment() instanceof ChatAudioAttachment) {
                            //设置消息为未读
                            message.setStatus(MsgStatusEnum.unread);
                            NIMClient.getService(MsgService.class).updateIMMessage(message);
                        } else if (message.getAttachment() instanceof NewGrabIngAttachment) {
                            //派单消息
                            DispatchManger.addMsg(message);
                            // Dispatch messages are handed to DispatchManger first, then removed
                            // from chat history, so they stay out of the chat list.
                            NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                        } else if (message.getAttachment() instanceof PayOrderPaidAttachment) {
                            //用户支付订单成功后更新信息
                            UserUtils.reGetCurUserInfo();
                        } else if (message.getAttachment() instanceof RtcCallAttachment) {
                            //语音通话相关信息
                            RtcCallAttachment callAttachment = (RtcCallAttachment) message.getAttachment();
                            // Only call status 1 or 2 is removed from history; every call
                            // attachment still reaches checkRtcStatusMsg.
                            if (callAttachment.getCallStatus() == 1 || callAttachment.getCallStatus() == 2) {
                                NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                            }
                            RtcManger.checkRtcStatusMsg(callAttachment);
                        }
                    }
                }
                setUnReadMsgCount();
            }
        };
        // Passing true registers the observer.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
    }

    /**
     * Created without a Looper argument, so it runs on the thread that builds the activity.
     */
    private final Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == CHECK_VERSION) {
                getPresenter().checkVersion();
            }
        }
    };

    public static HomeActivity getHomeActivity() {
        return homeActivity;
    }

    /**
     * A null bean or no needed update goes straight to showYoungTip. Otherwise the youth step
     * waits until the update dialog is cancelled, so dialogs appear one after another.
     */
    public void checkVersionResult(VersionBean bean, String result) {
        if (bean != null) {
            VersionUpdateModel model = new VersionUpdateModel();
            model.setHas_version(1);

            if (bean.isNeed_update()) {
                // Each "<br>" in the server text becomes a tab followed by a newline.
                model.setDescription(bean.getUpdate_desc().replace("<br>", "\t\n"));
                model.setIs_forced(bean.isIs_force() ? 1 : 0);
                // The update path is relative; it is prefixed with Constant.STORAGE_DOMAIN to form
                // the download link.
                model.setLink(Constant.STORAGE_DOMAIN + bean.getUpdate_url());
                model.setMd5key(bean.getMd5_hash());
                model.setVersion(bean.getVersion_name());

                VersionCheckDialogFragment fragment = new VersionCheckDialogFragment();
                fragment.setVersionModel(model);
                fragment.setCancellistener(new VersionCheckDialogFragment.CancelListener() {
                    @Override
                    public void onCancel() {
                        showYoungTip();
                    }
                });
                fragment.show(getSupportFragmentManager(), "");
            } else {
                showYoungTip();
            }
        } else {
            showYoungTip();
        }
    }

    public void checkUserSignResult(UserSignBean bean) {
        if (bean != null) {
            if (!bean.isTodayIsSignIn()) {
                UserSignTipDialog dialog = new UserSignTipDialog(HomeActivity.this);
                dialog.show();
            }
        }
    }

    private void tabRestore() {
        tabHomeTx.setSelected(false);
        tabDiscoverTx.setSelected(false);
        tabGodTx.setSelected(false);
        tabMessageTx.setSelected(false);
        tabMeTx.setSelected(false);

        tabHomeTx.setTypeface(TtfUtil.get().getTfRegular());
        tabDiscoverTx.setTypeface(TtfUtil.get().getTfRegular());
        tabGodTx.setTypeface(TtfUtil.get().getTfRegular());
        tabMessageTx.setTypeface(TtfUtil.get().getTfRegular());
        tabMeTx.setTypeface(TtfUtil.get().getTfRegular());

        mTabHomeIv.setSelected(false);
        mTabDiscoverIv.setSelected(false);
        mTabGodIv.setSelected(false);
        mTabMessageIv.setSelected(false);
        mTabMeIv.setSelected(false);
    }

    public void UserLogoutBeDoing() {
        tab(findViewById(R.id.tab_home_ll));
    }

    /**
     * Counts unread messages in P2P sessions only; the bubble is hidden when the count is 0.
     */
    public void setUnReadMsgCount() {
        //未读总数
        int totalUnreadCount = NIMClient.getService(MsgService.class).getUnreadCountBySessionType(SessionTypeEnum.P2P);
        MyLog.d("totalUnreadCount:" + totalUnreadCount);
        // tvMsgBubble is null after unbind, and the message observer can still call this method.
        if (tvMsgBubble != null) {
            tvMsgBubble.setVisibility(totalUnreadCount == 0 ? View.GONE : View.VISIBLE);
            tvMsgBubble.setText(String.valueOf(totalUnreadCount));
        }

    }

    private void checkSigned() {
        // The flag is set before the request, so the sign check runs at most once while
        // Constant.isCheckedSigned stays true.
        if (!Constant.isCheckedSigned) {
            Constant.isCheckedSigned = true;
            getPresenter().checkUserSign();
        }
    }

    private void showYoungTip() {
        // With youth mode on, the chain ends at YoungTipActivity; the discount and sign-in steps
        // are not reached.
        if (SPUtils.getYoungModelIsOpen()) {
            YoungTipActivity.startActivity(this);
        } else {
            if (!SPUtils.getCurUserJoinYoungTip()) {
                // Saved before showing, so the dialog is offered once per the stored flag.
                // Choosing to enter youth mode also ends the chain.
                SPUtils.setCurUserJoinYoungTip();
                YoungUserDialog youngUserDialog = new YoungUserDialog(this, new YoungUserDialog.ActionListener() {
                    @Override
                    public void onCancel() {
                        showDiscountActivity();
                    }

                    @Override
                    public void onEnterYoung() {
                        YoungTipActivity.startActivity(HomeActivity.this);
                    }
                });

                youngUserDialog.show();
            } else {
                showDiscountActivity();
            }
        }
    }

    public void showDiscountActivity() {
        if (!SPUtils.getCurUserIsJoinNewUserDiscount()) {
            // Saved before showing, so the discount dialog appears once per the stored flag;
            // either branch then continues to checkSigned.
            SPUtils.setCurUserJoinNewUserDiscount();
            NewUserDiscountDialog discountDialog = new NewUserDiscountDialog(this, new NewUserDiscountDialog.ActionListener() {
                @Override
                public void onCancel() {
                    checkSigned();
                }
            });

            discountDialog.show();
        } else {
            checkSigned();
        }
    }

    /**
     * Receives the INDEX_* value of the tab the controller switched to.
     */
    public interface OnTabChangeListener {
        void onTabChangeListener(int tabIndex);
    }
}

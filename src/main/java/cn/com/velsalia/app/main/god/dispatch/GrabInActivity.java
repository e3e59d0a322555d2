/*
 * Shows the gods who grabbed a one-click dispatch order as swipeable pages and lets the user pick
 * one, cancel the dispatch, or play each grab's voice clip. onPostCreate reads the stored dispatch
 * from DispatchManger, starts a countdown against the order's expiry, indexes the stored grab
 * messages by god id in setHasMapGod, builds the pages in initUserInfoVp and registers an IM
 * observer that appends later grabs and rebuilds the pages. Tapping a god's confirm button asks
 * the presenter for that god's skill, and getGodSkillResult opens TakeOrderActivity. Audio
 * playback state lives in fields shared by onPlayGrabAudio and a main-thread Handler.
 */
package cn.com.velsalia.app.main.god.dispatch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.TextViewUpdater;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.dispatch.DispatchGodBean;
import cn.com.velsalia.app.http.bean.dispatch.OneClickBean;
import cn.com.velsalia.app.http.bean.dispatch.ReqCancelDispatch;
import cn.com.velsalia.app.http.bean.game.skillGame.SkillGameBean;
import cn.com.velsalia.app.http.bean.god.GodBean;
import cn.com.velsalia.app.main.message.attachment.order.NewGrabIngAttachment;
import cn.com.velsalia.app.main.order.TakeOrderActivity;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.TimeUtils;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.utils.log.MyLog;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.ScalePagerTransformer;
import cn.com.velsalia.app.widget.dialog.BottomDispatchCancelDialog;
import cn.com.velsalia.app.widget.dialog.DispatchGodTimeOutDialog;

import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.binding.Bound;

import toast.ToastUtil;

/**
 * 抢单result
 */
@Bound(GrabInPresenter.class)
public class GrabInActivity extends AppBaseActivity<GrabInPresenter> {

    @BindView(R.id.tvMatchingGodCount)
    public TextView tvMatchingGodCount;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.userAvatarVp)
    public ViewPager userAvatarVp;
    @BindView(R.id.userInfoVp)
    public ViewPager userInfoVp;

    /**
     * Latest grab message per god id; setHasMapGod overwrites earlier entries, so a god who grabs
     * twice shows the second message.
     */
    private HashMap<Long, NewGrabIngAttachment> inMsgMap = new HashMap<>();
    /**
     * GodBean per god id, filled only for ids present in both grabIn and gods; a grab from a god
     * missing in gods gets no entry.
     */
    private HashMap<Long, GodBean> godMap = new HashMap<>();
    /**
     * Every grab message seen so far, starting from DispatchManger.getMsgList() and appended by
     * the observer; one god may appear several times.
     */
    private ArrayList<NewGrabIngAttachment> grabIn;
    private ArrayList<GodBean> gods;
    /**
     * Distinct god ids in grabIn order, one per god page.
     */
    private ArrayList<Long> pageGodIds = new ArrayList<>();
    /**
     * Kept so onDestroy can unregister the same instance it registered.
     */
    private Observer<List<IMMessage>> incomingMessageObserver;

    private Timer timer;
    private DispatchGodBean dispatchGodBean;
    /**
     * infoViews holds the userInfoVp pages: one per distinct god, then the trailing lastView page.
     */
    private ArrayList<View> views, infoViews;
    /**
     * Page last selected; initUserInfoVp restores it after a rebuild so a new incoming grab does
     * not jump the pager back to the first god.
     */
    private int selPosition = 0;

    private LoadingDialog loadingDialog;

    /**
     * 获取大神技能 并且派单
     */
    private void getGodSkillAndTakeOrder(long godUserId, long one_click_id, String one_click_cover,
                                         String one_click_title, String oneClickId) {
        // Shown here and dismissed only in getGodSkillResult.
        loadingDialog.initDialog();
        getPresenter().getGodSkillGameInfo(godUserId, one_click_id, one_click_cover, one_click_title, oneClickId);
    }

    /**
     * 获取大神技能请求result返回
     */
    public void getGodSkillResult(SkillGameBean data, String one_click_cover,
                                  String one_click_title, String oneClickId, long godUserId, String gameId) {
        // Dismissed before branching so both outcomes clear the dialog; on success finish()
        // removes this screen from the back stack, so leaving TakeOrderActivity does not return
        // here.
        loadingDialog.dismissDialog();
        if (data != null) {
            TakeOrderActivity.startActivity(GrabInActivity.this, godUserId, one_click_title, oneClickId, data.getSkillGame(), gameId);
            finish();
        } else {
            ToastUtil.showCenter("请求异常");
        }
    }

    /**
     * 有新抢单信息进来
     */
    private void inComeNewGrabIngGod(NewGrabIngAttachment attachment) {
        // Appends instead of replacing; setHasMapGod then rescans the whole list, so a repeat grab
        // from the same god updates that god's message while the page count stays one per god.
        grabIn.add(attachment);
        setHasMapGod();
        // Rebuilds every page and a new adapter; selPosition keeps the user on the same page.
        initUserInfoVp();
    }

    /**
     * 监听云信新进来的抢单消息
     */
    private void initObserver() {
        incomingMessageObserver =
                new Observer<List<IMMessage>>() {
                    @Override
                    public void onEvent(List<IMMessage> nimMessages) {
                        if (nimMessages != null && nimMessages.size() > 0) {
                            for (int i = 0; i < nimMessages.size(); i++) {
                                NIMMessage message = nimMessages.get(i);
                                if (message.getAttachment() instanceof NewGrabIngAttachment) {
                                    // Type 0 accepts every grab, 1 only grabs with an audio URL, 2
                                    // only grabs with text; any other value drops the message.
                                    if (DispatchManger.getSelGrabDataType() == 0) {
                                        //所有数据
                                        inComeNewGrabIngGod(((NewGrabIngAttachment) message.getAttachment()));
                                    } else {
                                        NewGrabIngAttachment attachment = (NewGrabIngAttachment) message.getAttachment();
                                        //只显示语音
                                        if (DispatchManger.getSelGrabDataType() == 1 &&
                                                !TextUtils.isEmpty(attachment.getGrab_audio_url())) {
                                            inComeNewGrabIngGod(attachment);
                                        }
                                        //只显示文字
                                        if (DispatchManger.getSelGrabDataType() == 2 &&
                                                !TextUtils.isEmpty(attachment.getGrab_text())) {
                                            inComeNewGrabIngGod(attachment);
                                        }

                                    }
                                }
                            }
                        }
                    }
                };
        // true registers the observer; onDestroy passes false with the same instance to unregister
        // it.
        NIMClient.getService(MsgServiceObserve.class)
                .observeReceiveMessage(incomingMessageObserver, true);
    }

    /**
     * 界面相关
     */
    @BindView(R.id.container)
    public View container;
    @BindView(R.id.infoContainer)
    public View infoContainer;

    /**
     * Builds one page per distinct god id in grabIn, in order of first appearance: grabs from gods
     * 7, 9, 7 give pages for 7 and 9 plus the trailing page, and pageGodIds becomes [7, 9]. Each
     * page shows the latest message for that god from inMsgMap. Any exception, such as a god id
     * absent from godMap or a non-numeric id, is only logged, and the adapter is then not
     * replaced.
     */
    public void initUserInfoVp() {
        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            infoViews = new ArrayList<>();
            ArrayList<Long> ids = new ArrayList<>();
            for (int j = 0; j < grabIn.size(); j++) {
                Long curGodId = Long.valueOf(grabIn.get(j).getGod_user_id());
                if (ids.contains(curGodId)) {
                    continue;
                }
                ids.add(curGodId);
                //取出god
                GodBean curGodBean = godMap.get(curGodId);
                View view = inflater.inflate(R.layout.layout_grab_in_user_info, null);
                // Looks the message up by the god's own user_id, the same key setHasMapGod used.
                setGodInfo(view, curGodBean, inMsgMap.get(curGodBean.getUser_id()));
                infoViews.add(view);
            }
            // Assigned only after the loop so its indexes line up with the god pages in infoViews,
            // which selAfter relies on.
            pageGodIds = ids;
            // Added after the god pages, so it sits at index ids.size().
            setLastDevView(); //添加显示小神们控件
            //初始化界面
            userInfoVp.setOffscreenPageLimit(3);//ViewPager的缓存为3帧
            userInfoVp.setPageTransformer(true, new ScalePagerTransformer());

            // Touches anywhere in container are forwarded to userAvatarVp.
            container.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return userAvatarVp.dispatchTouchEvent(event);
                }
            });

            userInfoVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Rebinds the newly selected page before recording it as selPosition.
                    selAfter(position);
                    selPosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // ImageAdapter reports exactly infoViews.size() pages, so the pager cannot scroll past
            // the trailing page.
            ImageAdapter imageAdapter = new ImageAdapter(infoViews);
            userInfoVp.setAdapter(imageAdapter);
            int currentPosition = (Integer.MAX_VALUE / 2) % infoViews.size();
            userInfoVp.setCurrentItem(selPosition);

        } catch (Exception e) {
            MyLog.d("currentPosition:" + e.getMessage());
        }
    }

    /**
     * Adapter over prebuilt views: instantiateItem hands back the stored view instead of inflating
     * one, and destroyItem leaves it in place.
     */
    public static class ImageAdapter extends PagerAdapter {

        private ArrayList<View> viewList;

        public ImageAdapter(ArrayList<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Wraps the position into the list; the negative fix covers Java's negative remainder,
            // e.g. -1 % 4 is -1 and becomes 3.
            int newPosition = position % viewList.size();
            if (newPosition < 0) {
                newPosition += viewList.size();
            }
            View view = viewList.get(newPosition);
            // Detaches the view from any earlier parent first, since addView throws
            // IllegalStateException for a child that already has one; this happens when a page is
            // instantiated again after destroyItem left it attached.
            ViewParent p = view.getParent();
            if (p != null) {
                ViewGroup parent = (ViewGroup) p;
                parent.removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }


    /**
     * Polls every 1000 ms starting at once, comparing the one-click expiry with the current time
     * in seconds. While time remains it shows the remaining seconds in the title; once now passes
     * expiry it shows the timeout dialog, whose button clears the stored dispatch and returns to
     * DispatchActivity. For example expiry 1000 and now 940 displays 60 seconds via
     * TimeUtils.secToTime.
     */
    private void setExpireListener() {
        final OneClickBean oneClickBean = dispatchGodBean.getOneClickBean();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                final long expireTime = oneClickBean.getExpireTime();
                final long curTime = System.currentTimeMillis() / 1000;
                if (curTime > expireTime) {
                    // Cancelled before the dialog is posted so no later tick can show a second
                    // dialog.
                    timer.cancel();
                    // TimerTask runs on the timer's own thread, so every view change is posted to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new DispatchGodTimeOutDialog(GrabInActivity.this, new DispatchGodTimeOutDialog.ActionListener() {

                                @Override
                                public void btnClick() {
                                    // Cleared so GrabInActivity.startActivity will not reopen this
                                    // screen for the expired order.
                                    DispatchManger.setLastSucDispatch(null);
                                    DispatchActivity.startActivity(GrabInActivity.this);
                                    finish();
                                }
                            }).show();
                        }
                    });

                } else {
                    runOnUiThread(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {

                            // Catches any failure in formatting or updating the title so it does
                            // not crash the UI thread.
                            try {
                                long second = expireTime - curTime;
                                tvTitle.setText("选择大神  (倒计时：" + TimeUtils.secToTime((int) second) + ") ");
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            }
        }, 0, 1000);
    }

    /**
     * Appends the extra final page, reusing the god page layout with only lastView shown; no god
     * is bound to it, and selAfter leaves it unchanged.
     */
    private void setLastDevView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.layout_grab_in_user_info, null);
        view.findViewById(R.id.lastView).setVisibility(View.VISIBLE);
        infoViews.add(view);
    }

    /**
     * Rescans all of grabIn on each call: later puts into inMsgMap overwrite earlier ones, and
     * godMap gets the GodBean whose user_id matches. Work grows with grabIn size times gods size.
     */
    private void setHasMapGod() {
        for (int i = 0; i < grabIn.size(); i++) {
            long curId = Long.parseLong(grabIn.get(i).getGod_user_id());
            inMsgMap.put(curId, grabIn.get(i));
            for (int j = 0; j < gods.size(); j++) {
                long curGodId = gods.get(j).getUser_id();
                if (curId == curGodId) {
                    godMap.put(curGodId, gods.get(j));
                }
            }
        }
    }

    /**
     * Binds one page to a god and its grab message and wires that page's confirm and play buttons.
     * Runs when pages are built and again from selAfter, so it sets every view it touches;
     * lastView is hidden here because the trailing page shares this layout.
     */
    private void setGodInfo(View view, final GodBean god, final NewGrabIngAttachment attachment) {
        ImageView imgAvatar = view.findViewById(R.id.imgAvatar);
        TextView tvGodName = view.findViewById(R.id.tvGodName);
        TextView tvGodLevel = view.findViewById(R.id.tvGodLevel);
        TextView tvOrderGold = view.findViewById(R.id.tvOrderGold);
        TextView tvOrderUnit = view.findViewById(R.id.tvOrderUnit);
        View lastView = view.findViewById(R.id.lastView);
        lastView.setVisibility(View.GONE);

        // Avatar paths are relative and get Constant.STORAGE_DOMAIN prepended; audio URLs get the
        // same prefix in onPlayGrabAudio.
        String curImgUrl = Constant.STORAGE_DOMAIN + god.getUser().getAvatar();
        GlideCompat.with(this, curImgUrl).apply(new RequestOptions().circleCrop()).into(imgAvatar);
        tvGodName.setText(god.getUser().getNickname());
        tvGodLevel.setText(god.getGame_level());
        tvOrderGold.setText(god.getService_gold() + "米");
        tvOrderUnit.setText("/" + god.getService_unit());

        TextView tvGrabTxt = view.findViewById(R.id.tvGrabTxt);
        final View grabVoiceLl = view.findViewById(R.id.grabVoiceLl);
        final ImageView imPlay = view.findViewById(R.id.imPlay);
        final TextView tvGrabVoiceDuration = view.findViewById(R.id.tvGrabVoiceDuration);
        // Text wins: a grab with any text shows it and hides the voice row; only a grab with empty
        // text shows the voice row and its duration.
        if (TextUtils.isEmpty(attachment.getGrab_text())) {
            grabVoiceLl.setVisibility(View.VISIBLE);
            tvGrabTxt.setVisibility(View.GONE);
            tvGrabVoiceDuration.setText(attachment.getGrab_audio_duration() + "''");
            imPlay.setVisibility(View.VISIBLE);
        } else {
            grabVoiceLl.setVisibility(View.GONE);
            tvGrabTxt.setVisibility(View.VISIBLE);
            tvGrabTxt.setText(attachment.getGrab_text());
        }

        /**
         * 确定按钮
         */
        view.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Argument order matters here: one_click_id receives the god's game id,
                // one_click_cover the avatar path and one_click_title the nickname, while the
                // attachment supplies the one-click id.
                getGodSkillAndTakeOrder(god.getUser_id(), god.getGame_id(), god.getUser().getAvatar(), god.getUser().getNickname(), attachment.getOne_click_id());
            }
        });

        /**
         * 播放语音点击
         */
        imPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this page's own play icon and duration view so the handler updates the
                // page that was tapped.
                onPlayGrabAudio(imPlay, tvGrabVoiceDuration, attachment.getGrab_audio_url(), Integer.valueOf(attachment.getGrab_audio_duration()));
            }
        });
    }


    /**
     * Becomes true only when the handler processes START_PLAY and false on STOP_PLAY, so right
     * after playVoice it still reads false until the queued message runs.
     */
    private boolean isPlaying = false;

    /**
     * Toggles playback. When idle it plays this clip. When the same URL is already playing it only
     * stops. When another URL is playing it stops that one and plays this one. The current-view
     * fields are set before START_PLAY is handled, so the handler updates this row.
     */
    private void onPlayGrabAudio(final ImageView curPlayIm, final TextView curTvDuration,
                                 final String curAudioUrl, final int curAudioDuration) {
        if (!isPlaying) {
            //处于关闭状态
            VoiceUtils.playVoice(Constant.STORAGE_DOMAIN + curAudioUrl, new VoiceUtils.VoicePlayListener() {
                @Override
                public void onFinish() {
                    myHandler.sendEmptyMessage(STOP_PLAY);
                }

                @Override
                public void onPercent(int percent) {
                    MyLog.d("percent:" + percent);
                }
            });
            // Set after playVoice but before START_PLAY is queued; STOP_PLAY from onFinish also
            // reads these fields, so it resets whichever page is current when it is handled.
            this.curPlayIm = curPlayIm;
            this.curTvDuration = curTvDuration;
            this.curAudioUrl = curAudioUrl;
            this.curAudioDuration = curAudioDuration;
            myHandler.sendEmptyMessage(START_PLAY);
        } else {
            //处于开启状态 判断是否是同一音频
            if (curAudioUrl.equals(this.curAudioUrl)) {
                VoiceUtils.stop();
            } else {
                VoiceUtils.stop();
                VoiceUtils.playVoice(Constant.STORAGE_DOMAIN + curAudioUrl, new VoiceUtils.VoicePlayListener() {
                    @Override
                    public void onFinish() {
                        myHandler.sendEmptyMessage(STOP_PLAY);
                    }

                    @Override
                    public void onPercent(int percent) {
                        MyLog.d("percent:" + percent);
                    }
                });

                this.curPlayIm = curPlayIm;
                this.curTvDuration = curTvDuration;
                this.curAudioUrl = curAudioUrl;
                this.curAudioDuration = curAudioDuration;

                myHandler.sendEmptyMessage(START_PLAY);
            }
        }
    }

    /**
     * Page and clip currently tied to playback; each new play replaces them, moving UI updates to
     * the new page.
     */
    private ImageView curPlayIm;
    private TextView curTvDuration;
    private String curAudioUrl;
    private int curAudioDuration;

    /**
     * 语音播放状态消息
     */
    private final int START_PLAY = 1, STOP_PLAY = 2, REFRESH_TIME = 3;
    private int playTime = 0;

    /**
     * The no-argument Handler binds to the creating thread's Looper, which is the main thread for
     * an activity field, so handleMessage may touch views.
     */
    @SuppressLint("HandlerLeak")
    private final Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case START_PLAY:
                    isPlaying = true;
                    // Shows the playback position in whole seconds and switches the icon to stop;
                    // REFRESH_TIME repeats this every 800 ms.
                    int totalTime = VoiceUtils.getPlayCurrentTime() / 1000;
                    if (curTvDuration != null) {
                        TextViewUpdater.showText(totalTime, "'", curTvDuration);
                    }
                    if (curPlayIm != null) {
                        curPlayIm.setBackgroundResource(R.mipmap.icon_grab_avatar_voice_stop);
                    }
                    myHandler.sendEmptyMessageDelayed(REFRESH_TIME, 800);
                    break;
                case STOP_PLAY:
                    isPlaying = false;
                    if (curTvDuration != null) {
                        // Restores the clip's full length, e.g. 12 seconds shows 12'.
                        curTvDuration.setText(curAudioDuration + "'");
                    }
                    if (curPlayIm != null) {
                        curPlayIm.setBackgroundResource(R.mipmap.icon_grab_avatar_voice_play);
                    }
                    break;
                case REFRESH_TIME:
                    // The refresh loop ends by itself: once isPlaying is false the next
                    // REFRESH_TIME posts nothing more.
                    if (isPlaying) {
                        totalTime = VoiceUtils.getPlayCurrentTime() / 1000;
                        if (curTvDuration != null) {
                            TextViewUpdater.showText(totalTime, "'", curTvDuration);
                        }
                        myHandler.sendEmptyMessageDelayed(REFRESH_TIME, 800);
                    }
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout; data setup happens in onPostCreate.
        setContentView(R.layout.activity_grab_in);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        VoiceUtils.stop();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown, drops queued handler messages including the refresh loop,
        // unregisters the IM observer and stops audio, so none of them touch views after
        // destruction.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        if (incomingMessageObserver != null) {
            NIMClient.getService(MsgServiceObserve.class)
                    .observeReceiveMessage(incomingMessageObserver, false);
        }
        VoiceUtils.stop();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        // The screen depends entirely on DispatchManger's stored dispatch; without one it closes
        // at once.
        dispatchGodBean = DispatchManger.getLastSucDispatch();
        if (dispatchGodBean != null) {
            tvMatchingGodCount.setText(String.valueOf(dispatchGodBean.getGods().size()));
            // Order matters: gods and grabIn must be set before setHasMapGod, which must run
            // before initUserInfoVp reads godMap and inMsgMap, and the observer comes last so
            // incoming grabs find all of them in place.
            setExpireListener();
            gods = dispatchGodBean.getGods();
            grabIn = DispatchManger.getMsgList();
            setHasMapGod();
            initUserInfoVp();
            initObserver();
        } else {
            finish();
        }
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }

    @OnClick(R.id.tvCancel)
    public void tvCancelClick() {

        BottomDispatchCancelDialog dialog = new BottomDispatchCancelDialog();
        dialog.setActionListener(new BottomDispatchCancelDialog.ActionListener() {
            @Override
            public void onSel(String cancelReason, int cancelReasonIndex) {
                loadingDialog.initDialog();
                ReqCancelDispatch reqCancelDispatch = new ReqCancelDispatch();
                // The request carries the current one-click id and the chosen reason's index; the
                // reason text is not sent.
                reqCancelDispatch.setOneClickId(dispatchGodBean.getOneClickBean().getOnClickId());
                reqCancelDispatch.setCancelReasonIndex(cancelReasonIndex);
                getPresenter().postCancelDispatch(reqCancelDispatch);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 取消一键派单结果
     */
    public void postCancelDispatchResult(boolean result, String message) {
        // On success the stored dispatch is cleared and the user returns to DispatchActivity; on
        // failure the server message is converted by PublicServerErrorToStr and shown, and this
        // screen stays open.
        if (result) {
            loadingDialog.dismissDialog();
            DispatchManger.setLastSucDispatch(null);
            //取消一键派单成功 回到一键派单页面
            DispatchActivity.startActivity(this);
            finish();
        } else {
            loadingDialog.dismissDialog();
            ToastUtil.showCustomToast(this, PublicServerErrorToStr.ErrorStrToEncode(message));
        }
    }

    /**
     * Re-binds the god page at this position. For the trailing page, pageGodIds.get throws, and the
     * catch leaves that page unchanged.
     */
    private void selAfter(int position) {
        View curView = infoViews.get(position);
        try {
            // pageGodIds maps a page index to its god id in the same order initUserInfoVp built
            // infoViews.
            GodBean curGodBean = godMap.get(pageGodIds.get(position));
            NewGrabIngAttachment curAttachment = inMsgMap.get(curGodBean.getUser_id());
            setGodInfo(curView, curGodBean, curAttachment);

        } catch (Exception e) {

        }
    }

    /**
     * Starts this screen only when a dispatch is stored, matching what onPostCreate requires;
     * otherwise the call does nothing.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, GrabInActivity.class);
        if (DispatchManger.getLastSucDispatch() != null) {
            context.startActivity(intent);
        }
    }
}

/*
 * Shows a waiting screen after a dispatch has been created: it reads the last successful dispatch
 * from DispatchManger, shows the user's requests and up to four god avatars, and starts staggered
 * breathing animations on seven images. A one-second Timer compares the dispatch's expire time
 * with the clock and, once it has passed, shows a dialog whose button clears the stored dispatch
 * and returns to DispatchActivity. An instant-message observer opens GrabInActivity when a grab
 * message matching the chosen grab type arrives, and the cancel dialog posts a cancel request
 * whose success, or a not-found error, also returns to DispatchActivity. onDestroy stops the
 * timer, pending handler messages, animations and the observer.
 */
package cn.com.velsalia.app.main.god.dispatch;

import com.bumptech.glide.request.RequestOptions;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import app.ui.ActivityLauncher;

import app.presenter.ErrorMessages;

import toast.ToastUtil;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.bean.dispatch.DispatchGodBean;
import cn.com.velsalia.app.http.bean.dispatch.OneClickBean;
import cn.com.velsalia.app.http.bean.dispatch.ReqCancelDispatch;
import cn.com.velsalia.app.http.bean.god.GodBean;
import cn.com.velsalia.app.main.message.attachment.order.NewGrabIngAttachment;
import cn.com.velsalia.app.utils.GlideCompat;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.dialog.BottomDispatchCancelDialog;
import cn.com.velsalia.app.widget.dialog.DispatchGodTimeOutDialog;

import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The Handler is an anonymous inner class of the activity; the HandlerLeak lint check is silenced,
 * and onDestroy removes its pending messages instead.
 */
@SuppressLint("HandlerLeak")
public class DispatchLoadingActivity extends AppBaseActivity {

    @BindView(R.id.avatarImg1)
    public ImageView avatarImg1;

    @BindView(R.id.avatarImg2)
    public ImageView avatarImg2;

    @BindView(R.id.avatarImg3)
    public ImageView avatarImg3;

    @BindView(R.id.centerImg)
    public ImageView centerImg;

    @BindView(R.id.devImg1)
    public ImageView devImg1;

    @BindView(R.id.devImg2)
    public ImageView devImg2;

    @BindView(R.id.devImg3)
    public ImageView devImg3;

    @BindView(R.id.requestLl)
    public View requestLl;

    @BindView(R.id.tvGodCount)
    public TextView tvGodCount;

    @BindView(R.id.tvUserMoreRequest)
    public TextView tvUserMoreRequest;

    @BindView(R.id.tvUserRequest)
    public TextView tvUserRequest;

    /**
     * Base delay in milliseconds between animation starts; sendMsgByView multiplies it by a step
     * number.
     */
    private int millis = 250;

    private LoadingDialog loadingDialog;

    /**
     * Message code that starts a breathing animation; the handler ignores messages with any other
     * code.
     */
    private final int STAR_ANIM = 99;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, the
     * main thread, so animations start there; each started set is kept so onDestroy can cancel it.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == STAR_ANIM) {
                animatorSets.add(breathAnim((ImageView) msg.obj));
            }
        }
    };

    private Timer timer;

    private List<AnimatorSet> animatorSets = new ArrayList<>();

    private Observer<List<IMMessage>> incomingMessageObserver;

    /**
     * The message observer is registered here and removed in onDestroy, so its lifetime matches
     * the activity's.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dispatch_loading);

        initObserver();
    }

    /**
     * loadingDialog is built before init because the cancel flow started from this screen opens
     * and dismisses it.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        loadingDialog = new LoadingDialog(this);

        init();
    }

    private DispatchGodBean dispatchGodBean;

    private void init() {
        // With no stored dispatch there is nothing to show, so the screen closes at once; timer
        // then stays null, which onDestroy checks.
        dispatchGodBean = DispatchManger.getLastSucDispatch();

        if (dispatchGodBean == null) {
            finish();
            return;
        }

        // Each request line is shown only when its text is non-empty, and the whole request block
        // is hidden when both lines are hidden.
        tvUserRequest.setVisibility(TextUtils.isEmpty(dispatchGodBean.getOneClickBean().getUserRequest())?View.GONE:View.VISIBLE);
        tvUserMoreRequest.setVisibility(TextUtils.isEmpty(dispatchGodBean.getOneClickBean().getMoreRequest())?View.GONE:View.VISIBLE);

        requestLl.setVisibility(tvUserRequest.getVisibility()==View.GONE && tvUserMoreRequest.getVisibility()==View.GONE
                ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(dispatchGodBean.getOneClickBean().getUserRequest())) {
            // Requests are stored joined by '#'; example: "A#B" is shown as "A|B" inside the
            // matching_user_request text.
            String currentRequest = dispatchGodBean.getOneClickBean().getUserRequest().replace("#", "|");

            String requestTx = String.format(getString(R.string.matching_user_request), currentRequest);

            tvUserRequest.setText(requestTx);
        }

        // The more-request text is formatted even when it is empty; its view is then already
        // hidden.
        String moreRequestTx = String.format(getString(R.string.matching_more_request),
                dispatchGodBean.getOneClickBean().getMoreRequest());

        tvUserMoreRequest.setText(moreRequestTx);

        ArrayList<GodBean> godBeans = dispatchGodBean.getGods();

        // The first god always goes to the center image, so getGods must hold at least one entry;
        // gods after the fourth are not drawn but are still counted in tvGodCount.
        GlideCompat.with(DispatchLoadingActivity.this,
                Constant.STORAGE_DOMAIN + godBeans.get(0).getUser().getAvatar()).apply(new RequestOptions().circleCrop()).into(centerImg);

        if (godBeans.size() > 1) {
            GlideCompat.with(DispatchLoadingActivity.this,
                    Constant.STORAGE_DOMAIN + godBeans.get(1).getUser().getAvatar()).apply(new RequestOptions().circleCrop()).into(avatarImg1);
        }

        if (godBeans.size() > 2) {
            GlideCompat.with(DispatchLoadingActivity.this,
                    Constant.STORAGE_DOMAIN + godBeans.get(2).getUser().getAvatar()).apply(new RequestOptions().circleCrop()).into(avatarImg2);
        }

        if (godBeans.size() > 3) {
            GlideCompat.with(DispatchLoadingActivity.this,
                    Constant.STORAGE_DOMAIN + godBeans.get(3).getUser().getAvatar()).apply(new RequestOptions().circleCrop()).into(avatarImg3);
        }

        // Animations start in this order, 250 ms apart: avatarImg1 at 250 ms, then avatarImg2,
        // centerImg, devImg1, devImg3, avatarImg3, and devImg2 last at 1750 ms; avatars animate
        // even when no image was loaded into them.
        sendMsgByView(avatarImg1, 1);

        sendMsgByView(avatarImg2, 2);

        sendMsgByView(centerImg, 3);

        sendMsgByView(devImg1, 4);

        sendMsgByView(devImg3, 5);

        sendMsgByView(avatarImg3, 6);

        sendMsgByView(devImg2, 7);

        tvGodCount.setText(String.valueOf(dispatchGodBean.getGods().size()));

        setExpireListener();
    }

    private void setExpireListener() {
        OneClickBean oneClickBean = dispatchGodBean.getOneClickBean();

        // The task runs on the Timer's own thread, first at once and then every 1000 ms. Expire
        // time is in seconds, so the clock is divided by 1000 first; example: expire 1000 against
        // 1000500 ms gives 1000, not greater, so a later tick decides.
        timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                long expire = oneClickBean.getExpireTime();

                if (System.currentTimeMillis()/1000  > expire) {
                    // Cancelling before the dialog is shown stops later ticks from opening it
                    // again; the dialog is created through runOnUiThread because this code runs on
                    // the timer thread.
                    timer.cancel();

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new DispatchGodTimeOutDialog(DispatchLoadingActivity.this, new DispatchGodTimeOutDialog.ActionListener() {
                                @Override
                                public void btnClick() {
                                    DispatchManger.setLastSucDispatch(null);

                                    DispatchActivity.startActivity(DispatchLoadingActivity.this);
                                    finish();
                                }
                            }).show();
                        }
                    });
                }
            }
        }, 0, 1000);
    }

    /**
     * A fresh Message carries the target view; its delay is millis times time, so time 3 starts
     * the animation after 750 ms.
     */
    private void sendMsgByView(ImageView view, int time) {
        Message message = new Message();
        message.what = STAR_ANIM;
        message.obj = view;

        myHandler.sendMessageDelayed(message, millis * time);
    }

    /**
     * Scales both axes between 1 and 0.8 over one second, reversing forever. The caller keeps
     * the returned set.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private AnimatorSet breathAnim(View view) {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX",  1f, 0.8f);
        animatorX.setRepeatMode(ObjectAnimator.REVERSE);
        animatorX.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY",  1f, 0.8f);
        animatorY.setRepeatMode(ObjectAnimator.REVERSE);
        animatorY.setRepeatCount(ObjectAnimator.INFINITE);

        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.setDuration(1000);
        animatorSet.start();

        return animatorSet;
    }

    /**
     * The stored dispatch is cleared before DispatchActivity is relaunched, and the loading dialog
     * opened when a reason was chosen is closed first.
     */
    private void cancelSuccess() {
        loadingDialog.dismissDialog();
        DispatchManger.setLastSucDispatch(null);

        DispatchActivity.startActivity(DispatchLoadingActivity.this);
        finish();
    }

    // 监听新消息，收到符合所选类型的抢单消息后进入抢单页
    private void initObserver() {
        incomingMessageObserver =
                new Observer<List<IMMessage>>() {
                    @Override
                    public void onEvent(List<IMMessage> messages) {
                        // A null or empty batch does nothing; only messages whose attachment is a
                        // NewGrabIngAttachment are examined.
                        if (messages != null && messages.size() > 0) {
                            for (int i = 0; i < messages.size(); i++) {
                                IMMessage message = messages.get(i);
                                if (message.getAttachment() instanceof NewGrabIngAttachment) {
                                    // Grab type 0 accepts any grab message; type 1 needs a
                                    // non-empty audio url and type 2 a non-empty grab text,
                                    // otherwise the message is passed over. Example: type 2 with
                                    // empty grab text leaves this screen open.
                                    if (DispatchManger.getSelGrabDataType() == 0) {
                                        Intent intent = new Intent(DispatchLoadingActivity.this, GrabInActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        NewGrabIngAttachment grabIngAttachment = (NewGrabIngAttachment) message.getAttachment();
                                        if (DispatchManger.getSelGrabDataType() == 1 && !TextUtils.isEmpty(grabIngAttachment.getGrab_audio_url())) {
                                            Intent intent = new Intent(DispatchLoadingActivity.this, GrabInActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                        if (DispatchManger.getSelGrabDataType() == 2 && !TextUtils.isEmpty(grabIngAttachment.getGrab_text())) {
                                            Intent intent = new Intent(DispatchLoadingActivity.this, GrabInActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                }

                            }
                        }
                    }
                };

        // true registers the observer. onDestroy passes false to remove it.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
    }

    /**
     * The request is sent both as an object and as its Gson JSON encoded by EncodingUtils; the
     * call runs on the io scheduler, and both result handlers run on the main thread, where they
     * close dialogs and start activities.
     */
    @SuppressLint("CheckResult")
    public void postCancelDispatch(ReqCancelDispatch reqCancelDispatch) {
        Gson gson = new Gson();

        String json = gson.toJson(reqCancelDispatch);

        String crypt = EncodingUtils.encode(json);

        ApiService.createVideoService().postCancelDispatch(reqCancelDispatch, crypt)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler()).subscribe(new Consumer<APIResult>() {
            @Override
            public void accept(APIResult apiResult) throws Exception {
                cancelSuccess();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                // errStr starts as the throwable's message and is replaced by
                // ErrorMessages.errorReason when the server returned an error model.
                RetrofitException exception = (RetrofitException) throwable;

                String errStr = throwable.getMessage();
                if (exception != null) {
                    if (exception.getErrorModel() != null) {
                        errStr = ErrorMessages.errorReason(exception);
                    }
                }

                loadingDialog.dismissDialog();

                // This error means the server no longer holds the dispatch, so it is handled like
                // a successful cancel; any other non-null error is shown as a centered toast.
                if ("GOD_ONE_CLICK_NOT_FOUND_ERROR".equals(errStr)) {
                    DispatchManger.setLastSucDispatch(null);
                    DispatchActivity.startActivity(DispatchLoadingActivity.this);
                    finish();
                } else if (errStr != null) {
                    ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(errStr));
                }
            }
        });
    }

    /**
     * Goes straight to GrabInActivity when DispatchManger already holds messages, so the waiting
     * screen is skipped.
     */
    public static void startActivity(Context context) {
        if (DispatchManger.getMsgList().size() > 0) {
            ActivityLauncher.launch(context, GrabInActivity.class);
        } else {
            ActivityLauncher.launch(context, DispatchLoadingActivity.class);
        }
    }

    /**
     * Stops every asynchronous source that could touch this activity after it is finished: the
     * expire timer, all pending handler messages (a null token removes them all), the running
     * animations, and finally the message observer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (timer != null) {
            timer.cancel();
        }

        myHandler.removeCallbacksAndMessages(null);
        for (AnimatorSet animatorSet : animatorSets) {
            animatorSet.cancel();
        }

        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }

    /**
     * The chosen reason's position, not its text, is sent as the cancel reason index together with
     * the one-click id.
     */
    @OnClick(R.id.tvCancel)
    public void tvCancelClick() {
        BottomDispatchCancelDialog cancelDialog = new BottomDispatchCancelDialog();

        cancelDialog.setActionListener(new BottomDispatchCancelDialog.ActionListener() {
            @Override
            public void onSel(String str, int position) {
                loadingDialog.initDialog();

                ReqCancelDispatch reqCancelDispatch = new ReqCancelDispatch();
                reqCancelDispatch.setOneClickId(dispatchGodBean.getOneClickBean().getOnClickId());
                reqCancelDispatch.setCancelReasonIndex(position);

                postCancelDispatch(reqCancelDispatch);
            }
        });

        cancelDialog.show(getSupportFragmentManager());
    }



}

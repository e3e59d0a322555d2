/*
 * Shows the user's past grab orders in a paged, pull-to-refresh list and plays each order's
 * recorded audio. onPostCreate sets up SmartRefreshLayout and asks the presenter for page 1.
 * Refresh resets curPage to 1 and load-more increments it; each result comes back through
 * getGrabsResult, which replaces or appends rows. Audio taps from GrabHistoryAdapter go to
 * ActionPlayVoice, which starts or stops VoiceUtils playback and posts messages to myHandler. The
 * handler owns the isPlaying flag and updates the playing row's duration text and icon.
 */
package cn.com.velsalia.app.main.mine.grab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TextViewUpdater;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.grab.GodGrab;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.utils.log.MyLog;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;

import app.binding.Bound;

/**
 * 抢单历史记录
 */
@Bound(GrabHistoryPresenter.class)
public class GrabHistoryActivity extends AppBaseActivity<GrabHistoryPresenter> {
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.tvBottomTip)
    public TextView tvBottomTip;

    private LoadingDialog loadingDialog;
    private GrabHistoryAdapter grabAdapter;
    private int curPage = 1;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * Activity.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, GrabHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void getGrabsResult(ArrayList<GodGrab> grabsHistories, int curPage) {
        // The adapter is created empty on the first result and attached then; later results reuse
        // it.
        if (grabAdapter == null) {
            grabAdapter = new GrabHistoryAdapter(this, new ArrayList<>(), new GrabHistoryAdapter.GrabActionListener() {
                @Override
                public void onAudioClickListener(GodGrab grab, TextView curTvDuration, ImageView curImPlay) {
                    ActionPlayVoice(grab, curTvDuration, curImPlay);
                }
            });
            recycler.setAdapter(grabAdapter);
        }
        // The curPage parameter, not the field of the same name, decides what happens: page 1
        // replaces the list, and any other page appends.
        if (curPage == 1) {
            grabAdapter.getDates().clear();
        }
        grabAdapter.addDatas(grabsHistories);

        // Both finish calls are made because the result does not say whether refresh or load-more
        // requested it.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // The tip reflects the total row count after merging, so an empty later page still shows
        // the normal tip when earlier pages had rows.
        if (grabAdapter.getDates().size() > 0) {
            tvBottomTip.setText(R.string.my_grab_history_bottom_tip);
        } else {
            tvBottomTip.setText(R.string.my_grab_history_empty_tip);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_history);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reset before the request so that the result arrives as page 1 and clears the old
                // rows.
                curPage = 1;
                getPresenter().getGrabsHistory(curPage);
            }
        });
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request, so the number sent is the page expected back.
                curPage += 1;
                getPresenter().getGrabsHistory(curPage);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));

        //加载第一页
        getPresenter().getGrabsHistory(curPage);
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending REFRESH_TIME so the refresh loop does not touch views after the
        // activity is gone.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        //停止播放
        VoiceUtils.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the user leaves the screen.
        VoiceUtils.stop();
    }

    //当前正在播放的单据
    private GodGrab curGodGrab;
    private TextView curTvDuration;
    private ImageView curImPlay;
    /**
     * Written only inside myHandler; it is true between START_PLAY and STOP_PLAY.
     */
    private boolean isPlaying = false;

    /**
     * Tapping the playing row stops it, tapping another row while playing switches to it, and when
     * idle it starts. isPlaying changes only when the handler runs START_PLAY or STOP_PLAY, not at
     * the call.
     */
    private void ActionPlayVoice(GodGrab data, TextView tvDuration, ImageView imPlay) {
        if (!isPlaying) {
            curGodGrab = data;
            curTvDuration = tvDuration;
            curImPlay = imPlay;
            VoiceUtils.playVoice(Constant.STORAGE_DOMAIN + curGodGrab.getGodGrabBean().getGrabAudioUrl(), new VoiceUtils.VoicePlayListener() {
                @Override
                public void onFinish() {
                    MyLog.d("onFinish:");
                    myHandler.sendEmptyMessage(STOP_PLAY);
                }

                @Override
                public void onPercent(int percent) {
                    MyLog.d("percent:" + percent);
                }

            });
            myHandler.sendEmptyMessage(START_PLAY);
        } else {
            // Rows are matched by grab id, so tapping the same order again stops it even if its
            // row views were rebound.
            if (curGodGrab.getGodGrabBean().getGrabId() == data.getGodGrabBean().getGrabId()) {
                // Stops playback at once; the UI reset waits for STOP_PLAY to come off the queue.
                VoiceUtils.stop();
                myHandler.sendEmptyMessage(STOP_PLAY);
            } else {
                // handleMessage is called directly, not posted, so the old row's text and icon are
                // reset while curTvDuration and curImPlay still point at it. A queued STOP_PLAY
                // would run after the reassignment below and reset the new row instead.
                myHandler.handleMessage(Message.obtain(myHandler, STOP_PLAY));
                curGodGrab = data;
                curTvDuration = tvDuration;
                curImPlay = imPlay;
                VoiceUtils.playVoice(Constant.STORAGE_DOMAIN + curGodGrab.getGodGrabBean().getGrabAudioUrl(), new VoiceUtils.VoicePlayListener() {
                    @Override
                    public void onFinish() {
                        MyLog.d("onFinish:");
                        myHandler.sendEmptyMessage(STOP_PLAY);
                    }

                    @Override
                    public void onPercent(int percent) {
                        MyLog.d("percent:" + percent);
                    }

                });
                myHandler.sendEmptyMessage(START_PLAY);
            }
        }
    }

    /**
     * Message codes that myHandler switches on.
     */
    private final int START_PLAY = 1;
    private final int STOP_PLAY = 2;
    private final int REFRESH_TIME = 3;
    private final int STOP_PAUSE = 4;
    private int playTime = 0;

    @SuppressLint("HandlerLeak")
    private final Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case START_PLAY:
                    isPlaying = true;
                    // Integer division truncates, so a position of 2500 shows as 2.
                    int startTime = VoiceUtils.getPlayCurrentTime() / 1000;
                    if(curTvDuration != null){
                        TextViewUpdater.showText(startTime, "'", curTvDuration);
                    }
                    if (curImPlay != null){
                        curImPlay.setBackgroundResource(R.mipmap.icon_grab_stop);
                    }
                    // Starts the refresh loop; each REFRESH_TIME schedules the next one 800 ms
                    // later.
                    sendEmptyMessageDelayed(REFRESH_TIME, 800);
                    break;
                case STOP_PLAY:
                    isPlaying = false;
                    if(curTvDuration != null){
                        // Restores the full recorded duration from the bean in place of the
                        // running position.
                        curTvDuration.setText(curGodGrab.getGodGrabBean().getGrab_audio_duration() + "'");
                    }
                    if (curImPlay != null){
                        curImPlay.setBackgroundResource(R.mipmap.icon_grab_audio_play);
                    }
                    break;
                case REFRESH_TIME:
                    // The loop ends at the first REFRESH_TIME after isPlaying turns false, because
                    // that message does not reschedule itself.
                    if (isPlaying) {
                        int currentTime = VoiceUtils.getPlayCurrentTime() / 1000;
                        if(curTvDuration != null){
                            TextViewUpdater.showText(currentTime, "'", curTvDuration);
                        }
                        sendEmptyMessageDelayed(REFRESH_TIME, 800);
                    }
                    break;
            }
        }
    };
}

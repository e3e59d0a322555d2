/*
 * Lists grab entries with pull-to-refresh and paged load-more, and lets the user answer an entry
 * either with typed text or with a held-down voice recording. The presenter fetches pages and
 * counts and reports back through getGrabsResult, getGrabCountResult and postGrabResult. A voice
 * answer flows from recording to getOssToken, then to postOssSuccess and postGrab, with
 * curGodGrab, curPosition, curPath and curDuration carrying the chosen entry and the recording
 * between those steps. onPostCreate builds the layout manager, header view and loading dialog
 * before it first asks the presenter for data, because the result callbacks use them. An IM
 * observer counts incoming NewGrabAttachment messages to prompt a refresh, and onDestroy
 * unregisters it.
 */
package cn.com.velsalia.app.main.mine.grab;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.grab.GodGrab;
import cn.com.velsalia.app.http.bean.grab.ReqPostGrab;
import cn.com.velsalia.app.main.message.attachment.order.NewGrabAttachment;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.TimeUtils;
import cn.com.velsalia.app.utils.voice.RecordUtils;
import cn.com.velsalia.app.widget.CirclePercentView;
import cn.com.velsalia.app.widget.LoadingDialog;
import cn.com.velsalia.app.widget.PauseLayoutManager;
import cn.com.velsalia.app.widget.dialog.GrabTextDialog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

import app.binding.Bound;

/**
 * getPresenter() supplies the GrabPresenter that every fetch, upload-token request and post goes
 * through.
 */
@Bound(GrabPresenter.class)
public class GrabActivity extends AppBaseActivity<GrabPresenter> {

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    /**
     * Shown for the whole hold-to-record gesture; it is hidden both when stop() accepts a
     * recording and in onAudioEventUpOrCancel.
     */
    @BindView(R.id.grabRecodeLl)
    public View grabRecodeLl; //按下录音态
    @BindView(R.id.inRecodeLl)
    public View inRecodeLl;//正在录音态
    /**
     * Its visibility doubles as the cancel flag: stop() discards the recording when this view is
     * VISIBLE at the moment recording ends.
     */
    @BindView(R.id.audioCancelLl)
    public View audioCancelLl;//正在录音取消态
    @BindView(R.id.tvRecordTime)
    public TextView tvVoiceTime;
    @BindView(R.id.recordingProgress)
    public CirclePercentView recordingProgress;

    private View historyLl;

    private TextView topNotify;
    private TextView tvTopGrabTip;

    /**
     * Page numbers start at 1; refresh resets this to 1, load-more increments it, and
     * getGrabsResult clears the list when the returned pageNum is 1.
     */
    private int curPage = 1;

    /**
     * Path and length in whole seconds of the last accepted recording, held from stop() until
     * postOssSuccess builds the voice request.
     */
    private String curPath;
    private int curDuration;
    private LoadingDialog loadingDialog;
    /**
     * Entry and data position captured on press, reused after the upload finishes to post the
     * voice answer and remove that row.
     */
    private GodGrab curGodGrab;
    private int curPosition;
    private View grabHeadView;
    /**
     * Recordings shorter than this many seconds are rejected in stop(); reaching
     * MAX_RECORDING_TIME in time() stops recording automatically.
     */
    private int MIN_RECORDING_TIME = 5;//录音最小时长
    private int MAX_RECORDING_TIME = 15;//录音最大时长

    /**
     * Inflates the list header with recycler as parent for layout params but without attaching it,
     * and keeps its notice, count tip and history views in fields that getGrabsResult,
     * getGrabCountResult and the IM observer update later.
     */
    private View GrabHeadView() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_grab_heard, recycler,false);
        topNotify = view.findViewById(R.id.topNotify);
        tvTopGrabTip = view.findViewById(R.id.tvTopGrabTip);
        historyLl = view.findViewById(R.id.historyLl);
        historyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GrabHistoryActivity.startActivity(GrabActivity.this);
            }
        });
        return view;
    }

    /**
     * Paused while a recording is in progress and unpaused when the gesture ends or a recording is
     * accepted; created in onPostCreate.
     */
    private PauseLayoutManager layoutManager;

    /**
     * Starts recording through RecordUtils; each listener callback wraps its view updates in
     * runOnUiThread before touching views.
     */
    private void beginRecording() {
        RecordUtils.get().starRecording(new RecordUtils.RecodingListener() {
            @Override
            public void stop(final String path, final int second) {
                // A stop while the cancel overlay is visible drops the recording entirely: no
                // toast, no state change, no upload.
                if (audioCancelLl.getVisibility()!=View.VISIBLE){
                    // The value is divided by 1000 and truncated, so 4999 gives 4 s and is
                    // rejected below, while 5000 gives 5 s and is kept.
                    final int duration = (int) (second / (float) 1000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (duration < MIN_RECORDING_TIME) {
                                ToastUtil.showCustomToast(GrabActivity.this, getString(R.string.please_record_more_than_five_second));
                                if (tvVoiceTime != null) tvVoiceTime.setText(TimeUtils.secToTime(0));
                            } else {
                                // Restores scrolling and refresh, shows the loading dialog and
                                // starts the upload through getOssToken; the dialog stays open
                                // until postGrabResult or a failed upload in postOssSuccess
                                // dismisses it.
                                curPath = path;
                                curDuration = duration;
                                grabRecodeLl.setVisibility(View.GONE);
                                layoutManager.setPaused(false);
                                smartRefreshLayout.setEnableRefresh(true);
                                smartRefreshLayout.setEnableLoadMore(true);

                                loadingDialog.initDialog();
                                getPresenter().getOssToken(curPath, Constant.FILE_TYPE_VOICE);
                            }
                        }
                    });
                }
            }

            @Override
            public void time(final int millisecond) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Whole seconds elapsed, truncated the same way as in stop().
                        int sec = (int) (millisecond / (float) 1000);
                        if (tvVoiceTime != null) tvVoiceTime.setText(TimeUtils.secToTime(sec));
                        // Uses equality, so the automatic stop happens on a tick whose truncated
                        // seconds value is exactly MAX_RECORDING_TIME.
                        if (sec==MAX_RECORDING_TIME){
                            //达到15S停止发送
                            ToastUtil.showCustomToast(GrabActivity.this, getString(R.string.grab_voice_tip));
                            RecordUtils.get().stopRecording();
                        }
                        if (recordingProgress != null){
                            CirclePercentView.setMaxDuration(MAX_RECORDING_TIME);
                            recordingProgress.setPercentage(sec);
                        }
                    }
                });
            }
        },"");
    }

    private Observer<List<IMMessage>> incomingOrderMsgObserver;

    /**
     * Registers one observer for every received IM batch; only messages whose attachment is a
     * NewGrabAttachment are counted, and a non-zero count shows the refresh notice, which a page-1
     * reload hides again.
     */
    private void incomeGrabMsg() {
        incomingOrderMsgObserver = new Observer<List<IMMessage>>() {
            @Override
            public void onEvent(List<IMMessage> messages) {
                //接收到消息
                if (messages != null && messages.size() > 0) {
                    int orderTypeCount = 0;
                    for (int i = 0; i < messages.size(); i++) {
                        IMMessage imMessage = messages.get(i);
                        //用于判断是否是抢单消息，去更新本地消息数量
                        if (imMessage.getAttachment() instanceof NewGrabAttachment) {
                            orderTypeCount++;
                        }
                    }
                    if (orderTypeCount > 0) {
                        topNotify.setVisibility(View.VISIBLE);
                        // The count is per batch, so a later batch replaces the number rather than
                        // adding to it; batches of 2 and then 1 leave the notice showing 1.
                        topNotify.setText("有最新" +orderTypeCount+ "单更新！请下拉刷新");
                    }
                }
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingOrderMsgObserver, true);
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * activity.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, GrabActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Receives the number of entries currently in progress; zero hides the tip and clears its
     * text. The null check covers a result arriving before onPostCreate has built the header.
     */
    public void getGrabCountResult(int count) {
        //无单
        if (tvTopGrabTip != null) {
            tvTopGrabTip.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            tvTopGrabTip.setText(count == 0 ? "" : count + "笔正在抢单中");
        }
    }

    private GrabAdapter grabAdapter;

    /**
     * Builds the adapter lazily on the first result, wiring the press, move, release and text
     * callbacks, then merges the page: page 1 replaces the list and later pages append. Both the
     * refresh and load-more animations are finished whichever one triggered the call.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getGrabsResult(ArrayList<GodGrab> grabs, int pageNum) {
        if (grabAdapter == null) {
            grabAdapter = new GrabAdapter(this, new ArrayList<>(),new GrabAdapter.GrabTypeActionListener() {
                @Override
                public void onAudioEventDown(GodGrab data, int position) {
                    curGodGrab = data;
                    curPosition = position;
                    // Recording starts only when storage-write and audio permissions are both
                    // already held; otherwise permissions are requested, and the press that
                    // triggered the request does not itself start recording.
                    if (ContextCompat.checkSelfPermission(GrabActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(GrabActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {

                        // Shows the recording overlay in its normal state, resets the timer and
                        // ring to zero, and locks refresh, load-more and the layout manager until
                        // the gesture ends.
                        grabRecodeLl.setVisibility(View.VISIBLE);
                        audioCancelLl.setVisibility(View.GONE);
                        inRecodeLl.setVisibility(View.VISIBLE);
                        smartRefreshLayout.setEnableRefresh(false);
                        smartRefreshLayout.setEnableLoadMore(false);
                        layoutManager.setPaused(true);

                        recordingProgress.setPercentage(0f);
                        tvVoiceTime.setText(TimeUtils.secToTime(0));

                        beginRecording();

                    } else {
                        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        RequestPermissionCallBack callback = new RequestPermissionCallBack() {
                            @Override
                            public void granted() {
                            }

                            @Override
                            public void denied() {
                                ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
                            }
                        };
                        setCallback(callback);
                        getPermissionDialog().myRequestPermissions(GrabActivity.this, permissions, callback);
                    }
                }

                @Override
                public void onAudioEventMove(float aFloat, int downY) {
                    // A finger above the press point, such as a press at y 800 moved to 700,
                    // switches to the cancel overlay, which makes stop() discard the recording;
                    // moving back down restores the recording overlay.
                    if (aFloat < downY) {
                        audioCancelLl.setVisibility(View.VISIBLE);
                        inRecodeLl.setVisibility(View.GONE);
                    } else {
                        audioCancelLl.setVisibility(View.GONE);
                        inRecodeLl.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAudioEventUpOrCancel() {
                    // audioCancelLl is left as it is, so stop() still sees whether the gesture
                    // ended in the cancel area.
                    RecordUtils.get().stopRecording();
                    grabRecodeLl.setVisibility(View.GONE);
                    layoutManager.setPaused(false);
                    smartRefreshLayout.setEnableRefresh(true);
                    smartRefreshLayout.setEnableLoadMore(true);
                }

                @Override
                public void onTextType(GodGrab data, int position) {
                    // Text answers skip the upload: the dialog's text goes straight into a request
                    // carrying the entry's grab id.
                    GrabTextDialog grabTextDialog = new GrabTextDialog(GrabActivity.this);
                    grabTextDialog.setMyEventListener(new GrabTextDialog.MyEventListener() {
                        @Override
                        public void onInputText(String content) {
                            ReqPostGrab params = new ReqPostGrab();
                            params.setGrab_id(data.getGodGrabBean().getGrabId());
                            params.setGrab_text(content);
                            // Long values are written as numbers and HTML characters are left
                            // unescaped; the presenter receives both the request object and this
                            // JSON.
                            Gson gson = new GsonBuilder()
                                    .setLongSerializationPolicy(LongSerializationPolicy.DEFAULT)
                                    .disableHtmlEscaping()
                                    .create();
                            String json = gson.toJson(params);

                            loadingDialog.initDialog();
                            getPresenter().postGrab(params,json,position,data);
                        }
                    });
                    grabTextDialog.show();

                }
            });
            // The header is attached once together with the adapter, so every data row sits one
            // adapter position later, which postGrabResult accounts for.
            grabAdapter.setHeaderView(grabHeadView);

            recycler.setAdapter(grabAdapter);
        }
        // Page 1 means a fresh list, so old rows and the new-messages notice are cleared before
        // appending.
        if (pageNum == 1){
            grabAdapter.getDates().clear();
            //顶部刷新清除
            topNotify.setVisibility(View.GONE);
        }
        grabAdapter.addDatas(grabs);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }

    @OnClick(R.id.grabSetting)
    public void grabSettingClick() {
        GrabSettingActivity.startActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_center);
    }

    /**
     * Unregisters using the same observer instance passed at registration; the null check covers a
     * destroy before onPostCreate ran.
     */
    @Override
    public void onDestroy() {
        if (incomingOrderMsgObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingOrderMsgObserver, false);
        }
        super.onDestroy();
    }

    /**
     * Sets up the loading dialog, both refresh listeners, the layout manager and the header before
     * the first getGrabs and getGrabsCount calls, whose results rely on them.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                curPage = 1;
                getPresenter().getGrabs(curPage);
            }
        });
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request, so each load-more asks for one page
                // past the last page requested.
                curPage++;
                getPresenter().getGrabs(curPage);
            }
        });
        layoutManager = new PauseLayoutManager(this);
        recycler.setLayoutManager(layoutManager);

        grabHeadView = GrabHeadView();

        getPresenter().getGrabs(curPage);

        getPresenter().getGrabsCount();


        incomeGrabMsg();
    }

    /**
     * Always closes the loading dialog first; on success it removes the answered entry and
     * refreshes the in-progress count, and on failure it shows the server code mapped through
     * PublicServerErrorToStr.
     */
    public void postGrabResult(boolean success, String code,int position,GodGrab data) {
        loadingDialog.dismissDialog();
        if (success){
            ToastUtil.showCustomToast(GrabActivity.this, "抢单消息已发出");

            if (grabAdapter!=null){
                //移除数据
                grabAdapter.getDates().remove(data);
                if (grabAdapter.getHeaderView()!=null){
                    grabAdapter.notifyItemRemoved(position+1);
                    grabAdapter.notifyItemRangeChanged(position+1, grabAdapter.getDates().size());
                }else {
                    grabAdapter.notifyItemRemoved(position);
                    grabAdapter.notifyItemRangeChanged(position, grabAdapter.getDates().size());
                }
            }
            //更新单量
            getPresenter().getGrabsCount();
        }else {
            ToastUtil.showCustomToast(GrabActivity.this, PublicServerErrorToStr.ErrorStrToEncode(code));
        }

    }



    public void pubToastMsg(String toastMsg) {
        ToastUtil.showCustomToast(this, toastMsg);
    }

    /**
     * A null bean or an empty key counts as a failed upload, and that branch posts its dialog and
     * toast work to the main thread. Otherwise the stored entry and duration build a voice request
     * whose audio URL is the key prefixed with the file separator, so key a/b.mp3 becomes
     * /a/b.mp3.
     */
    public void postOssSuccess(OssUpSuccessBean sucBean) {
        if (sucBean == null || TextUtils.isEmpty(sucBean.getKey())) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewDismissDialog();
                    pubToastMsg("语音上传失败");
                }
            });
        }else {
            ReqPostGrab data = new ReqPostGrab();
            data.setGrab_id(curGodGrab.getGodGrabBean().getGrabId());
            data.setGrab_audio_url(File.separator+sucBean.getKey());
            data.setGrab_audio_duration(curDuration);

            Gson gson = new GsonBuilder()
                    .setLongSerializationPolicy(LongSerializationPolicy.DEFAULT)
                    .disableHtmlEscaping()
                    .create();
            String json = gson.toJson(data);
            getPresenter().postGrab(data,json,curPosition,curGodGrab);
        }
    }

    /**
     * Dismisses only when the dialog exists and is currently showing, so it can be called from any
     * failure path.
     */
    public void viewDismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismissDialog();
    }
}

/*
 * Runs the face-scan screen. It binds to a host fragment and activity, sets up the camera view and
 * the shared FaceCaptureSession, and runs a retry-limited countdown. It also shows tips, voice
 * prompts and dialogs, and once capture completes it queues the evidence uploads and builds the
 * verification task. Control enters through the lifecycle callbacks, chiefly onViewAttach, which
 * calls initToyger, and then moves through uiControlHandler messages, which the session can post
 * because initToyger hands it that handler. State is shared through the FaceCaptureSession,
 * CapturedFrameStore and FaceSdkConfig singletons, so onDestroy must undo what initToyger set up,
 * and the upload ids written in generateOSSContent must match the ones generateVerifyContent reads
 * back. Errors from any thread end as a 903 message, which onErrorCode turns into an optional
 * dialog and then finishes the activity.
 */
package app.face.verify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.dtf.face.WorkState;
import com.dtf.face.api.IDTFragment;
import com.dtf.face.api.IDTUICallBack;
import com.dtf.face.camera.CameraSurfaceView;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.config.Upload;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.model.BisBehavCommon;
import com.dtf.face.network.model.BisBehavLog;
import com.dtf.face.network.model.BisBehavTask;
import com.dtf.face.network.model.BisBehavToken;
import com.dtf.face.network.model.BisClientInfo;
import com.dtf.face.network.model.Blob;
import com.dtf.face.network.model.BlobElem;
import com.dtf.face.network.model.FaceInfo;
import com.dtf.face.network.model.Meta;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.network.model.RuntimeInfo;
import com.dtf.face.network.model.ValidateContent;
import com.dtf.face.network.model.ValidateData;
import com.dtf.face.photinus.PhotinusEmulator;
import com.dtf.face.utils.ClientConfigUtil;
import com.dtf.face.verify.DTFaceFacade;
import com.dtf.face.verify.IFlowCheck;
import com.dtf.face.verify.R;
import com.dtf.toyger.base.HandlerThreadPool;
import com.dtf.toyger.base.algorithm.TGFaceAttr;
import com.dtf.toyger.base.face.ToygerFaceService;

import face.model.FaceVerifyData;

import app.face.capture.CapturedFrameStore;
import app.face.capture.FaceCaptureSession;
import app.face.capture.FaceSdkConfig;
import app.face.capture.ValidateInfoHolder;

import app.validate.ValidateCallback;
import app.validate.callback.ValidateCallbackBase;

import app.verify.OssContentUploader;
import app.verify.VerifyTask;
import app.verify.VerifyTaskComparator;
import app.verify.VerifyTaskRunnable;

import app.oss.OssUploadRegistry;

import app.executor.BackgroundExecutor;

import app.trace.TraceRecorder;

import app.util.ByteUtils;
import app.util.FileStorage;
import app.util.ResourceManager;
import app.util.StringResolver;
import app.util.VideoEncoder;
import app.util.CountDownTimer;

import faceverify.AudioFetchTask;
import faceverify.AudioPlayer;
import faceverify.ChameleonContent;
import faceverify.EvidenceItem;
import faceverify.EvidenceManager;
import faceverify.FaceCaptureResult;
import faceverify.ValidateMetaEnricher;
import faceverify.ValidateRequest;
import faceverify.VerifyTaskCallback;

import camera.CameraConfig;
import camera.CameraController;

import java.io.File;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 页面展示、UI 交互和运行业务流程的处理
 */
public class FaceScanPresenter implements FaceActivityLifecycle {

    /**
     * Tip code for the photinus prompt; getPromptTitle maps code 100 to the "doPhotinus" string,
     * so this value must stay equal to that case label.
     */
    public static final int TG_TIPS_DO_PHOTIUS = 100;

    /**
     * Values of pageStatus: INIT while scanning normally, PAUSE after onPause interrupted a scan,
     * STOP after onStop. onResume treats STOP as the user leaving, and the timeout dialog picks
     * its title by whether the page is still INIT.
     */
    public static final int STATUS_INIT = 0;
    public static final int STATUS_PAUSE = 1;
    public static final int STATUS_STOP = 2;
    /**
     * Both are set when the presenter is constructed. faceScanStartTime is reset when initToyger
     * succeeds and yields the scan cost logged in onFaceComplete; activityStartTime is kept and
     * yields the page lifetime logged in onDestroy.
     */
    public long faceScanStartTime = System.currentTimeMillis();
    public long activityStartTime = System.currentTimeMillis();
    public int pageStatus = STATUS_INIT;
    /**
     * Count of timeout retries the user accepted; cleanAndRetryFaceScan increments it and passes
     * it to the face service, checkRetryCount compares it with the configured maximum, and a
     * successful initToyger resets it to 0.
     */
    public int faceScanRetryCnt = 0;

    /**
     * Separator that sendErrorCode puts between an error code and its extra text so both travel in
     * one message object; onErrorCode splits on it again. Example: "Z1005" with "x" becomes
     * "Z1005~_~x". split reads it as a regular expression, which works because neither ~ nor _ is
     * special.
     */
    public static final String CODE_SPLIT_SIGN = "~_~";

    public Activity mActivity;
    public IDTFragment mBizFragment;

    /**
     * Close handler from getCloseCallBack; registered with the fragment in onViewAttach and
     * rebuilt on demand by onBackPressed if still null.
     */
    public IDTFragment.ICloseCallBack closeCallBack;

    /**
     * The surface and the avatar image are created by initCameraView inside the fragment's camera
     * container; the avatar sits above the surface and shows a still frame whenever the live
     * camera is covered.
     */
    public CameraSurfaceView mCameraSurfaceView;
    public ImageView mAvatarView;
    /**
     * Created by initPhotinusView; its background colour is changed by the 912 and 917 messages.
     */
    public View mPhotinusView;
    public FrameLayout mCameraContainer;
    public FrameLayout mPhotinusContianer;
    /**
     * Uploader created in onCreate with the SDK token; generateOSSContent fills it with uploads
     * under integer ids and generateVerifyContent reads the object keys back through keyAt.
     */
    public OssContentUploader verifyContent;
    /**
     * Scan countdown built by retryFaceScan; paused while a dialog or verification is shown,
     * resumed in pauseFaceScanProcess, and cancelled on completion, in onPause and in onDestroy.
     */
    public CountDownTimer mCountDown;

    /**
     * Last liveness action sent to the face service by updateUiShowAction. -1 means none yet; tips
     * 0 and 12 keep the current value, so the first other tip always sends a new action.
     */
    public int currentShowAction = -1;
    /**
     * Becomes true once getActionTitle has seen a liveness step (1, 2, 3 or 6); from then on step
     * 0 shows the blink title instead of the photinus tips.
     */
    public boolean hasLivenessAction = false;
    /**
     * Voice prompt switch, flipped by the fragment's onElderAudioSwitch callback; when false
     * showFaceTips plays nothing, and showMessageBox stops audio only when it is true.
     */
    public boolean isAudioOpen = false;

    /**
     * audioFileName is set by soundPlay right before audioRunnable is posted; currentAudio keeps
     * the tip code last voiced so showFaceTips does not replay the same prompt.
     */
    public String audioFileName;
    public int currentAudio = -1;

    /**
     * Plays the prompt named by audioFileName, trying sources in turn: a sound id AudioPlayer has
     * already mapped, the bundled "dtf/audio/" assets, a cached mp3 under the cache dir, and
     * lastly a background download from the URL listed for that name in the client config's
     * suitable map. A mapped id that has not finished loading plays nothing on this run.
     */
    public final Runnable audioRunnable = new Runnable() {
        @Override
        public void run() {
            // The name is read when the runnable runs, not when it was posted, so a newer
            // soundPlay call within the 16 ms delay wins.
            String fileName = audioFileName;
            AudioPlayer.currentFileName = fileName;
            if (AudioPlayer.soundPool == null) {
                AudioPlayer.init();
            }
            if (AudioPlayer.audioIdMap.containsKey(fileName)) {
                if (AudioPlayer.loadedIds.contains(AudioPlayer.audioIdMap.get(fileName))) {
                    AudioPlayer.play(AudioPlayer.audioIdMap.get(fileName));
                }
            } else {
                try {
                    Context context = FaceSdkConfig.getInstance().getContext();
                    String audioAssets = "dtf/audio/";
                    // A non-empty asset folder means prompts ship with the app, so the cache and
                    // download paths are not tried at all.
                    String[] assets = context.getAssets().list(audioAssets);
                    if (assets != null && assets.length > 0) {
                        AudioPlayer.load(audioAssets, fileName, false);
                    } else {
                        File audioDir = new File(context.getCacheDir(), "dtf/face-audio/");
                        File file = new File(audioDir.getAbsolutePath() + File.separator + fileName + ".mp3");
                        // The cached copy is used only when the file exists and AudioPlayer also
                        // reports the name as cached.
                        if (file.exists() && AudioPlayer.isCached(fileName)) {
                            AudioPlayer.load(audioDir.getAbsolutePath(), fileName, true);
                        } else {
                            // Starts as an empty map so a missing config or map falls through to
                            // no download instead of a null dereference.
                            HashMap<String, String> suitable = new HashMap<>();
                            AndroidClientConfig config = FaceSdkConfig.getInstance().getClientConfig();
                            if (config != null && config.suitable != null) {
                                suitable = config.suitable;
                            }
                            String url = suitable.get(fileName);
                            // A download starts only when the map holds a non-empty URL for this
                            // name; nothing is played on this run when a download is started.
                            if (suitable.size() > 0 && !TextUtils.isEmpty(url)) {
                                BackgroundExecutor.submit(new AudioFetchTask(fileName, url));
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Asset listing can throw IOException and loading may fail; any Throwable in
                    // this load path is recorded instead of reaching the handler thread.
                    RecordService.getInstance().recordException(e);
                }
            }
        }
    };

    public boolean isViewActive() {
        return mBizFragment.isActive();
    }

    // onStop
    @Override
    public void onStop() {
        // Going to the background hides any dialog and covers the camera with an unblurred still
        // of the last frame; the STOP status makes onResume end the flow.
        pageStatus = STATUS_STOP;
        mBizFragment.hideMessageBox();
        showAvatar(true, false);
    }

    // onResume
    @Override
    public void onResume() {
        // Coming back after onStop does not resume the scan: the flow ends with Z1008, the same
        // code used when the user confirms exit.
        if (pageStatus == STATUS_STOP) {
            RecordService.getInstance().recordEvent(2, "userBack", "type", "pressBackClose", "msg", CapturedFrameStore.INSTANCE.getErrorMessage());
            sendErrorCode("Z1008");
        }
    }

    // onPause
    @Override
    public void onPause() {
        WorkState workState = FaceCaptureSession.INSTANCE.workState;
        // Interrupts only when the page is not already stopped and capture is not in RET,
        // FACE_COMPLETED or PHOTINUS, so a pause during result handling or the colour phase leaves
        // those states running.
        if (pageStatus != STATUS_STOP && WorkState.RET != workState && WorkState.FACE_COMPLETED != workState && WorkState.PHOTINUS != workState) {
            if (mCameraSurfaceView != null) {
                CameraController cameraController = mCameraSurfaceView.getCameraInterface();
                if (cameraController != null && cameraController.getCamera() != null) {
                    try {
                        // Camera errors are logged as events instead of thrown, so the countdown
                        // is still cancelled and the dialog still offered.
                        cameraController.stopCamera();
                    } catch (Throwable e) {
                        RecordService.getInstance().recordEvent(4, "cameraException", "errMsg", Log.getStackTraceString(e));
                    }
                }
            }
            if (mCountDown != null) {
                mCountDown.cancel();
            }
            // With retries left, a dialog offers exit through its cancel button (Z1046) while its
            // OK does nothing; with none left, checkRetryCount has already shown the final dialog
            // instead.
            if (checkRetryCount()) {
                showMessageBox(StringResolver.resolve(mActivity, "dialogInterruptTitle", R.string.dtf_message_box_title_operation_fail),
                        "", null,
                        StringResolver.resolve(mActivity, "dialogInterruptCancel", R.string.dtf_message_box_btn_retry_exit),
                        "Z1046", new IDTUICallBack.MessageBoxCallBack() {
                            @Override
                            public void onCancel() {
                                RecordService.getInstance().recordEvent(2, "userBack", "type", "pressCloseButton");
                                sendErrorCode("Z1046");
                            }

                            @Override
                            public void onOK() {
                            }
                        });
            }
            // Set only inside this branch, so cleanAndRetryFaceScan restarts the camera preview
            // only for a scan this method interrupted.
            pageStatus = STATUS_PAUSE;
        }
    }

    // onCreate
    @Override
    public void onCreate(IDTFragment bizFragment, Activity activity) {
        // Stores the host references, resets pageStatus to STATUS_INIT (0) and creates the
        // uploader, which must exist before onFaceComplete fills it.
        this.mBizFragment = bizFragment;
        this.mActivity = activity;
        pageStatus = 0;
        verifyContent = new OssContentUploader("FACE", FaceSdkConfig.getInstance().token);
    }

    // onDestroy
    @Override
    public void onDestroy() {
        // Tears down in an order that stops new work first: countdown, face service, frame lists,
        // then the session handler under the session lock, then the result holder, optional
        // helpers, upload ids and this presenter's own pending messages. Face service exceptions
        // are ignored so teardown continues.
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        FaceCaptureSession frame = FaceCaptureSession.INSTANCE;
        if (frame.faceService != null) {
            try {
                frame.faceService.release();
            } catch (Exception e) {
            }
        }
        frame.clearFrames(frame.frameBuffer);
        frame.clearFrames(frame.videoFrames);


        // Locks the session object while detaching the handler, the same monitor initToyger holds
        // while it rebuilds the frame buffers.
        synchronized (frame) {
            Handler handler = frame.handler;
            if (handler != null) {
                handler.removeCallbacks(null);
                handler.removeMessages(0);
                frame.handler = null;
            }
        }
        // Dropping these references and clearing initialized leaves the singleton session for
        // initToyger to rebuild from scratch.
        frame.camera = null;
        frame.faceService = null;
        frame.initialized = false;

        ResourceManager.release(0);

        FaceCaptureResult holder = frame.resultHolder;
        // The preview bitmap is recycled only if it is not already, freeing its pixels before the
        // reference is dropped.
        if (holder.previewBitmap != null && !holder.previewBitmap.isRecycled()) {
            holder.previewBitmap.recycle();
            holder.previewBitmap = null;
        }
        holder.clear();
        holder.faceImageData = null;
        holder.signData = null;
        holder.faceAttr = null;
        holder.signedFaceImage = null;
        holder.nfcSignature = null;
        holder.nfcData = null;
        holder.faceImage = null;
        holder.extraData = null;


        // Helpers exist only if initToyger created them; each is released and nulled so a later
        // scan builds fresh ones.
        if (frame.chameleonCapture != null) {
            frame.chameleonCapture.release();
            frame.chameleonCapture = null;
        }

        // A release failure is recorded rather than thrown so the rest of teardown still runs.
        try {
            if (frame.photinus != null) {
                frame.photinus.d();
                frame.photinus = null;
            }
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        }
        // A new empty holder replaces the cleared one so a later scan never sees this scan's data.
        frame.resultHolder = new FaceCaptureResult();

        if (frame.faceInfoSubmitter != null) {
            frame.faceInfoSubmitter.release();
            frame.faceInfoSubmitter = null;
        }

        // Resets the shared id registry so ids handed out by nextId start over for the next
        // session.
        OssUploadRegistry.registry.reset();

        // Milliseconds since the presenter was built, logged as the page lifetime.
        long toyegrTimeCost = System.currentTimeMillis() - activityStartTime;
        String timeCost = Long.toString(toyegrTimeCost);
        RecordService.getInstance().recordEvent(2, "destroyToygerActivity", "timeCost", timeCost);

        // Pending work on the presenter's own handler is cleared last, after everything that could
        // post to it is gone.
        uiControlHandler.removeCallbacks(null);
        uiControlHandler.removeMessages(0);
    }

    // onStart
    @Override
    public void onStart() {

    }

    @Override
    public void onViewAttach(IDTFragment biz, Activity activity) {
        // The fragment is stored before the null check, so a missing fragment leaves the field
        // null and nothing else is set up.
        this.mBizFragment = biz;
        if (mBizFragment == null) {
            return;
        }
        this.mActivity = activity;

        // Close handling and the voice switch are registered before the fragment is told its UI
        // loaded; initToyger then starts the camera and face service.
        closeCallBack = getCloseCallBack();
        mBizFragment.setCloseCallBack(closeCallBack);
        mBizFragment.setDTCallBack(new IDTFragment.IDTCallBack() {
            @Override
            public void onElderAudioSwitch(boolean isOpen) {
                isAudioOpen = isOpen;
            }
        });


        mBizFragment.onUILoadSuccess();
        initToyger();
    }

    // onActivityResult
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Builds the close handler: onBack does nothing, onClose asks for confirmation and its OK ends
     * the flow with Z1008 while cancel just resumes.
     */
    public IDTFragment.ICloseCallBack getCloseCallBack() {
        return new IDTFragment.ICloseCallBack() {
            @Override
            public void onBack() {
            }

            @Override
            public void onClose() {
                boolean ret = showMessageBox(
                        StringResolver.resolve(mActivity, "dialogExitTitle", R.string.dtf_message_box_title_exit_tip),
                        StringResolver.resolve(mActivity, "dialogExitMsg", R.string.dtf_message_box_message_exit_tip),
                        StringResolver.resolve(mActivity, "dialogExitConfirm", R.string.dtf_message_box_btn_ok_tip),
                        StringResolver.resolve(mActivity, "dialogExitCancel", R.string.dtf_message_box_btn_cancel_tip),
                        "Z1008",
                        new IDTUICallBack.MessageBoxCallBack() {
                            @Override
                            public void onOK() {
                                RecordService.getInstance().recordEvent(2, "userBack", "type", "pressCloseButton");
                                sendErrorCode("Z1008");
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                // ret is true only when the box was actually shown; then the back is logged as a
                // failure and the frame store and face service are reset while the user decides.
                // If another dialog was already up nothing is reset.
                if (ret) {
                    RecordService.getInstance().recordEvent(2, "faceScanFailed", "errType", "back", "msg", CapturedFrameStore.INSTANCE.getErrorMessage());
                    CapturedFrameStore.INSTANCE.reset();
                    ToygerFaceService svc = FaceCaptureSession.INSTANCE.faceService;
                    if (svc != null) {
                        try {
                            svc.reset();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        };
    }

    /**
     * Back goes first to the fragment, is swallowed while a dialog is up, and otherwise acts as
     * the close button. The method returns true on every path, so the activity's default back
     * handling never runs.
     */
    @Override
    public boolean onBackPressed() {
        if (mBizFragment.onBackPressed()) {
            return true;
        }

        if (mBizFragment.hasShowMessageBox()) {
            return true;
        }

        if (closeCallBack == null) {
            closeCallBack = getCloseCallBack();
        }
        closeCallBack.onClose();
        return true;
    }

    /**
     * Handles message 904 with a tip code and a step. The tip code picks the title and the voice
     * prompt, code plus step pick the action line, and the code also updates the liveness action
     * sent to the face service.
     */
    public void showFaceTips(int actionType, int step, Bundle params) {
        String title = getPromptTitle(actionType, params);
        String prompt = getActionTitle(actionType, step);

        mBizFragment.onFaceTipsUpdateFace(prompt, title);

        updateUiShowAction(actionType);

        // Voice plays only when enabled and the tip differs from the last voiced one; soundPlay
        // ignores codes without a prompt and leaves currentAudio unchanged for them.
        if (isAudioOpen && currentAudio != actionType) {
            soundPlay(actionType);
        }
    }

    /**
     * Runs when the user accepts the timeout dialog. If onPause had interrupted the scan, the
     * camera preview is started again first; errors there are logged, not thrown.
     */
    private void cleanAndRetryFaceScan() {
        CameraController cameraController = null;
        if (pageStatus == STATUS_PAUSE && mCameraSurfaceView != null && ((cameraController = mCameraSurfaceView.getCameraInterface()) != null) && cameraController.getCamera() != null) {
            try {
                cameraController.getCamera().startPreview();
            } catch (Throwable e) {
                RecordService.getInstance().recordEvent(4, "cameraException", "errMsg", Log.getStackTraceString(e));
            }
        }
        // Resets page state and moves the retry count up by one (0 becomes 1 on the first retry),
        // clears the frame store and tells the face service the new count, ignoring any exception
        // it throws.
        pageStatus = STATUS_INIT;
        SgomInfoManager.updateToken();
        RecordService.getInstance().recordEvent(2, "faceScan", "status", "time out, user retry:" + faceScanRetryCnt);
        faceScanRetryCnt++;
        CapturedFrameStore.INSTANCE.reset();
        FaceCaptureSession session = FaceCaptureSession.INSTANCE;
        ToygerFaceService service = session.faceService;
        if (service != null) {
            try {
                session.faceScanRetryCnt = faceScanRetryCnt;
                service.retry(faceScanRetryCnt);
            } catch (Exception e) {
            }
        }
        // The fragment learns the new count; message 910 then makes retryFaceScan build a fresh
        // countdown on the handler's thread.
        mBizFragment.onRetry(faceScanRetryCnt);
        uiControlHandler.sendEmptyMessage(910);
    }

    /**
     * Builds the scan countdown. Its length is 20 seconds unless the config's coll.time is
     * positive, e.g. time 30 gives 30 while time 0 keeps 20. The total is captured so each tick
     * reports both remaining and total to the fragment.
     */
    public void retryFaceScan() {
        AndroidClientConfig clientConfig = FaceSdkConfig.getInstance().getClientConfig();
        int countDownSeconds = 20;
        if (clientConfig != null && clientConfig.getColl() != null && clientConfig.getColl().time > 0) {
            countDownSeconds = clientConfig.getColl().time;
        }

        final int finalCountDownSeconds = countDownSeconds;
        CountDownTimer.CountDownCallback countDownCallback = new CountDownTimer.CountDownCallback() {
            @Override
            public void onCountDownUpdate(int remaining) {
                // Ticks may arrive on another thread; they are reposted to uiControlHandler and
                // re-entered there, so fragment calls happen on that handler's thread. Completion
                // uses the same guard.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    uiControlHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onCountDownUpdate(remaining);
                        }
                    });
                    return;
                }
                mBizFragment.onTimeChanged(remaining, finalCountDownSeconds);
            }

            @Override
            public void onCountdownCompleted() {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    uiControlHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onCountdownCompleted();
                        }
                    });
                    return;
                }
                // On timeout the failure is logged; with retries left the buffered frames are
                // dropped and a retry dialog shown, with none left checkRetryCount has already
                // shown the final one.
                RecordService.getInstance().recordEvent(2, "faceScanFailed", "errType", "timeOut", "msg", CapturedFrameStore.INSTANCE.getErrorMessage());

                if (checkRetryCount()) {
                    FaceCaptureSession.INSTANCE.clearFrames(FaceCaptureSession.INSTANCE.frameBuffer);
                    String title = StringResolver.resolve(mActivity, "dialogTimeOutTitle", R.string.dtf_message_box_title_retry_face_scan);
                    // A page that is not INIT, that is paused or stopped, gets the
                    // interrupted-operation title instead of the plain timeout title.
                    if (pageStatus != STATUS_INIT) {
                        title = StringResolver.resolve(mActivity, "dialogInterruptTitle", R.string.dtf_message_box_title_operation_fail);
                    }
                    showMessageBox(title, StringResolver.resolve(mActivity, "dialogTimeOutMsg", R.string.dtf_message_box_message_retry_face_scan),
                            StringResolver.resolve(mActivity, "dialogTimeOutConfirm", R.string.dtf_message_box_btn_retry_ok),
                            null, "Z1005", new IDTUICallBack.MessageBoxCallBack() {
                                @Override
                                public void onOK() {
                                    // OK starts the retry path; cancel logs the user leaving and
                                    // ends the flow with Z1005.
                                    cleanAndRetryFaceScan();
                                }

                                @Override
                                public void onCancel() {
                                    RecordService.getInstance().recordEvent(2, "faceScan", "status", "time out, user back");
                                    sendErrorCode("Z1005");
                                }
                            });
                }
            }
        };
        // The new timer replaces the reference to any earlier one in mCountDown.
        mCountDown = new CountDownTimer(countDownSeconds, countDownCallback);
    }


    /**
     * Handles message 902 once capture finishes: logs the time since faceScanStartTime, stops
     * preview and countdown, removes the camera surface on the handler thread, and moves uploading
     * and verification to a background thread.
     */
    private void onFaceComplete() {
        long scanTimeCost = System.currentTimeMillis() - faceScanStartTime;
        String timeCost = String.valueOf(scanTimeCost);
        RecordService.getInstance().recordEvent(2, "faceScan", "status", "face completed", "scanCost", timeCost);
        stopPreview();

        if (mCountDown != null) {
            mCountDown.cancel();
        }
        RecordService.getInstance().recordEvent(2, "uploadFaceImage", "status", "start upload face image");

        uiControlHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mCameraContainer.removeView(mCameraSurfaceView);
                } catch (Throwable e) {
                    RecordService.getInstance().recordException(e);
                }
            }
        });

        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                OSSConfig ossConfig = FaceSdkConfig.getInstance().getOssConfig();

                // generateUploadContent already sends Z6004 or Z1025 when the image or config is
                // missing; repeating the checks here only keeps onFaceVerify from running in those
                // cases.
                generateUploadContent(ossConfig);

                FaceCaptureResult holder = FaceCaptureSession.INSTANCE.resultHolder;
                // contentSigEnabled chooses the signed image, the same choice
                // generateUploadContent makes.
                byte[] faceImage = FaceSdkConfig.getInstance().contentSigEnabled ? holder.signedFaceImage : holder.faceImage;
                if (faceImage == null || ossConfig == null) {
                    return;
                }
                onFaceVerify();
            }
        });
    }

    /**
     * Decides how the built task runs. When the protocol has a next step, the task is queued
     * without a validate callback and the page hands off; otherwise the task runs at once.
     */
    public void onFaceVerify() {
        boolean hasNextProtocol = false;
        if (FaceSdkConfig.getInstance().getProtocolContent() != null) {
            hasNextProtocol = FaceSdkConfig.getInstance().getProtocolContent().hasNextProtocol();
        }
        VerifyTask task = getVerifyTask(hasNextProtocol);
        // Queued tasks are kept ordered by VerifyTaskComparator, which matters only once two or
        // more are waiting. On the handler thread the fragment hears verification ended, the next
        // flow opens with a PENDING result and this activity finishes.
        if (hasNextProtocol) {
            if (task != null) {
                VerifyTask.pendingTasks.add(task);
                if (VerifyTask.pendingTasks.size() > 1) {
                    Collections.sort(VerifyTask.pendingTasks, new VerifyTaskComparator());
                }
            }
            uiControlHandler.post(new Runnable() {
                @Override
                public void run() {
                    mBizFragment.onVerifyEnd();
                    IFlowCheck flowCheck = FaceSdkConfig.getInstance().flowCheck;
                    if (flowCheck != null) {
                        flowCheck.gotoNextFlow(mActivity, "PENDING", "PENDING", DTFaceFacade.S_EXTRAS);
                    }
                    mActivity.finish();
                }
            });
        } else {
            // With upload results in the uploader the task goes to the background executor through
            // VerifyTaskRunnable; otherwise it executes on the calling thread, which from
            // onFaceComplete is its background thread.
            if (task.uploader != null && task.uploader.uploadResults != null && task.uploader.uploadResults.size() > 0) {
                BackgroundExecutor.execute(new VerifyTaskRunnable(task));
            } else {
                task.execute();
            }
        }
    }

    /**
     * Returns true when another retry is allowed. After capture has completed it returns false
     * without a dialog. The maximum is 4 unless the config has a coll section, in which case its
     * retry value is used as is, even 0.
     */
    public boolean checkRetryCount() {
        int maxRetryCount = 4;
        WorkState prevWorkState = FaceCaptureSession.INSTANCE.workState;
        if (WorkState.FACE_COMPLETED == prevWorkState) {
            return false;
        }


        AndroidClientConfig clientConfig = FaceSdkConfig.getInstance().getClientConfig();
        if (clientConfig != null && clientConfig.getColl() != null) {
            maxRetryCount = clientConfig.getColl().retry;
        }
        // At or past the limit the frame buffer is cleared, the final dialog is shown with Z1006
        // on OK, and false is returned so callers skip their own retry dialog. Example: with the
        // default 4, after the fourth accepted retry the count is 4 and the next timeout lands
        // here.
        if (faceScanRetryCnt >= maxRetryCount) {
            FaceCaptureSession.INSTANCE.clearFrames(FaceCaptureSession.INSTANCE.frameBuffer);
            String title = StringResolver.resolve(mActivity, "dialogTooManyRetriesTitle", R.string.dtf_message_box_title_retry_face_scan_time_out);
            String message = StringResolver.resolve(mActivity, "dialogTooManyRetriesMsg", R.string.dtf_message_box_message_retry_face_scan_time_out);
            String confirm = StringResolver.resolve(mActivity, "dialogTooManyRetriesConfirm", R.string.dtf_message_box_message_btn_retry_ok_time_out);
            showMessageBox(title, message, confirm, null, "Z1006", new IDTUICallBack.MessageBoxCallBack() {
                @Override
                public void onOK() {
                    RecordService.getInstance().recordEvent(2, "faceScan", "status", "time out, not success");
                    sendErrorCode("Z1006");
                }

                @Override
                public void onCancel() {

                }
            });
            return false;
        } else {
            return true;
        }

    }

    // startPreview
    public void startPreview() {
        // The still image is shown only when the page is stopped, otherwise hidden.
        showAvatar(pageStatus == STATUS_STOP, false);

        FaceCaptureSession frame = FaceCaptureSession.INSTANCE;
        if (frame != null && mCameraSurfaceView != null) {
            mCameraSurfaceView.setVisibility(View.VISIBLE);
            // The static preview size cap is set before the surface starts, and the session is
            // registered as the surface's camera callback.
            CameraConfig.maxSize = 600;
            mCameraSurfaceView.a(mActivity, true, true, null);
            mCameraSurfaceView.setCameraCallback(frame);

        }

        // The fragment is told the preview began even when no surface view exists.
        mBizFragment.onCameraPreviewBegin();
    }

    // stopPreview
    public void stopPreview() {
        // Stops only the preview, not the camera, and tells the fragment the preview ended.
        CameraController cameraController = null;
        if (mCameraSurfaceView != null) {
            cameraController = mCameraSurfaceView.getCameraInterface();
        }

        if (cameraController != null) {
            cameraController.stopPreview();
        }

        mBizFragment.onCameraPreviewEnd();
    }

    /**
     * Sets up one scan: camera view and preview, a reset session, a new face service, optional
     * photinus and chameleon helpers from the upload config, frame buffers and service config,
     * then the countdown. Does nothing once the page is stopped. A missing surface, a failed
     * service init, a failed emulator build or a null client config all end with Z1001.
     */
    public void initToyger() {
        if (pageStatus == STATUS_STOP) {
            return;
        }
        RecordService.getInstance().recordEvent(2, "faceScan", "status", "start preview");
        SgomInfoManager.updateSgomInfo(-11706411, null);

        FaceCaptureSession frame = FaceCaptureSession.INSTANCE;
        if (frame != null) {
            initCameraView();
            startPreview();

            if (mCameraSurfaceView != null) {
                Context deviceContext = mActivity;
                CameraController cameraController = mCameraSurfaceView.getCameraInterface();
                if (deviceContext != null) {
                    deviceContext = deviceContext.getApplicationContext();
                }
                boolean ret = false;

                // Session flags are reset to defaults before the service starts; photinus and
                // colour stripes default on and are overridden from the upload config only after
                // the service init succeeds. A helper left from an earlier scan is released first.
                frame.resultHolder.clear();
                frame.workState = WorkState.INIT;
                frame.captureFinished = new AtomicBoolean(false);
                frame.configApplied = false;
                frame.usePhotinus = true;
                frame.useColorStripes = true;
                frame.photinusActive = false;
                frame.photinusSetupPending = true;
                try {
                    if (frame.photinus != null) {
                        frame.photinus.d();
                        frame.photinus = null;
                    }
                } catch (Throwable e) {
                    RecordService.getInstance().recordException(e);
                }

                frame.startTime = null;
                frame.clearFrames(frame.frameBuffer);
                frame.clearFrames(frame.videoFrames);

                // The session gets this presenter's handler and camera, which is how it can post
                // the messages handled in uiControlHandler.
                frame.handler = uiControlHandler;
                frame.camera = cameraController;

                frame.faceService = new ToygerFaceService();
                // The face service receives the session as its callback; only a true result
                // continues setup.
                if (frame.faceService.init(deviceContext, false, frame)) {
                    AndroidClientConfig clientConfig = FaceSdkConfig.getInstance().getClientConfig();
                    if (clientConfig != null) {
                        Upload upload = clientConfig.getUpload();
                        if (upload != null) {
                            frame.usePhotinus = upload.photinusVideo;
                            frame.cameraMode = upload.photinusType;
                            frame.useColorStripes = upload.enableSmoothTransition;
                            FaceSdkConfig.getInstance().chameleonEnabled = upload.chameleonFrameEnable;
                        }
                    }
                    // If the emulator cannot be built, the error is logged as a config error and
                    // init ends with Z1001 instead of running without it.
                    boolean photinusReady = true;
                    if (frame.usePhotinus) {
                        try {
                            frame.photinus = new PhotinusEmulator();
                        } catch (Throwable e) {
                            RecordService.getInstance().recordEvent(4, "ClientConfigError", "status", Log.getStackTraceString(e));
                            photinusReady = false;
                        }
                    }

                    if (photinusReady) {
                        if (FaceSdkConfig.getInstance().chameleonEnabled) {
                            frame.chameleonCapture = new ChameleonContent();
                        }
                        if (clientConfig == null) {
                            RecordService.getInstance().recordEvent(4, "ClientConfigError", "status", "ClientCfg null");
                        } else {
                            boolean uploadEnabled = false;
                            FaceSdkConfig config = FaceSdkConfig.getInstance();

                            // Frame buffering is on when screen or camera video is enabled;
                            // buffers are created or cleared under the session lock together with
                            // the drop counters.
                            if (config.screenVideoEnabled || config.cameraVideoEnabled) {
                                uploadEnabled = true;
                            }
                            synchronized (frame) {
                                frame.uploadEnabled = uploadEnabled;
                                if (frame.uploadEnabled) {
                                    if (frame.frameBuffer == null) {
                                        frame.frameBuffer = new CopyOnWriteArrayList<>();
                                    } else {
                                        frame.clearFrames(frame.frameBuffer);
                                    }
                                    if (frame.videoFrames == null) {
                                        frame.videoFrames = new CopyOnWriteArrayList<>();
                                    } else {
                                        frame.clearFrames(frame.videoFrames);
                                    }
                                    frame.remainingDropFrames = 0;
                                    frame.dropping = false;
                                    frame.clearFrames(frame.videoFrames);
                                }
                            }
                            AndroidClientConfig clientConfig1 = FaceSdkConfig.getInstance().getClientConfig();

                            // Frame cap: 30 by default; a positive configured limit is used but
                            // never below 10, e.g. 5 gives 10, 50 gives 50 and 0 keeps 30.
                            int maxFrames = 30;
                            if (clientConfig1 != null && clientConfig1.getColl() != null) {
                                int maxCount = clientConfig1.getColl().getCaptureFrameLimit();
                                if (maxCount > 0) {
                                    maxFrames = Math.max(maxCount, 10);
                                }
                            }
                            frame.maxFrameBuffer = maxFrames;

                            // Optional model files go into the service config only when they exist
                            // and read back non-null.
                            File file = FileStorage.getFaceDataFile(FaceSdkConfig.getInstance().getContext());
                            if (file != null) {
                                byte[] data = ByteUtils.readFile(file.getAbsolutePath());
                                if (data != null) {
                                    frame.serviceConfig.put("toyger.face.dat", data);
                                }
                            }
                            File qualityFile = FileStorage.getFileByName(FaceSdkConfig.getInstance().getContext(), "e047462a83518c799c4082850d19c250");
                            if (qualityFile != null) {
                                byte[] data = ByteUtils.readFile(qualityFile.getAbsolutePath());
                                if (data != null) {
                                    frame.serviceConfig.put("toyger.quality.dat", data);
                                }
                            }
                            // The remaining entries pass settings to the face service; null
                            // algorithm or upload sections are sent as empty strings.
                            frame.serviceConfig.put("porting", "JRCloud");

                            frame.serviceConfig.put("pubkey", ByteUtils.readPublicKey(FaceSdkConfig.getInstance().getContext(), "bid-log-key-public.key"));
                            frame.serviceConfig.put("meta_serializer", Integer.toString(1));
                            frame.serviceConfig.put("photinus", frame.usePhotinus);
                            frame.serviceConfig.put("enableCapture", ClientConfigUtil.a());
                            frame.serviceConfig.put("enableVideoCapture", FaceSdkConfig.getInstance().screenVideoEnabled || FaceSdkConfig.getInstance().cameraVideoEnabled);
                            frame.serviceConfig.put("LocalMatchingCommand", clientConfig.getVerifyMode());
                            frame.serviceConfig.put("algorithm", clientConfig.getAlgorithm() != null ? clientConfig.getAlgorithm() : "");
                            frame.serviceConfig.put("upload", clientConfig.getUpload() != null ? clientConfig.getUpload() : "");
                            // The capturing state and ret are set only on this full path, so every
                            // earlier exit falls through to Z1001.
                            frame.workState = WorkState.FACE_CAPTURING;
                            ret = true;
                        }
                    }
                }
                // On success the retry count and scan start time are reset and the countdown
                // built; return skips the failure report below.
                if (ret) {
                    RecordService.getInstance().recordEvent(2, "faceScan", "status", "faceScan init Success");
                    faceScanRetryCnt = 0;
                    faceScanStartTime = System.currentTimeMillis();
                    retryFaceScan();
                    return;
                }
            }
            RecordService.getInstance().recordEvent(2, "faceScan", "status", "init toyger presenter fail");
            sendErrorCode("Z1001");
        }
    }

    /**
     * Idempotent: true when the surface already exists, false when the fragment offers no
     * container. The avatar is added after the surface so it draws above it in the FrameLayout;
     * both fill the container (-1 is MATCH_PARENT) and the avatar starts hidden.
     */
    public boolean initCameraView() {
        if (mCameraSurfaceView != null) {
            return true;
        }
        mCameraContainer = mBizFragment.getCameraContainer();
        if (mCameraContainer == null) {
            return false;
        }
        mCameraContainer.setVisibility(View.VISIBLE);

        mCameraSurfaceView = new CameraSurfaceView(mActivity, null);
        mAvatarView = new ImageView(mActivity, null);
        mAvatarView.setVisibility(View.GONE);
        mAvatarView.setScaleType(ImageView.ScaleType.FIT_XY);
        mCameraContainer.addView(mCameraSurfaceView, new FrameLayout.LayoutParams(-1, -1));
        mCameraContainer.addView(mAvatarView, new FrameLayout.LayoutParams(-1, -1));
        return true;
    }

    /**
     * Same pattern for the photinus view: created once inside the fragment's container and filling
     * it; false when there is no container.
     */
    public boolean initPhotinusView() {
        if (mPhotinusView != null) {
            return true;
        }
        mPhotinusContianer = mBizFragment.getPhotinusContainer();
        if (mPhotinusContianer == null) {
            return false;
        }
        mPhotinusContianer.setVisibility(View.VISIBLE);
        mPhotinusView = new View(mActivity, null);
        mPhotinusContianer.addView(mPhotinusView, new FrameLayout.LayoutParams(-1, -1));

        return true;
    }

    /**
     * Covers or uncovers the camera with a still of the last colour frame from CapturedFrameStore.
     * Hiding always applies; showing returns early when the view is already visible, keeping its
     * current image.
     */
    private void showAvatar(boolean show, boolean blur) {
        if (mAvatarView == null) {
            return;
        }
        if (!show) {
            mAvatarView.setVisibility(View.GONE);
        } else {
            if (mAvatarView.getVisibility() == View.VISIBLE) {
                return;
            }
            mAvatarView.setVisibility(View.VISIBLE);
            CapturedFrameStore frame = CapturedFrameStore.INSTANCE;
            Bitmap bitmap = frame.toBitmap(frame.colorBuffer, frame.colorWidth, frame.colorHeight, frame.colorFrameMode, true);
            if (blur) {
                Bitmap blurBitmap = null;
                if (bitmap != null) {
                    try {
                        // Blurs by downscaling: the frame is drawn at one sixth size with bitmap
                        // filtering, e.g. 720x1280 becomes 120x213, then passed through
                        // compressBitmap. Running out of memory leaves the view visible with its
                        // old image.
                        blurBitmap = Bitmap.createBitmap((int) (bitmap.getWidth() / 6.0f), (int) (bitmap.getHeight() / 6.0f), Bitmap.Config.ARGB_4444);
                        Canvas canvas = new Canvas(blurBitmap);
                        canvas.scale(1.0f / 6.0f, 1.0f / 6.0f);
                        Paint paint = new Paint();
                        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
                        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                        blurBitmap = ValidateMetaEnricher.compressBitmap(blurBitmap, 1, true);
                    } catch (OutOfMemoryError e) {
                    }
                }

                if (blurBitmap != null) {
                    mAvatarView.setImageBitmap(blurBitmap);
                }
            } else if (bitmap != null) {
                // Unblurred, a copy of the frame is shown.
                mAvatarView.setImageBitmap(Bitmap.createBitmap(bitmap));
            }
        }
    }

    /**
     * Maps a tip code to the prompt title. Codes 5, 6 and 20 share the bad-pitch text and 21 and
     * 23 the occlusion text; codes with no case pass an empty name and -1 to StringResolver.
     */
    public String getPromptTitle(int actionType, Bundle params) {
        // 提示
        int promptResId = -1;
        String promptStrName = "";
        switch (actionType) {
            case 1:
                promptResId = R.string.dtf_no_face;
                promptStrName = "faceNotFound";
                break;
            case 2:
                promptResId = R.string.dtf_distance_too_far;
                promptStrName = "faceTooFar";
                break;
            case 3:
                promptResId = R.string.dtf_distance_too_close;
                promptStrName = "faceTooClose";
                break;
            case 4:
                promptResId = R.string.dtf_face_not_in_center;
                promptStrName = "faceNotIn";
                break;
            case 5:
            case 6:
                promptResId = R.string.dtf_bad_pitch;
                promptStrName = "badPitch";
                break;
            case 7:
                promptResId = R.string.dtf_is_moving;
                promptStrName = "faceIsMoving";
                break;
            case 8:
                promptResId = R.string.dtf_bad_brightness;
                promptStrName = "faceBrightless";
                break;
            case 9:
                promptResId = R.string.dtf_bad_quality;
                promptStrName = "faceBadQuality";
                break;
            case 10:
                promptResId = R.string.dtf_bad_eye_openness;
                promptStrName = "eyesOnScreen";
                break;
            case 11:
                promptResId = R.string.dtf_blink_openness;
                promptStrName = "blink";
                break;
            case 12:
                promptResId = R.string.dtf_stack_time;
                promptStrName = "stackTime";
                break;
            case 14:
                promptResId = R.string.dtf_left_yaw_guide;
                promptStrName = "leftYaw";
                break;
            case 15:
                promptResId = R.string.dtf_right_yaw_guide;
                promptStrName = "rightYaw";
                break;
            case 19:
                promptResId = R.string.dtf_face_too_more;
                promptStrName = "faceTooMore";
                break;
            case 20:
                promptResId = R.string.dtf_bad_pitch;
                promptStrName = "badPitch";
                break;
            case 21:
            case 23:
                promptResId = R.string.dtf_has_occlusion;
                promptStrName = "faceOcclusion";
                break;
            case 22:
                promptResId = R.string.dtf_has_hat;
                promptStrName = "hasHat";
                break;
            case 100:
                promptResId = R.string.dtf_topText_do_photinus;
                promptStrName = "doPhotinus";
                break;
            default:
                break;
        }

        return StringResolver.resolve(mActivity, promptStrName, promptResId);
    }

    /**
     * Picks the action line from the tip code (prev) and the step (type). Tips 20 to 23 always get
     * the quality title; their case falls through into default, which only breaks. Otherwise the
     * step decides, and steps 1, 2, 3 and 6 mark a liveness action as seen.
     */
    public String getActionTitle(int prev, int type) {
        // 动作提示
        int actionResId = -1;
        String actionStrName = "";
        switch (prev) {
            case 20:
            case 21:
            case 22:
            case 23:
                actionResId = R.string.dtf_static_message_quality_tips;
                actionStrName = "qualityTitle";
            default:
                break;
        }

        if (actionResId == -1) {
            switch (type) {
                case 0:
                    // Step 0 shows photinus tips until a liveness step was seen; after that it
                    // shows the blink title only for a non-zero tip, e.g. tip 4 gives
                    // faceTitleBlink while tip 0 leaves the name empty and the id -1.
                    if (!hasLivenessAction) {
                        actionResId = R.string.dtf_face_photinus_comm_tips_text;
                        actionStrName = "photinusCommTips";
                    } else {
                        if (prev != 0) {
                            actionResId = R.string.dtf_face_comm_tips_text;
                            actionStrName = "faceTitleBlink";
                        }
                    }
                    break;
                case 1:
                    actionResId = R.string.dtf_face_comm_tips_text;
                    hasLivenessAction = true;
                    actionStrName = "faceTitleBlink";
                    break;
                case 3:
                    hasLivenessAction = true;
                    actionResId = R.string.dtf_static_message_right_yaw_liveness;
                    actionStrName = "rightYawLiveness";
                    break;
                case 2:
                    hasLivenessAction = true;
                    actionResId = R.string.dtf_static_message_left_yaw_liveness;
                    actionStrName = "leftYawLiveness";
                    break;
                case 6:
                    hasLivenessAction = true;
                    actionResId = R.string.dtf_face_photinus_comm_tips_text;
                    actionStrName = "photinusCommTips";
                    break;
                default:
                    break;
            }
        }
        return StringResolver.resolve(mActivity, actionStrName, actionResId);
    }

    /**
     * Shows a dialog through the fragment, one at a time: if one is already up it returns false
     * and callBack is never called. Either button first resumes the scan, then forwards to
     * callBack. Returns whether a box was shown, and only then is the scan paused.
     */
    public boolean showMessageBox(String title, String msg, String msgFirst, String msgSecond,
                                  String errorCode,
                                  final IDTUICallBack.MessageBoxCallBack callBack) {
        if (isAudioOpen) {
            AudioPlayer.stop();
        }
        if (mBizFragment.hasShowMessageBox()) {
            return false;
        }
        boolean isShow = mBizFragment.onMessageBoxShow(title, msg, msgFirst, msgSecond, errorCode, new IDTUICallBack.MessageBoxCallBack() {
            @Override
            public void onOK() {
                pauseFaceScanProcess(false);
                if (callBack != null) {
                    callBack.onOK();
                }
            }

            @Override
            public void onCancel() {
                pauseFaceScanProcess(false);
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
        if (isShow) {
            pauseFaceScanProcess(true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Pauses or resumes the scan around dialogs by swapping the session's work state with PAUSE
     * and pausing or resuming the countdown.
     */
    private void pauseFaceScanProcess(boolean pause) {
        WorkState cur = FaceCaptureSession.INSTANCE.workState;
        // When already paused only the countdown is paused again, and prevWorkState keeps the
        // earlier state so the later resume does not restore PAUSE.
        if (pause && FaceCaptureSession.INSTANCE.workState == WorkState.PAUSE) {
            if (mCountDown != null) {
                mCountDown.pause();
            }
            return;
        }
        if (pause) {
            if (mCountDown != null) {
                mCountDown.pause();
            }
            FaceCaptureSession.INSTANCE.workState = WorkState.PAUSE;
            prevWorkState = cur;
        } else {
            if (mCountDown != null) {
                // Resuming hands the countdown a fresh message from its own handler and restores
                // the state the matching pause saved; it relies on a pause having set
                // prevWorkState.
                mCountDown.handleMessage(mCountDown.handler.obtainMessage());
            }
            FaceCaptureSession.INSTANCE.workState = prevWorkState;
        }
    }

    /**
     * Work state saved by pauseFaceScanProcess(true) and restored when the dialog closes.
     */
    public WorkState prevWorkState = null;

    public boolean showErrorMsgBox(final String errCode, final IDTUICallBack.MessageBoxCallBack callBack) {

        // Returns true when the code belongs to a dialog group, compared case-insensitively, and its
        // box is shown; the callback's onOK then finishes the flow. The groups are network, SDK
        // error, camera open and unsupported device.
        if (errCode.equalsIgnoreCase("Z1025") || errCode.equalsIgnoreCase("Z1028")
                || errCode.equalsIgnoreCase("Z1026")
                || errCode.equalsIgnoreCase("Z1027")
                || errCode.equalsIgnoreCase("Z1011") || errCode.equalsIgnoreCase("Z1012")) {//network error
            return showMessageBox(StringResolver.resolve(mActivity, "dialogNetworkFailedTitle", R.string.dtf_message_box_title_network),
                    StringResolver.resolve(mActivity, "dialogNetworkFailedMsg", R.string.dtf_message_box_message_network),
                    StringResolver.resolve(mActivity, "dialogNetworkFailedConfirm", R.string.dtf_message_box_btn_ok_tip),
                    null, errCode, callBack);
        } else if (errCode.equalsIgnoreCase("Z1001") || errCode.equalsIgnoreCase("Z1013")
                || errCode.equalsIgnoreCase("Z1023")) {
            return showMessageBox(StringResolver.resolve(mActivity, "dialogSDKErrTitle", R.string.dtf_message_box_title_sys_error),
                    StringResolver.resolve(mActivity, "dialogSDKErrMsg", R.string.dtf_message_box_message_sys_error),
                    StringResolver.resolve(mActivity, "dialogSDKErrConfirm", R.string.dtf_message_box_btn_ok_tip),
                    null, errCode, callBack);
        } else if (errCode.equalsIgnoreCase("Z1020") || errCode.equalsIgnoreCase("Z1021")) {
            return showMessageBox(StringResolver.resolve(mActivity, "dialogCamOpenFailedTitle", R.string.dtf_message_box_title_camera_open_fail),
                    StringResolver.resolve(mActivity, "dialogCamOpenFailedMsg", R.string.dtf_message_box_message_reopen),
                    StringResolver.resolve(mActivity, "dialogCamOpenFailedConfirm", R.string.dtf_message_box_btn_ok_tip),
                    null, errCode, callBack);
        } else if (errCode.equalsIgnoreCase("Z1004") || errCode.equalsIgnoreCase("Z1003")
                || errCode.equalsIgnoreCase("Z1018")
                || errCode.equalsIgnoreCase("Z1002")) {
            return showMessageBox(StringResolver.resolve(mActivity, "dialogArchSysFailedTitle", R.string.dtf_message_box_title_not_support),
                    StringResolver.resolve(mActivity, "dialogArchSysFailedMsg", R.string.dtf_message_box_message_not_support),
                    StringResolver.resolve(mActivity, "dialogArchSysFailedConfirm", R.string.dtf_message_box_btn_ok_tip),
                    null, errCode, callBack);
        }
        // Codes outside the four groups return false, as does a group code while another box is
        // showing; onErrorCode then finishes at once.
        return false;
    }

    /**
     * Shorthand for an error with no extra text.
     */
    public void sendErrorCode(String errorCode) {
        sendErrorCode(errorCode, null);
    }

    /**
     * Posts the code as a 903 message so any thread may call it; onErrorCode then runs on the
     * handler's thread. A non-null addition is appended after CODE_SPLIT_SIGN.
     */
    public void sendErrorCode(String errorCode, String addition) {
        Message errMsg = Message.obtain();
        errMsg.what = 903;
        if (addition != null) {
            errorCode = errorCode + CODE_SPLIT_SIGN + addition;
        }
        errMsg.obj = errorCode;
        uiControlHandler.sendMessage(errMsg);
    }

    /**
     * Turns an error message into the end of the flow. The text is split on CODE_SPLIT_SIGN and
     * only the first two parts are used; an empty code becomes Z1000.
     */
    private void onErrorCode(String errorCode) {
        String addition = "";
        if (errorCode.contains(CODE_SPLIT_SIGN)) {
            String[] split = errorCode.split(CODE_SPLIT_SIGN);
            errorCode = split[0];
            addition = split[1];
        }
        if (TextUtils.isEmpty(errorCode)) {
            errorCode = "Z1000";
        }
        mBizFragment.onVerifyEnd();

        // Code 3003 never gets a dialog. With error dialogs on, other codes try showErrorMsgBox:
        // its OK finishes with the code and an empty addition, and if no box is shown the flow
        // finishes at once, also without the addition. With dialogs off, or for 3003, the addition
        // is passed on.
        boolean ret = errorCode.equals("3003");
        if (FaceSdkConfig.getInstance().errorDialogEnabled && !ret) {
            final String finalErrorCode = errorCode;
            ret = showErrorMsgBox(errorCode, new IDTUICallBack.MessageBoxCallBack() {
                @Override
                public void onOK() {
                    sendResponseAndFinish(finalErrorCode, "");
                }

                @Override
                public void onCancel() {
                }
            });
            if (!ret) {
                sendResponseAndFinish(errorCode, "");
            }
        } else {
            sendResponseAndFinish(errorCode, addition);
        }
    }

    /**
     * Logs the close, hands the code and addition to the session and finishes the activity.
     */
    private void sendResponseAndFinish(String errorCode, String addition) {
        RecordService.getInstance().recordEvent(2, "ToygerActivityClose", "errCode", errorCode);

        FaceCaptureSession.INSTANCE.finishWithResult(errorCode, addition);
        mActivity.finish();
    }

    /**
     * Handles 911: makes sure the colour view exists, then tells the fragment the phase began.
     */
    public void startPhotinus() {
        initPhotinusView();
        mBizFragment.onPhotinusBegin();
    }

    /**
     * Handles 912: colours the local view when present, and the fragment receives the colour
     * either way.
     */
    public void onChangePhotinusColor(int color) {
        if (mPhotinusView != null) {
            mPhotinusView.setBackgroundColor(color);
        }
        mBizFragment.onPhotinusColorUpdate(color);
    }

    /**
     * Uploads each non-null chameleon image under a fresh registry id and the key at the same
     * index, so keys must be at least as long as images. Does nothing without chameleon content.
     */
    public void generateChameleonOSSContent(OSSConfig ossConfig) {
        ChameleonContent content = FaceCaptureSession.INSTANCE.chameleonCapture;
        if (content != null) {
            List<byte[]> images = content.images;
            for (int i = 0; i < images.size(); i++) {
                byte[] data = images.get(i);
                if (data != null && ossConfig != null) {
                    verifyContent.upload(OssUploadRegistry.registry.nextId(), ossConfig.BucketName, content.keys.get(i), data, ossConfig);
                }
            }
        }
    }

    /**
     * Queues the uploads for the captured evidence. Fixed ids are 0 face image, 1 colour info, 2
     * colour video as mp4, 8 colour video as zip and 5 verify video; other items take registry ids
     * linked to their key with addKey. generateVerifyContent reads ids 0, 1, 2 and 5 back, so
     * these numbers must match.
     */
    public void generateOSSContent(byte[] image, OSSConfig ossConfig) {
        List<EvidenceItem> items = null;
        TraceRecorder.record(-291334075, null);
        FaceCaptureSession frame = FaceCaptureSession.INSTANCE;
        FaceCaptureResult holder = frame.resultHolder;
        // The face image is uploaded only when photo upload is enabled.
        if (image != null && FaceSdkConfig.getInstance().isPhotoUploadEnabled()) {
            verifyContent.upload(0, ossConfig.BucketName, new StringBuilder().append(ossConfig.FileNamePrefix).append("_0.jpeg").toString(), image, ossConfig);
        }


        if (frame.faceInfoSubmitter != null) {
            items = frame.faceInfoSubmitter.getEvidenceList();
        }
        // Each evidence item's name part is its key without "multipic_", prefixed by "evidence_"
        // when flagged, e.g. key "multipic_left" flagged becomes "evidence_left".
        if (items != null && items.size() > 0) {
            for (EvidenceItem item : items) {
                int id = OssUploadRegistry.registry.nextId();
                verifyContent.upload(id, ossConfig.BucketName, ByteUtils.buildFileName(ossConfig.FileNamePrefix, (item.isEvidence ? "evidence_" : "") + (item.key.replace("multipic_", "")), "jpeg"), item.data, ossConfig);
                verifyContent.addKey(item.key, id);
            }
        }

        if (FaceCaptureSession.INSTANCE.usePhotinus) {
            byte[] colorInfoData = ByteUtils.readFile(holder.colorInfoPath);
            byte[] colorVideoData = ByteUtils.readFile(holder.colorVideoPath);
            // Colour data is used only when both files read back; otherwise usePhotinus is cleared
            // so the verify data leaves its colour URLs empty.
            if (colorInfoData != null && colorVideoData != null) {
                verifyContent.upload(1, ossConfig.BucketName, ByteUtils.buildFileName(ossConfig.FileNamePrefix, "colorinfo", "json"), colorInfoData, ossConfig);
                // The stored frames are re-encoded into a zip beside the mp4 when the emulator's A
                // flag is set or the device is configured for it. A successful encode makes the
                // zip the holder's colour video and uploads it under id 8 with the zip config; a
                // failed encode or no emulator falls back to the mp4 under id 2.
                if ((frame.photinus != null && frame.photinus.A) || ClientConfigUtil.isCfgVideoExDevice()) {
                    String videoPath;
                    PhotinusEmulator photinus = frame.photinus;
                    if (photinus != null) {
                        videoPath = frame.resultHolder.colorVideoPath;
                        int videoW = frame.camera.getColorWidth();
                        int videoH = frame.camera.getColorHeight();
                        int rotation = frame.getAlgorithmRotation();
                        if (!TextUtils.isEmpty(videoPath)) {
                            // Example: ".../color.mp4" becomes ".../color.zip"; an older file at
                            // that path is deleted before encoding.
                            videoPath = videoPath.replace(".mp4", ".zip");
                        }

                        boolean makeVideoRet;
                        try {
                            File videoFile = new File(videoPath);
                            if (videoFile.exists()) {
                                videoFile.delete();
                            }
                            List<byte[]> videoData = photinus.a;
                            ArrayList<ByteBuffer> buffers = null;
                            if (videoData == null) {
                                buffers = new ArrayList<>();
                            } else {
                                buffers = new ArrayList<>();
                                for (byte[] data : videoData) {
                                    try {
                                        // A frame that cannot be wrapped is skipped so one bad
                                        // entry does not stop the encode.
                                        buffers.add(ByteBuffer.wrap(data));
                                    } catch (Throwable e) {
                                    }
                                }
                            }
                            VideoEncoder.encode(buffers, videoFile, videoW, videoH, rotation);
                            makeVideoRet = true;
                        } catch (Exception e) {
                            RecordService.getInstance().recordException(e);
                            makeVideoRet = false;
                        }
                        if (!makeVideoRet) {
                            videoPath = "";
                        }

                        if (!TextUtils.isEmpty(videoPath)) {
                            frame.resultHolder.colorVideoPath = videoPath;
                        }
                    } else {
                        videoPath = "";
                    }

                    if (!TextUtils.isEmpty(videoPath)) {
                        byte[] zipData = ByteUtils.readFile(holder.colorVideoPath);
                        verifyContent.upload(8, ossConfig.BucketName, ByteUtils.buildFileName(ossConfig.FileNamePrefix, "colorvideo", "zip"), zipData, FaceSdkConfig.getInstance().zipOssConfig);
                    } else {
                        verifyContent.upload(2, ossConfig.BucketName, ByteUtils.buildFileName(ossConfig.FileNamePrefix, "colorvideo", "mp4"), colorVideoData, ossConfig);
                    }
                } else {
                    verifyContent.upload(2, ossConfig.BucketName, ByteUtils.buildFileName(ossConfig.FileNamePrefix, "colorvideo", "mp4"), colorVideoData, ossConfig);
                }
            } else {
                frame.usePhotinus = false;
            }
        }

        String videoPath = holder.videoPath;
        if (!TextUtils.isEmpty(videoPath)) {
            byte[] videoData = ByteUtils.readFile(videoPath);
            // A file of 2 bytes or fewer is logged as invalid instead of uploaded.
            if (videoData != null && videoData.length > 2) {
                // a "PK" header means the video was packed as a zip archive
                String videoExt = "mp4";
                if (videoData[0] == 80 && videoData[1] == 75) {
                    videoExt = "zip";
                }
                verifyContent.upload(5, ossConfig.BucketName, ByteUtils.buildFileName(ossConfig.FileNamePrefix, "verifyvideo", videoExt), videoData, ossConfig);
            } else {
                RecordService.getInstance().recordEvent(4, "uploadFaceVideo", "status", "false", "errMsg", "evidence is invalid");
            }
        }

        EvidenceManager faceSubmitter = frame.faceInfoSubmitter;
        List<EvidenceItem> videoItems = null;
        if (faceSubmitter != null) {
            videoItems = faceSubmitter.evidenceItems;
        }
        if (videoItems != null) {
            for (EvidenceItem videoItem : videoItems) {
                // An evidence item pointing at the verify video is not uploaded twice: its altKey,
                // or its key when altKey is empty, is linked to id 5. Other video items get their
                // own id and upload; remaining non-video items are logged as invalid.
                if (TextUtils.equals(videoPath, videoItem.path)) {
                    if (!TextUtils.isEmpty(videoItem.altKey)) {
                        verifyContent.addKey(videoItem.altKey, 5);
                    } else {
                        verifyContent.addKey(videoItem.key, 5);
                    }
                } else if (videoItem.isVideo) {
                    byte[] videoBytes = ByteUtils.readFile(videoItem.path);
                    if (videoBytes != null && videoBytes.length > 2) {
                        String videoExt = "mp4";
                        if (videoBytes[0] == 80 && videoBytes[1] == 75) {
                            videoExt = "zip";
                        }
                        int vid = OssUploadRegistry.registry.nextId();
                        verifyContent.upload(vid, ossConfig.BucketName, ByteUtils.buildFileName(ossConfig.FileNamePrefix, videoItem.key.replace("multipic_", ""), videoExt), videoBytes, ossConfig);
                        verifyContent.addKey(videoItem.key, vid);
                    }
                } else {
                    RecordService.getInstance().recordEvent(4, "uploadFaceVideo", "status", "false", "errMsg", new StringBuilder().append(videoItem.key).append(" is invalid").toString());
                }
            }
        }


        // Chameleon images use their own upload config; a null config is only logged.
        if (FaceSdkConfig.getInstance().chameleonEnabled) {
            OSSConfig chameleonOss = FaceSdkConfig.getInstance().getChameleonOssConfig();
            if (chameleonOss != null) {
                generateChameleonOSSContent(chameleonOss);

            } else {
                RecordService.getInstance().recordEvent(4, "Chameleon", "errMsg", "ossConfig is null");
            }
        }
    }

    /**
     * Assembles the FaceVerifyData for the request from the result holder, the uploader's object
     * keys and the SDK config, and copies capture results into ValidateInfoHolder for later use.
     */
    public FaceVerifyData generateVerifyContent() {
        TraceRecorder.record(-354339754, null);
        FaceCaptureResult holder = FaceCaptureSession.INSTANCE.resultHolder;

        String bizId = FaceSdkConfig.getInstance().token;
        TGFaceAttr faceAttr = holder.faceAttr;

        RecordService.getInstance().recordEvent(2, "startNetVerify", "status", "start net verify");

        String sceneId = "";
        String deviceInfo = "";
        // With buffering on and a video path, sceneId gets ByteUtils.md5 of the path and
        // deviceInfo the object key of id 5; getVerifyTask sends these as verifyVideoMd5 and
        // verifyVideo.
        if (FaceCaptureSession.INSTANCE.uploadEnabled) {
            if (!TextUtils.isEmpty(holder.videoPath)) {
                sceneId = ByteUtils.md5(holder.videoPath);
                deviceInfo = verifyContent.keyAt(5);
                RecordService.getInstance().recordEvent(2, "makeVideo", "status", "true");
            } else {
                RecordService.getInstance().recordEvent(4, "makeVideo", "status", "false");
            }
        }

        // Object paths take the form "/bucket/key"; without a config the prefix is just "/".
        String ossPath = "/";
        OSSConfig ossConfig = FaceSdkConfig.getInstance().getOssConfig();
        if (ossConfig != null) {

            ossPath = new StringBuilder("/").append(ossConfig.BucketName).append("/").toString();
        }
        // idNumber receives the key of upload id 0, the face image, which getVerifyTask uses as
        // the blob content.
        String idNumber = verifyContent.keyAt(0);
        String photoList = "";
        String videoList = "";
        if (FaceCaptureSession.INSTANCE.usePhotinus) {
            String colorInfoPath = verifyContent.keyAt(1);
            String colorVideoPath = verifyContent.keyAt(2);

            photoList = new StringBuilder(ossPath).append(colorInfoPath).toString();
            videoList = new StringBuilder(ossPath).append(colorVideoPath).toString();
        }

        OCRInfo ocrInfo = holder.ocrInfo;

        ArrayList<Pair<String, String>> protocolFields = new ArrayList<>();
        List<Pair<String, Integer>> uploadKeys = verifyContent.uploadedKeys;
        // Each linked key becomes a pair of name and full path, e.g. ("multipic_left", "/bucket/"
        // plus its object key); onContentUploadFailed later drops pairs whose upload failed.
        if (ossConfig != null && uploadKeys != null && uploadKeys.size() > 0) {
            for (Pair<String, Integer> pair : uploadKeys) {
                Pair<String, String> keyPair = new Pair<>(pair.first, new StringBuilder("/").append(ossConfig.BucketName).append("/").append(verifyContent.keyAt(pair.second)).toString());
                protocolFields.add(keyPair);
            }
        }


        FaceVerifyData verifyData = new FaceVerifyData();
        verifyData.token = bizId;
        verifyData.context = FaceSdkConfig.getInstance().getContext();
        ByteUtils.readPublicKey(FaceSdkConfig.getInstance().getContext(), "bid-log-key-public.key");

        FaceSdkConfig sdkConfig = FaceSdkConfig.getInstance();
        // The sign is refreshed before it is copied into the verify data.
        sdkConfig.refreshSign();
        verifyData.sign = sdkConfig.sign;
        verifyData.language = holder.language;
        verifyData.protocolContent = FaceSdkConfig.getInstance().getProtocolContent();

        verifyData.deviceInfo = deviceInfo;
        verifyData.sceneId = sceneId;
        verifyData.idNumber = idNumber;
        verifyData.colorInfoUrl = photoList;
        verifyData.colorVideoUrl = videoList;


        verifyData.ocrInfo = ocrInfo;
        verifyData.errorCode = FaceSdkConfig.getInstance().errorCode;

        verifyData.nfcData = holder.nfcData;
        verifyData.faceImage = holder.faceImageData;
        verifyData.signData = holder.signData;
        verifyData.message = holder.message;
        verifyData.protocolFields = protocolFields;


        ChameleonContent chamContent = FaceCaptureSession.INSTANCE.chameleonCapture;
        if (chamContent != null) {
            verifyData.extraList = chamContent.extraList;
            verifyData.resultCode = chamContent.getResultCode();
        }

        FaceInfo face = holder.faceInfo;
        if (face != null && face.rect != null) {
            verifyData.faceRect = face.rect;
        }
        // brightness takes the attribute's confidence value and quality its quality.
        if (faceAttr != null) {
            verifyData.brightness = faceAttr.confidence;
            verifyData.quality = faceAttr.quality;
        }

        ValidateInfoHolder.getInstance().videoPath = holder.videoPath;
        ValidateInfoHolder.getInstance().faceImage = holder.faceImage;
        ValidateInfoHolder.getInstance().nfcData = holder.nfcData;
        ValidateInfoHolder.getInstance().nfcSignature = holder.nfcSignature;
        CapturedFrameStore frameStore = CapturedFrameStore.INSTANCE;
        // The last colour frame is turned into bytes, or null when no frame can be built.
        Bitmap previewBitmap = frameStore.toBitmap(frameStore.colorBuffer, frameStore.colorWidth, frameStore.colorHeight, frameStore.colorFrameMode, true);
        ValidateInfoHolder.getInstance().previewBitmap = previewBitmap != null ? ByteUtils.bitmapToBytes(previewBitmap) : null;
        ValidateInfoHolder.getInstance().extraData = holder.extraData;
        return verifyData;
    }

    /**
     * Uploads start only with both a face image and a config: a missing image ends with Z6004, a
     * missing config with Z1025, shown as a network error. The signed image is chosen when
     * contentSigEnabled.
     */
    private void generateUploadContent(OSSConfig ossConfig) {
        byte[] faceImage;
        FaceCaptureResult holder = FaceCaptureSession.INSTANCE.resultHolder;
        if (FaceSdkConfig.getInstance().contentSigEnabled) {
            faceImage = holder.signedFaceImage;
        } else {
            faceImage = holder.faceImage;
        }
        if (faceImage == null) {
            sendErrorCode("Z6004");
        } else {
            if (ossConfig == null) {
                RecordService.getInstance().recordEvent(4, "uploadFaceImage", "status", "false", "errMsg", "ossConfig is invalid");
                sendErrorCode("Z1025");
            } else {
                generateOSSContent(faceImage, ossConfig);
            }
        }
    }

    /**
     * Builds the VerifyTask. Its map holds the verify data, an ossErrorRetry flag, a
     * VerifyTaskCallback and later the request text; the request body itself is built in
     * contentBuilder, which reads the map when it runs.
     */
    public VerifyTask getVerifyTask(boolean hasNextProtocol) {
        FaceVerifyData verifyData = generateVerifyContent();

        // A validate callback is made only for the last protocol step; queued tasks get none.
        ValidateCallback zimValidateCallback = !hasNextProtocol ? getValidateCallback() : null;

        final HashMap<String, Object> taskMap = new HashMap<String, Object>();
        // A non-empty id is merged into the sign JSON as zconfigId; a parse failure leaves the
        // sign unchanged.
        String zconfigId = SgomInfoManager.updateSgomInfo(-1910231429, null);
        if (!TextUtils.isEmpty(zconfigId)) {
            try {
                JSONObject sign = JSON.parseObject(verifyData.sign);
                sign.put("zconfigId", zconfigId);
                String string = sign.toJSONString();
                verifyData.sign = string;
            } catch (Exception e) {
            }
        }
        taskMap.put("validateParams", verifyData);
        taskMap.put("ossErrorRetry", Boolean.FALSE);
        if (zimValidateCallback != null) {
            taskMap.put("zimValidateCallback", zimValidateCallback);
        }

        long verifyStartTime = System.currentTimeMillis();
        taskMap.put("callback", new VerifyTaskCallback(verifyData, verifyStartTime, taskMap));

        verifyContent.validateParams = verifyData;
        final VerifyTask task = new VerifyTask();
        task.uploader = verifyContent;
        task.params = taskMap;
        // The callback moves from the map into task.validateCallbacks, and the map slot then
        // points at task.validateCallback, so readers of the map reach the task's own callback.
        try {
            if (task.params.containsKey("zimValidateCallback")) {
                ValidateCallback callback = (ValidateCallback) task.params.remove("zimValidateCallback");
                task.validateCallbacks.add(callback);
            }
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        }
        task.params.put("zimValidateCallback", task.validateCallback);

        task.contentBuilder = new Runnable() {

            @Override
            public void run() {
                // With photo upload on, the body is built from scratch: one "face" blob whose
                // content is the face image key with one face info, and a meta record with
                // quality, collected info and a runtime entry whose hash is the language field.
                // This branch sets only requestData and puts no "data" entry in the map.
                boolean isUploadEnabled = FaceSdkConfig.getInstance().isPhotoUploadEnabled();
                if (isUploadEnabled) {
                    FaceVerifyData verifyData = (FaceVerifyData) taskMap.get("validateParams");
                    String idNumber = verifyData.idNumber;
                    List<String> voiceAudioFileIds = verifyData.voiceAudioFileIds;
                    List<String> screenVideoFileIds = verifyData.screenVideoFileIds;

                    //faceinfo
                    FaceInfo info = new FaceInfo();
                    info.confidence = verifyData.brightness;
                    Rect faceRect = verifyData.faceRect;
                    if (faceRect != null) {
                        info.rect = faceRect;
                    }
                    info.feaVersion = "1.0";
                    //blob
                    BlobElem blobElem = new BlobElem();
                    blobElem.subType = "Pano";
                    blobElem.idx = 0;
                    blobElem.version = "1.0";
                    blobElem.type = "face";
                    ArrayList<FaceInfo> infos = new ArrayList<>();
                    blobElem.faceInfos = infos;
                    infos.add(info);
                    blobElem.content = idNumber;

                    Blob blob = new Blob();
                    blob.blobVersion = "";
                    blob.blobElem = new BlobElem[1];
                    blob.blobElem[0] = blobElem;

                    //meta
                    Meta meta = new Meta();
                    meta.serialize = 1;
                    meta.type = "zface";
                    HashMap<String, Object> score = new HashMap<>();
                    meta.score = score;
                    score.put("quality", verifyData.quality);


                    // collectInfo exists before the enrichers run so they and the later entries
                    // share one map; enrichCollectInfo runs only with chameleon on.
                    meta.collectInfo = new HashMap<String, Object>();
                    ValidateMetaEnricher.enrichMetaFields(meta, verifyData);
                    if (voiceAudioFileIds != null) {
                        meta.collectInfo.put("voiceAudioFileIds", voiceAudioFileIds);
                    }
                    if (screenVideoFileIds != null) {
                        meta.collectInfo.put("screenVideoFileIds", screenVideoFileIds);
                    }
                    if (FaceSdkConfig.getInstance().chameleonEnabled) {
                        ValidateMetaEnricher.enrichCollectInfo(meta.collectInfo, verifyData);
                    }
                    ValidateMetaEnricher.enrichMeta(meta, verifyData);
                    try {
                        String hash = verifyData.language;
                        RuntimeInfo runtimeInfo = new RuntimeInfo();
                        runtimeInfo.hash = hash;
                        runtimeInfo.algVerison = "";
                        meta.collectInfo.put("runtimeInfo", runtimeInfo);
                    } catch (Exception e) {
                    }

                    ValidateData data = new ValidateData();
                    data.blob = blob;
                    data.meta = meta;
                    ValidateContent content = new ValidateContent();
                    content.content = JSON.toJSONString(data);
                    BisBehavLog behavLog = new BisBehavLog();
                    BisClientInfo bisClientInfo = new BisClientInfo();
                    bisClientInfo.setClientVer("2.3.24");
                    bisClientInfo.setModel(Build.MODEL);
                    bisClientInfo.setOs("android");
                    bisClientInfo.setOsVer(Build.VERSION.RELEASE);
                    ProtocolContent protocolContent = verifyData.protocolContent;
                    BisBehavToken behavToken = new BisBehavToken();
                    if (protocolContent != null) {
                        // The behaviour token uses the client config token when non-empty,
                        // otherwise the protocol token; bisToken below follows the same rule.
                        if (protocolContent.androidClientConfig != null && !TextUtils.isEmpty(protocolContent.androidClientConfig.token)) {
                            behavToken.setToken(protocolContent.androidClientConfig.token);
                        } else {
                            behavToken.setToken(protocolContent.token);
                        }
                        behavToken.setSampleMode(protocolContent.sampleMode);
                        behavToken.setType(protocolContent.type);

                    }
                    // The common block is fixed: normal invocation type, empty time, retry "0",
                    // and an empty task list.
                    BisBehavCommon common = new BisBehavCommon();
                    common.setInvtp("normal");
                    common.setTm("");
                    common.setRetry("0");

                    ArrayList<BisBehavTask> tasks = new ArrayList<>();
                    behavLog.setBehavCommon(common);
                    behavLog.setBehavTask(tasks);
                    behavLog.setBehavToken(behavToken);

                    behavLog.setClientInfo(bisClientInfo);
                    content.behavLog = ByteUtils.encodeText(JSON.toJSONString(behavLog));
                    // contentSig carries the base64 signature only when content signing is on.
                    if (FaceSdkConfig.getInstance().contentSigEnabled) {
                        content.contentSig = ByteUtils.encodeBase64(verifyData.signData);
                    } else {
                        content.contentSig = "";
                    }
                    content.behavLogSig = "";
                    content.bisToken = "";
                    if (protocolContent != null) {
                        if (protocolContent.androidClientConfig != null && !TextUtils.isEmpty(protocolContent.androidClientConfig.token)) {
                            content.bisToken = protocolContent.androidClientConfig.token;
                        } else {
                            content.bisToken = protocolContent.token;
                        }
                    }
                    String contentJson = JSON.toJSONString(content);
                    verifyData.requestData = contentJson;

                } else {
                    // Without photo upload, the face image bytes already hold the request JSON,
                    // decoded with the platform charset; it is re-parsed and enriched only with
                    // chameleon on or protocol fields present, and only when meta and collectInfo
                    // exist.
                    FaceVerifyData verifyData = (FaceVerifyData) taskMap.get("validateParams");

                    ValidateContent content = new ValidateContent();
                    content.content = new String(verifyData.faceImage);
                    if (FaceSdkConfig.getInstance().chameleonEnabled || (verifyData.protocolFields != null && verifyData.protocolFields.size() > 0)) {
                        ValidateRequest request = JSON.parseObject(content.content, ValidateRequest.class);
                        if (request != null && request.meta != null && request.meta.collectInfo != null) {
                            ValidateMetaEnricher.enrichCollectInfo(request.meta.collectInfo, verifyData);
                            ValidateMetaEnricher.enrichMeta(request.meta, verifyData);
                            ValidateMetaEnricher.enrichMetaFields(request.meta, verifyData);
                            content.content = JSON.toJSONString(request);
                        }
                    }
                    content.contentSig = ByteUtils.encodeBase64(verifyData.signData);

                    BisBehavLog behavLog = new BisBehavLog();
                    BisClientInfo bisClientInfo = new BisClientInfo();
                    bisClientInfo.setClientVer("2.3.24");
                    bisClientInfo.setModel(Build.MODEL);
                    bisClientInfo.setOs("android");
                    bisClientInfo.setOsVer(Build.VERSION.RELEASE);
                    ProtocolContent protocolContent = verifyData.protocolContent;
                    BisBehavToken behavToken = new BisBehavToken();
                    if (protocolContent != null) {
                        if (protocolContent.androidClientConfig != null && !TextUtils.isEmpty(protocolContent.androidClientConfig.token)) {
                            behavToken.setToken(protocolContent.androidClientConfig.token);
                        } else {
                            behavToken.setToken(protocolContent.token);
                        }
                        behavToken.setSampleMode(protocolContent.sampleMode);
                        behavToken.setType(protocolContent.type);
                        // Only this branch adds the device token, using an empty string when none
                        // is returned.
                        String apdidToken = SgomInfoManager.getTokenResult(verifyData.context);
                        if (TextUtils.isEmpty(apdidToken)) {
                            apdidToken = "";
                        }
                        behavToken.setApdidToken(apdidToken);
                    }
                    BisBehavCommon common = new BisBehavCommon();
                    common.setInvtp("normal");
                    common.setTm("");
                    common.setRetry("0");

                    ArrayList<BisBehavTask> tasks = new ArrayList<>();
                    behavLog.setBehavCommon(common);
                    behavLog.setBehavTask(tasks);
                    behavLog.setBehavToken(behavToken);

                    behavLog.setClientInfo(bisClientInfo);

                    // The behaviour log JSON is hashed with MD5 as lowercase hex, e.g. byte 0x0A
                    // gives "0a", and the hash is added to
                    // HandlerThreadPool.result_image_frame_hash; without MD5 an empty string is
                    // added. The log is then sent as base64, and any failure is recorded with
                    // behavLog left unset.
                    try {
                        StringBuilder sb = new StringBuilder();
                        MessageDigest md = null;
                        try {
                            md = MessageDigest.getInstance("MD5");
                            md.update(JSON.toJSONString(behavLog).getBytes());

                        } catch (NoSuchAlgorithmException nae) {
                        }
                        if (md != null) {
                            byte[] src = md.digest();
                            for (byte b : src) {
                                sb.append(String.format("%02X", b));
                            }
                        }
                        String result = sb.toString().toLowerCase();
                        HandlerThreadPool.result_image_frame_hash.add(result);
                        content.behavLog = ByteUtils.encodeBase64(JSON.toJSONString(behavLog).getBytes());
                        content.behavLogSig = "";
                    } catch (Exception e) {
                        RecordService.getInstance().recordException(e);
                    }
                    content.bisToken = "";
                    if (protocolContent != null) {
                        if (protocolContent.androidClientConfig != null && !TextUtils.isEmpty(protocolContent.androidClientConfig.token)) {
                            content.bisToken = protocolContent.androidClientConfig.token;
                        } else {
                            content.bisToken = protocolContent.token;
                        }
                    }
                    String contentJson = JSON.toJSONString(content);
                    // The final body wraps the content as zimData with zimId set to the token,
                    // plus externParam carrying the sign as meta_info and the verify video path
                    // and md5 when a key exists.
                    JSONObject json = new JSONObject();
                    json.put("zimId", verifyData.token);
                    json.put("zimData", contentJson);
                    JSONObject externParam = new JSONObject();
                    externParam.put("meta_info", verifyData.sign);
                    String verifyVideoKey = verifyData.deviceInfo;
                    if (!TextUtils.isEmpty(verifyVideoKey)) {
                        externParam.put("verifyVideo", "/" + FaceSdkConfig.getInstance().getOssConfig().BucketName + "/" + verifyVideoKey);
                        externParam.put("verifyVideoMd5", verifyData.sceneId);
                    }

                    byte[] nfcData = verifyData.nfcData;
                    OCRInfo ocrInfo = verifyData.ocrInfo;
                    // Certificate fields are added only when both OCR info and NFC data exist.
                    if (ocrInfo != null && nfcData != null) {
                        externParam.put("cert_name", ocrInfo.name);
                        externParam.put("cert_no", verifyData.ocrInfo.num);
                        externParam.put("cert_type", "IDCARD");
                        externParam.put("identity_type", "CERT");
                        externParam.put("custom_data_type", "BASE64_JPG");
                        externParam.put("custom_data", ByteUtils.encodeBase64(nfcData));
                    }
                    AndroidClientConfig clientConfig = FaceSdkConfig.getInstance().getClientConfig();

                    // When rare-character UI is needed, the stored name and number override
                    // cert_name and cert_no and are then cleared so they serve a single request.
                    if (clientConfig != null && clientConfig.getNavi() != null && clientConfig.getNavi().isNeedRareCharUi()) {
                        externParam.put("cert_name", FaceSdkConfig.getInstance().rareCharName);
                        FaceSdkConfig.getInstance().rareCharName = "";
                        externParam.put("cert_no", FaceSdkConfig.getInstance().rareCharNo);
                        FaceSdkConfig.getInstance().rareCharNo = "";
                    }

                    json.put("externParam", externParam);

                    contentJson = json.toJSONString();
                    verifyData.requestData = contentJson;
                    // The request text is stored both on the verify data and under "data" in the
                    // task map.
                    taskMap.put("data", contentJson);

                }
            }
        };
        return task;
    }

    /**
     * Validate callback for the last protocol step. On upload failures it tells the chameleon
     * helper, removes from protocolFields every pair whose path contains a failed entry's text so
     * the request does not point at missing objects, then defers to the base class. Errors go to
     * the presenter's sendErrorCode.
     */
    public ValidateCallback getValidateCallback() {

        return new ValidateCallbackBase() {
            @Override
            public boolean onContentUploadFailed(VerifyTask task, List<Pair<Integer, String>> uploadErrorList) {
                if (FaceCaptureSession.INSTANCE.chameleonCapture != null && task != null) {
                    FaceCaptureSession.INSTANCE.chameleonCapture.onUploadFailed(task.params, uploadErrorList);
                }
                FaceVerifyData params = (FaceVerifyData) task.params.get("validateParams");
                List<Pair<String, String>> source = params.protocolFields;
                for (Pair<Integer, String> pair2 : uploadErrorList) {
                    // Matches are collected first and removed after the inner loop, so the list is
                    // not changed while it is being indexed.
                    ArrayList<Pair<String, String>> pairs = new ArrayList<Pair<String, String>>();
                    for (int i = 0; i < source.size(); i++) {
                        if (source.get(i).second.contains(pair2.second)) {
                            pairs.add(source.get(i));
                        }
                    }
                    for (Pair<String, String> pair : pairs) {
                        source.remove(pair);
                    }
                }
                params.protocolFields = source;
                return super.onContentUploadFailed(task, uploadErrorList);
            }

            @Override
            public void sendErrorCode(String errorCode, String message) {
                FaceScanPresenter.this.sendErrorCode(errorCode, message);
            }
        };
    }

    /**
     * Created with no Looper argument, so it runs on the looper of the thread that built the
     * presenter; retryFaceScan's thread checks expect that to be the main looper. Codes: 910 new
     * countdown, 901 camera size, 902 capture done, 903 error, 911, 912 and 917 photinus start,
     * colour and interrupt, 904 tips, 913 verification start, 914 action to the face service.
     */
    public final Handler uiControlHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 910:
                    retryFaceScan();
                    break;
                case 901: {
                    int width = msg.arg1;
                    int height = msg.arg2;
                    onCameraSizeChanged(width, height);
                }
                break;
                case 902:
                    onFaceComplete();
                    break;
                case 903:
                    String errorCode = (String) msg.obj;
                    onErrorCode(errorCode);
                    break;
                case 911:
                    startPhotinus();
                    break;
                case 904:
                    int actionType = msg.arg1;
                    int step = msg.arg2;
                    Bundle params = msg.peekData();
                    showFaceTips(actionType, step, params);
                    break;
                case 917: {
                    mBizFragment.onPhotinusInterrupt();
                    if (mPhotinusView != null) {
                        // -1 is the colour int 0xFFFFFFFF, opaque white.
                        mPhotinusView.setBackgroundColor(-1);
                    }
                }
                break;
                case 912: {
                    int photinusColor = msg.arg1;
                    onChangePhotinusColor(photinusColor);
                }
                break;
                case 913: {
                    // On verification start the countdown pauses and a blurred still covers the
                    // camera; the fragment hears the photinus end first when that phase was used.
                    if (mCountDown != null) {
                        mCountDown.pause();
                    }
                    showAvatar(true, true);

                    if (FaceCaptureSession.INSTANCE.usePhotinus) {
                        mBizFragment.onPhotinusEnd();
                    }
                    mBizFragment.onVerifyBegin();
                }
                break;
                case 914: {
                    int action = msg.arg1;
                    // Sent with a delay by updateUiShowAction; a failure to set the action is
                    // ignored, and currentShowAction is set again from the message.
                    ToygerFaceService service = FaceCaptureSession.INSTANCE.faceService;
                    if (service != null) {
                        try {
                            service.setUiShowAction(action);
                        } catch (Exception e) {
                        }
                    }
                    currentShowAction = msg.arg1;
                }
                break;

                default:
                    break;
            }
            return true;
        }
    });

    // Maps a tip code to the liveness action shown in the UI
    private void updateUiShowAction(int prevState) {
        int nextState;
        switch (prevState) {
            case 11:
                nextState = 1;
                break;
            case 12:
                nextState = currentShowAction;
                break;
            case 14:
                nextState = 2;
                break;
            case 15:
                nextState = 3;
                break;
            case 0:
                nextState = currentShowAction;
                break;
            case 17:
                nextState = 5;
                break;
            case 18:
                nextState = 6;
                break;
            default:
                nextState = 0;
                break;
        }

        // Nothing is sent when the mapped action equals the current one; tips 0 and 12 therefore
        // never send.
        if (currentShowAction == nextState) {
            return;
        }

        currentShowAction = nextState;

        // Only the newest action is delivered: an older pending 914 is removed, and the new one
        // goes out at once for action 0 or after 100 ms otherwise, e.g. tip 14 maps to 2 and is
        // sent after 100 ms.
        uiControlHandler.removeMessages(914);
        Message msg = Message.obtain(uiControlHandler);
        msg.what = 914;
        msg.arg1 = currentShowAction;
        uiControlHandler.sendMessageDelayed(msg, currentShowAction == 0 ? 0 : 100);
    }

    // Picks the voice prompt for a tip code; codes without a prompt are ignored
    public void soundPlay(int actionType) {
        switch (actionType) {
            case 2:
                audioFileName = "dtf_closer";
                break;
            case 3:
                audioFileName = "dtf_away";
                break;
            case 5:
            case 6:
                audioFileName = "dtf_angle";

                break;
            case 11:
                audioFileName = "dtf_blink";
                break;
            case 14:
                audioFileName = "dtf_left_yaw";
                break;
            case 15:
                audioFileName = "dtf_right_yaw";
                break;
            case 1:
                audioFileName = "dtf_integrity";
                break;
            case 8:
                audioFileName = "dtf_light";
                break;
            case 12:
                audioFileName = "dtf_stay";
                break;
            case 19:
                audioFileName = "dtf_too_more_face";
                break;
            default:
                return;
        }
        // Stops the current prompt and replaces any pending run, so a quick series of tips plays
        // only the last; currentAudio is set only for codes that have a prompt.
        AudioPlayer.stop();
        uiControlHandler.removeCallbacks(audioRunnable);
        uiControlHandler.postDelayed(audioRunnable, 16);
        currentAudio = actionType;
    }

    /**
     * Handles 901 with width and height from arg1 and arg2: forwards the size to the fragment and
     * makes the surface background transparent. Ignored while no surface exists.
     */
    public void onCameraSizeChanged(double width, double height) {
        if (mCameraSurfaceView == null) {
            return;
        }
        mBizFragment.onCameraSizeChanged(width, height);
        mCameraSurfaceView.setBackgroundColor(Color.TRANSPARENT);
    }


}

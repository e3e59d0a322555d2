/*
 * Runs one face-verification capture session as a process-wide singleton. Camera preview frames
 * arrive in onPreviewFrame, where each frame gets a rotation, may be buffered for video upload, is
 * copied into CapturedFrameStore and is handed to the face service. The face service answers
 * through the overloaded a(...) callbacks, which fill resultHolder, switch workState and post
 * numbered messages to the handler. A qualifying face state switches workState to PHOTINUS, and
 * later frames then also drive a colour-flash sequence recorded through PhotinusEmulator; its
 * file-ready callback starts the upload. workState, photinusActive and photinusSetupPending are
 * shared between the frame path and the callbacks, and nothing reaches the UI unless handler is
 * set.
 */
package app.face.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.dtf.face.WorkState;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.DeviceSetting;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.Upload;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.FaceInfo;
import com.dtf.face.photinus.PhotinusEmulator;
import com.dtf.face.photinus.VideoWriter;
import com.dtf.face.utils.ClientConfigUtil;
import com.dtf.face.verify.IVerifyResultCallBack;
import com.dtf.toyger.base.ToygerAttr;
import com.dtf.toyger.base.algorithm.TGDepthFrame;
import com.dtf.toyger.base.algorithm.TGFaceAttr;
import com.dtf.toyger.base.algorithm.TGFrame;
import com.dtf.toyger.base.algorithm.ToygerCameraConfig;
import com.dtf.toyger.base.face.ToygerFaceAttr;
import com.dtf.toyger.base.face.ToygerFaceCallback;
import com.dtf.toyger.base.face.ToygerFaceInfo;
import com.dtf.toyger.base.face.ToygerFaceService;
import com.dtf.toyger.base.face.ToygerFaceState;

import faceverify.ChameleonContent;
import faceverify.EvidenceManager;
import faceverify.FaceStateBase;
import faceverify.FaceVerifyData;
import faceverify.PhotinusCompleteTask;
import faceverify.ResultCallback;
import faceverify.UploadCallback;
import faceverify.VideoUploadTask;

import camera.CameraCallback;
import camera.CameraController;
import camera.CameraData;
import faceutil.BitmapConverter;
import faceutil.ByteUtils;
import faceutil.FileStorage;
import listutil.ListUtils;
import photinusdata.FrameFormat;
import photinusdata.FrameInfo;
import photinussupport.PhotinusCallback;
import photinussupport.PhotinusFrame;
import photinusverify.PhotinusVerifier;
import threadutil.BackgroundExecutor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as both the camera callback and the face-service callback, so one object holds all the
 * session state that the two sides exchange.
 */
public class FaceCaptureSession implements ToygerFaceCallback, CameraCallback {
    /**
     * Created eagerly. Several methods read state through INSTANCE rather than this, so those
     * checks always see the singleton's workState and uploadEnabled.
     */
    public static FaceCaptureSession INSTANCE = new FaceCaptureSession();
    public PhotinusEmulator photinus;
    public ToygerFaceService faceService;
    public CameraController camera;
    public WorkState workState = WorkState.INIT;

    /**
     * Holds the state to return to when a colour-flash run is interrupted in the face-state
     * callback.
     */
    public WorkState previousWorkState = workState;
    /**
     * Passed as the last argument of each TGFrame. The error callback sets it to 0 while in
     * FACE_CAPTURING and to 1 otherwise, and error code -1 forces it to 1.
     */
    public int captureMode = 0;
    /**
     * getAndSet in onPreviewFrame drops any frame that arrives while another frame is still inside
     * processImage, so only one frame is processed at a time.
     */
    public AtomicBoolean processing = new AtomicBoolean(false);
    /**
     * The face service is configured on the first preview frame rather than when the session is
     * built, because the mirror flag and ROI come from the opened camera.
     */
    public boolean configApplied = false;

    /**
     * Sent to faceService.config on the first frame; it receives "is_mirror" (only when a camera
     * exists) and "camera_config".
     */
    public Map<String, Object> serviceConfig = new HashMap<>();

    public FaceVerifyData resultHolder = new FaceVerifyData();
    public IVerifyResultCallBack verifyCallback;
    public Handler handler;

    /**
     * Copied into the EvidenceManager on each evidence submission.
     */
    public int verifyIndex = 0;
    public boolean uploadEnabled = false;

    /**
     * Rolling preview buffer. Trimming happens before the add, so it holds at most maxFrameBuffer
     * + 1 frames (31 with the default).
     */
    public CopyOnWriteArrayList<CameraData> frameBuffer;
    /**
     * List handed to VideoUploadTask. Frames go into frameBuffer only while this is null or empty,
     * and verify event 1 clears it.
     */
    public CopyOnWriteArrayList<CameraData> videoFrames;
    public int maxFrameBuffer = 30;
    /**
     * Countdown used while dropping is true. It is pre-decremented per frame, so from 5 exactly
     * five more frames are buffered and the sixth posts UploadStartTask.
     */
    public int remainingDropFrames = 5;
    public boolean dropping = false;
    public EvidenceManager faceInfoSubmitter;
    /**
     * Most recent frame that entered processing; its geometry seeds the EvidenceManager the first
     * time evidence is submitted.
     */
    public CameraData lastFrame;
    public boolean usePhotinus = false;
    public boolean useColorStripes = true;
    public int cameraMode = 0;
    /**
     * Set together with workState = PHOTINUS in the face-state callback, and cleared on
     * interruption or once the video file is ready.
     */
    public boolean photinusActive = false;
    /**
     * Causes the one-time emulator setup to run on the first flashing frame; it is set back to
     * true when a run is interrupted, so the next run sets up again.
     */
    public boolean photinusSetupPending = true;
    /**
     * Set when a flashing run starts; onFileReady logs the time elapsed since this value.
     */
    public Long startTime;

    /**
     * Makes the quality-error branch for state code 24 run once; later code-24 states go through
     * the normal path.
     */
    public boolean qualityErrorReported = false;
    public ChameleonContent chameleonCapture;

    @Override
    public void onError(int error, Throwable e) {
        String s;

        switch (error){
            case 100:
                s = "Z1002";
                break;
            case 101:
                RecordService.getInstance().recordException(e);
                s = "Z1020";
                break;
            case 102:
                s = "Z1021";
                break;
            default:
                s = "unkown Camera Code =>" + error;
                break;
        }

        sendErrorMessage(s);
    }

    @Override
    public void onDepthScaleChanged(double x, double y) {
        Message msg = Message.obtain();
        msg.what = 901;
        msg.arg1 = (int) x;
        msg.arg2 = (int) y;
        sendToHandler(msg);
    }

    @Override
    public void onOpened() {
        Camera mCamera = camera.getCamera();
        if (mCamera != null && chameleonCapture != null) {
            chameleonCapture.camera = mCamera;
        }
    }

    @Override
    public void onClosed() {

    }

    /**
     * Reads handler once under the lock; when it is null the message is dropped silently rather
     * than queued.
     */
    public final synchronized void sendToHandler(Message msg) {
        Handler lastHandler = handler;
        if (lastHandler != null) {
            lastHandler.sendMessage(msg);
        }
    }

    /**
     * Same null handling as sendToHandler, but posts a Runnable to the handler's thread.
     */
    public final synchronized void postToHandler(Runnable runnable) {
        Handler lastHandler = handler;
        if (lastHandler != null) {
            lastHandler.post(runnable);
        }
    }

    /**
     * Every error string goes out as message 903, with the code in obj.
     */
    public final void sendErrorMessage(String errorCode) {
        Message msg = Message.obtain();
        msg.what = 903;
        msg.obj = errorCode;
        sendToHandler(msg);
    }

    /**
     * Logs and flushes before the RET check, so every call is recorded. The callback fires at most
     * once, because the first call sets workState to RET and later calls return early.
     */
    public void finishWithResult(String errorCode, String msg) {
        RecordService.getInstance().recordEvent(2, "sendErrorCode", "errCode", errorCode);
        if (!RecordService.NEED_FILE_LOG) {
            RecordService.getInstance().flush();
        }
        if (WorkState.RET == INSTANCE.workState) {
            return;
        }
        INSTANCE.workState = WorkState.RET;

        IVerifyResultCallBack callBack = INSTANCE.verifyCallback;
        if (callBack != null) {
            callBack.sendResAndExit(errorCode, msg);
        }
    }

    @Override
    public void onPreviewFrame(CameraData frame) {
        // First-frame configuration. A mirror flag from the upload config wins; otherwise the
        // camera's value is used and written back into upload so later readers agree with it.
        if (!configApplied) {
            ToygerCameraConfig config = new ToygerCameraConfig();
            AndroidClientConfig clientConfig = FaceSdkConfig.getInstance().getClientConfig();

            Upload upload = null;
            Boolean isMirror = null;
            if (clientConfig != null) {
                upload = clientConfig.getUpload();
                if (upload != null) {
                    isMirror = upload.isMirror;
                }
            }
            if (camera != null) {
                if (isMirror == null) {
                    isMirror = camera.isMirror();
                    if (upload != null) {
                        upload.isMirror = isMirror;
                    }
                }
                serviceConfig.put("is_mirror", Boolean.toString(isMirror));
                // Runs before getROI; its return value is not used here.
                camera.getCameraParams();
                config.roiRect = camera.getROI();
            }

            serviceConfig.put("camera_config", config);
            // On failure Z1001 is reported, but configApplied is still set below, so configuration
            // is not retried on later frames.
            if (faceService != null) {
                boolean configSuccess = faceService.config(serviceConfig);
                if (!configSuccess) {
                    RecordService.getInstance().recordEvent(4, "faceServiceConfig", "status", "false");
                    sendErrorMessage("Z1001");
                } else {
                    // With highQualityImage set, two service flags are switched off; otherwise a
                    // different one is. Each call has its own try block, so one failing call does
                    // not skip the next.
                    if (FaceSdkConfig.getInstance().highQualityImage != null) {
                        if (faceService != null) {
                            try {
                                faceService.setCanHandleHighQualityImage(false);
                            } catch (Exception ignored) {
                            }
                        }

                        if (faceService != null) {
                            try {
                                faceService.setCanCompleteWhenCaptureDone(false);
                            } catch (Exception ignored) {
                            }
                        }
                    } else {
                        if (faceService != null) {
                            try {
                                faceService.setCanContinueDetectAction(false);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
            configApplied = true;
        }

        // Colour-flash handling runs only when both conditions hold; the face-state callback sets
        // them together.
        if (WorkState.PHOTINUS == workState && photinusActive) {
            if (photinusSetupPending) {
                int width = frame.colorWidth;
                int height = frame.colorHeight;
                // Message 911 is sent before the emulator setup begins.
                sendEmptyMessage(911);
                PhotinusEmulator _this = photinus;
                Context context = FaceSdkConfig.getInstance().getContext();
                int rotation = INSTANCE.getAlgorithmRotation();
                int _cameraMode = cameraMode;
                boolean _useColorStripes = useColorStripes;
                boolean started = false;
                Object obj = _this.c;
                // The setup runs under the emulator's lock object c, the same lock the per-frame
                // counting block and the interruption path take.
                synchronized (obj) {
                    if (_this.o.a) {
                        FrameFormat frameFormat = FrameFormat.DEFAULT;
                        Uri uriPhotinus = Uri.withAppendedPath(Uri.fromFile(context.getCacheDir()), "Phontinus");
                        String pathPhotinus = uriPhotinus.getPath();
                        File filePhotinus = new File(pathPhotinus);

                        // The video is only written when the cache directory is usable
                        boolean dirReady = filePhotinus.exists() && !filePhotinus.delete() || filePhotinus.mkdir();

                        _this.h = 2;
                        _this.i = 5;
                        _this.d = width;
                        _this.e = height;
                        _this.f = rotation;
                        _this.g = _cameraMode;
                        _this.j = _useColorStripes;
                        // With stripes, each colour that equals its successor gets three extra
                        // copies: B,Y,Y,W,G becomes B,Y,Y,Y,Y,Y,W,G (8 entries), padded with 5
                        // grey on each side to 18, then passed to ListUtils.expand with 3.
                        int[] colors = new int[]{Color.BLUE, Color.YELLOW, Color.YELLOW, Color.WHITE, Color.GREEN};
                        _this.k = colors;
                        if (_this.j) {
                            List<Integer> colorOrigin = new ArrayList<>();
                            for (int i = 0; i < colors.length; i++) {
                                int current = colors[i];
                                colorOrigin.add(current);
                                if (i < colors.length -1 && current == colors[i + 1]) {
                                    for (int j = 0; j < 3; j++) {
                                        colorOrigin.add(current);
                                    }
                                }
                            }
                            List<Integer> colorTotal = new ArrayList<>();
                            colorTotal.addAll(Collections.nCopies(5, Color.GRAY));
                            colorTotal.addAll(colorOrigin);
                            colorTotal.addAll(Collections.nCopies(5, Color.GRAY));
                            List<Integer> expandedColor = ListUtils.expand(colorTotal, 3);
                            int[] colorPhotinus = new int[expandedColor.size()];
                            for (int i = 0; i < colorPhotinus.length; i++) {
                                colorPhotinus[i] = expandedColor.get(i);
                            }
                            _this.k = colorPhotinus;
                        } else {
                            // Without stripes the sequence is 5 grey, the 5 colours, then 5 grey:
                            // 15 entries in all.
                            int[] colorGreyN = new int[5];
                            for (int i = 0; i < 5; i++) {
                                colorGreyN[i] = Color.GRAY;
                            }

                            int[] colorPhotinus = new int[15];
                            System.arraycopy(colorGreyN, 0, colorPhotinus, 0, 5);
                            System.arraycopy(colors, 0, colorPhotinus, 5, 5);
                            System.arraycopy(colorGreyN, 0, colorPhotinus, 10, 5);

                            _this.k = colorPhotinus;
                        }
                        // l shares the same array as k; the per-frame code reads colours from l.
                        _this.l = _this.k;
                        // The video and metadata files share one name stem, taken from c(g),
                        // inside the cache subdirectory.
                        String timeStamp = _this.c(_this.g);
                        _this.q = Uri.withAppendedPath(uriPhotinus, timeStamp + ".mp4");
                        _this.r = Uri.withAppendedPath(uriPhotinus, timeStamp + ".json");
                        VideoWriter videoWriter = _this.w = new VideoWriter(_this);
                        // A VideoWriter is always created, but it is started on the output file
                        // only when the directory check succeeded.
                        if (dirReady) {
                            videoWriter.d(_this.q, _this.d, _this.e, _this.f);
                        }
                        _this.x = new PhotinusVerifier(context);
                        _this.u = new FrameInfo();
                        _this.v = new HashMap<>();
                        _this.o = PhotinusEmulator.d_2.READY;
                        started = true;
                    }
                }
                // When setup did not happen, photinusSetupPending is still cleared below, so setup
                // is not attempted again until a run is interrupted.
                if (started) {
                    camera.getCameraViewRotation();
                    startTime = System.currentTimeMillis();

                    PhotinusCallback callback = new PhotinusCallbackAdapter(this);
                    _this.s = callback;
                    _this.A = false;
                    // Reuses the raw-frame list if one exists, so frames left from an earlier run
                    // are cleared instead of appended to.
                    CopyOnWriteArrayList<byte[]> copyOnWriteArrayList = _this.a;
                    if (copyOnWriteArrayList == null) {
                        _this.a = new CopyOnWriteArrayList<>();
                    } else {
                        copyOnWriteArrayList.clear();
                    }
                    boolean awaitingFrames = false;
                    // The READY to AWAITING_FRAMES move resets m to 0 and n to -3. Frames are
                    // written only once n is at least 0, so the first three counted frames are
                    // shown a colour but not recorded.
                    synchronized (_this.c) {
                        if (_this.o == PhotinusEmulator.d_2.READY) {
                            _this.m = 0;
                            _this.n = -3;
                            _this.t.clear();
                            _this.o = PhotinusEmulator.d_2.AWAITING_FRAMES;
                            _this.p = System.currentTimeMillis();
                            awaitingFrames = true;
                        }
                    }
                    if (awaitingFrames) {
                        PhotinusCallback photinusCallback = _this.s;
                        if (photinusCallback != null) {
                            CameraController cController = ((PhotinusCallbackAdapter) photinusCallback).session.camera;
                            if (cController != null) {
                                // Locks white balance and exposure through the adapter's session
                                // camera, so they stay fixed while the flash frames are collected.
                                cController.lockCameraWhiteBalanceAndExposure();
                            }
                        }
                    }

                    RecordService.getInstance().recordEvent(2, "photinusStart", "usePhotinus", String.valueOf(usePhotinus));
                }
                photinusSetupPending = false;
            }

            // Copies the pixel bytes from the backing array when it is accessible; otherwise it
            // reads the remaining bytes. ReadOnlyBufferException is a subclass of
            // UnsupportedOperationException, so read-only buffers take the fallback too.
            ByteBuffer colorBuffer = frame.colorBuffer;
            byte[] byteArray = null;
            try {
                byte[] backing = colorBuffer.array();
                byteArray = new byte[backing.length];
                System.arraycopy(backing, 0, byteArray, 0, backing.length);
            } catch (UnsupportedOperationException e) {
                // No accessible backing array; the buffer is read directly below
            } finally {
                if (byteArray == null) {
                    byteArray = new byte[colorBuffer.remaining()];
                    colorBuffer.get(byteArray);
                }
            }
            PhotinusFrame photinusFrame = new PhotinusFrame(byteArray);

            PhotinusEmulator _this2 = photinus;
            int frameCount;
            // Until x.verified is true or z reaches 5, each frame only increments z; counting,
            // recording and colour output start after that.
            if (_this2.x.verified || ((frameCount = _this2.z) >= 5)) {
                boolean abandonFrames = false;
                Integer num = null;
                Object obj2 = _this2.c;
                synchronized (obj2) {
                    // Frames count only in AWAITING_FRAMES; in READY, INVALID or
                    // AWAITING_COMPLETION they are ignored.
                    if (_this2.o == PhotinusEmulator.d_2.AWAITING_FRAMES) {
                        if (_this2.n >= 0) {

                            // Recorded frames take their dimensions from the verifier rather than
                            // from the camera frame.
                            photinusFrame.metadata.width = _this2.x.width;
                            photinusFrame.metadata.height = _this2.x.height;

                            VideoWriter videoWriter2 = _this2.w;
                            Objects.requireNonNull(videoWriter2);

                            videoWriter2.e(new VideoWriter.c_2(photinusFrame));

                            _this2.t.add(photinusFrame.metadata);

                            if (_this2.a == null) {
                                _this2.a = new CopyOnWriteArrayList<>();
                            }
                            _this2.a.add(photinusFrame.rawFrame);
                        }
                        // The colour shown next is l[m] while m is in range. With the 15-entry
                        // sequence, frames 1 to 15 send colours, frames 16 and 17 send none, and
                        // frame 18 sends -1.
                        int i3 = _this2.m;
                        int[] iArr = _this2.l;
                        if (i3 < iArr.length) {
                            num = Integer.valueOf(iArr[i3]);
                        }
                        int i4 = _this2.n + 1;
                        _this2.n = i4;
                        _this2.m++;
                        // n reaches the sequence length on frame 18 of a 15-entry run (n goes from
                        // -3 to 15). By then n values 0 to 14 were recorded, which is 15 frames,
                        // and the state moves to AWAITING_COMPLETION.
                        if (i4 - iArr.length >= 0) {
                            _this2.o = PhotinusEmulator.d_2.AWAITING_COMPLETION;
                            abandonFrames = true;
                            num = -1;
                        }
                    }
                }
                // Colour messages (912, colour in arg1) and finishPhotinus run outside the lock.
                // Both reach the session through the adapter stored in s.
                PhotinusCallback photinusCallback = _this2.s;
                if (photinusCallback != null) {
                    if (num != null) {
                        int color = num;
                        FaceCaptureSession session = ((PhotinusCallbackAdapter) photinusCallback).session;
                        Objects.requireNonNull(session);
                        Message msg = Message.obtain();
                        msg.what = 912;
                        msg.arg1 = color;
                        session.sendToHandler(msg);
                    }
                    if (abandonFrames) {
                        RecordService.getInstance().recordEvent(2, "photinusAbandonFrames",
                                "abandonFramesCount", String.valueOf(_this2.z),
                                "abandonFramesMax", String.valueOf(5));
                        ToygerFaceService faceService = ((PhotinusCallbackAdapter) _this2.s).session.faceService;
                        if (faceService != null) {
                            faceService.finishPhotinus();
                        }
                    }
                }
            } else {
                _this2.z = frameCount + 1;
            }
        }

        // Only the two capturing states and PHOTINUS go on to face processing; every other state
        // returns here, after any flash handling above.
        if (workState != WorkState.FACE_CAPTURING && workState != WorkState.FACE_CAPTURING_DARK && workState != WorkState.PHOTINUS) {
            return;
        }
        // getAndSet returns the old value, so a frame arriving while another is being processed is
        // dropped without waiting.
        if (processing.getAndSet(true)) {
            return;
        }
        int algorithmRotation = getAlgorithmRotation();
        // depthFrameMode is used to carry the rotation; EvidenceManager later reads it back as its
        // rotation.
        frame.depthFrameMode = algorithmRotation;
        lastFrame = frame;

        // Frames are buffered only when upload is on, ClientConfigUtil.a() is false and
        // videoFrames is empty. While dropping, once the countdown goes below zero each further
        // frame posts UploadStartTask instead of being buffered.
        if (INSTANCE.uploadEnabled) {
            if (!ClientConfigUtil.a()) {
                if (videoFrames == null || videoFrames.size() <= 0) {
                    if (dropping && --remainingDropFrames < 0) {
                        postToHandler(new UploadStartTask(this));
                    } else {
                        if (frameBuffer == null) {
                            frameBuffer = new CopyOnWriteArrayList<>();
                        }
                        // Trimming happens before the add, so the list peaks at maxFrameBuffer + 1
                        // entries.
                        if (frameBuffer.size() > maxFrameBuffer) {
                            frameBuffer.remove(0);
                        }
                        frameBuffer.add(frame);
                    }
                }
            }
        }

        // Keeps the latest frame's bytes in CapturedFrameStore for best-frame selection in the
        // state callback. If array() throws, the store keeps the previous frame's data.
        try {
            byte[] depthFrameByte = frame.colorBuffer.array();
            int width = frame.colorWidth;
            int height = frame.colorHeight;

            CapturedFrameStore capturedFrameStore = CapturedFrameStore.INSTANCE;
            if (depthFrameByte != null) {
                capturedFrameStore.buffer = depthFrameByte;
                capturedFrameStore.width = width;
                capturedFrameStore.height = height;
                capturedFrameStore.rotation = algorithmRotation;
            }
        } catch (Exception ignored) {
        }

        // colorFrames stays null without a colour buffer and depthFrame stays null without a depth
        // buffer; both are passed to processImage as they are.
        ArrayList<TGFrame> colorFrames = null;
        TGDepthFrame depthFrame = null;
        if (frame.colorBuffer != null) {
            colorFrames = new ArrayList<>();
            int i5 = captureMode;
            ByteBuffer kbuff = frame.colorBuffer;

            int i7 = frame.colorWidth;
            int i8 = frame.colorHeight;
            int i9 = frame.colorFrameMode;
            colorFrames.add(new TGFrame(kbuff, i7, i8, algorithmRotation, i9, i5));
        }

        ByteBuffer depthByteBuffer = frame.depthBuffer;
        if (depthByteBuffer != null) {
            int i14 = frame.depthWidth;
            int i15 = frame.depthHeight;
            depthFrame = new TGDepthFrame(depthByteBuffer, i14, i15, algorithmRotation);
        }

        if (faceService != null) {
            faceService.processImage(colorFrames, depthFrame);
        }
        processing.set(false);

        // A pending chameleon capture takes one JPEG of the frame just processed, records its
        // storage path and camera settings, and then applies cc's white balance and zoom to the
        // camera.
        ChameleonContent cc = chameleonCapture;
        if (cc != null) {
            boolean complete = false;
            if (cc.pending) {
                HashMap<String, String> map = new HashMap<>();

                if (cc.camera != null) {
                    map.put("whiteBalance", cc.whiteBalanceValue);
                    map.put("zoom", cc.zoomValue);
                }
                // Without an OSS config nothing is captured and pending stays true, so the capture
                // is attempted again on the next frame.
                OSSConfig ossConfig = FaceSdkConfig.getInstance().getOssConfig();
                if (ossConfig != null) {
                    String str = ossConfig.chameleonFileNamePrefix;
                    String s = ByteUtils.buildFileName(str, "chameleon", "jpeg");
                    StringBuilder append = new StringBuilder("/");
                    append.append(ossConfig.BucketName);
                    append.append("/");

                    append.append(s);
                    cc.fileUrls.add(append.toString());
                    cc.fileNames.add(s);
                    cc.record(map, "");
                    try {
                        Bitmap bitmap = BitmapConverter.toBitmap(frame);
                        if (bitmap != null) {
                            float quality = cc.jpegQuality;

                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            int q;
                            // Quality mapping: a value in (0,1] is scaled, so 0.85 gives 85; a
                            // value of 0 or below gives 70; a value above 1 is truncated, so 90.5
                            // gives 90.
                            if (quality <= 1.0F && quality > 0.0F) {
                                q = (int) (quality * 100.0F);
                            } else if (quality <= 0.0F) {
                                q = 70;
                            } else {
                                q = (int) quality;
                            }
                            bitmap.compress(Bitmap.CompressFormat.JPEG, q, byteArrayOutputStream);
                            try {
                                byteArrayOutputStream.flush();
                                byteArrayOutputStream.close();
                            } catch (IOException e) {
                                RecordService.getInstance().recordException(e);
                            }
                            byte[] bytes = byteArrayOutputStream.toByteArray();
                            bitmap.recycle();
                            cc.imageBytes.add(bytes);
                        } else {
                            RecordService.getInstance().recordEvent(4,
                                    "Chameleon", "errMsg", "bitmap is null");
                            // A null entry keeps imageBytes aligned with fileNames when a frame
                            // cannot be converted.
                            cc.imageBytes.add(null);
                        }
                    } catch (Throwable t) {
                        RecordService.getInstance().recordException(t);
                    }
                    // pending is cleared even when conversion threw, so each pending request gets
                    // exactly one capture attempt.
                    cc.pending = false;

                    Camera camera = cc.camera;
                    if (camera != null) {
                        Camera.Parameters parameters = cc.getParameters(camera);
                        if (parameters != null) {
                            parameters.setWhiteBalance(cc.whiteBalanceMode);

                            int i3 = cc.zoomLevel;
                            // A zoomLevel of -1 leaves the zoom unchanged; white balance is always
                            // set.
                            if (i3 != -1) {
                                parameters.setZoom(i3);
                            }
                            try {
                                cc.camera.setParameters(parameters);
                            } catch (Throwable e2) {
                                RecordService.getInstance().recordEvent(4,
                                        "cameraError", "errMsg", Log.getStackTraceString(e2));
                            }
                        }
                    }

                    complete = true;
                } else {
                    RecordService.getInstance().recordEvent(4,
                            "Chameleon", "errMsg", "ossConfig is null");
                }
            }

            // A chameleon capture that completes finishes the session in the same way as the
            // final-image callback, when that callback deferred because cc was ready.
            if (complete)
                if (usePhotinus) {
                    postToHandler(new PhotinusCompleteTask(this));
                } else {
                    startVideoUpload();
                }

        }


    }


    /**
     * Without a camera the base rotation is 0. Otherwise it is the view rotation, flipped to (360
     * - r) % 360 unless isFrontCamera, so 90 becomes 270 and 0 stays 0.
     */
    public final int getAlgorithmRotation() {
        int rotation;
        if (camera != null) {
            rotation = camera.getCameraViewRotation();
            if (!INSTANCE.isFrontCamera()) {
                rotation = (360 - rotation) % 360;
            }
        } else {
            rotation = 0;
        }
        DeviceSetting deviceSetting;
        AndroidClientConfig clientConfig = FaceSdkConfig.getInstance().getClientConfig();
        // Only the first device setting is consulted. Auto mode repeats the camera-based
        // computation; otherwise the configured angle replaces it, even when no camera exists.
        if (clientConfig != null &&
                clientConfig.getDeviceSettings() != null &&
                clientConfig.getDeviceSettings().length > 0) {
            deviceSetting = clientConfig.getDeviceSettings()[0];
            if (deviceSetting.isAlgorithmAuto()) {
                if (camera != null) {
                    rotation = camera.getCameraViewRotation();
                    if (!INSTANCE.isFrontCamera()) {
                        rotation = (360 - rotation) % 360;
                    }
                }
            } else {
                rotation = deviceSetting.getAlgorithmAngle();
            }
        }
        return rotation;
    }

    /**
     * Acts only with a handler, upload enabled and videoFrames present. Events 11, 14 and 15 start
     * a five-frame drop countdown, 902 posts UploadStartTask, 1 resets the countdown and clears
     * buffered video, and any other event is ignored.
     */
    public final void handleVerifyEvent(int event) {
        Handler h = handler;
        if (h != null && uploadEnabled && videoFrames != null) {
            if (event != 11 && event != 14 && event != 15) {
                if (event != 902) {
                    if (event == 1) {
                        remainingDropFrames = 0;
                        dropping = false;
                        clearFrames(videoFrames);
                        FaceDataFrameInfo.info_cache_bak = "";
                    }
                } else {
                    postToHandler(new UploadStartTask(this));
                }
            } else {
                remainingDropFrames = 5;
                dropping = true;
            }
        }

    }

    @Override
    public boolean a(FaceStateBase faceState, ToygerAttr attr, Map extra) {
        ToygerFaceState state = (ToygerFaceState) faceState;
        ToygerFaceAttr faceAttr = (ToygerFaceAttr) attr;

        int code = state.messageCode;
        if (qualityErrorReported || code != 24) {
            int msgCode = state.staticMessage;

            CapturedFrameStore capturedFrameStore = CapturedFrameStore.INSTANCE;
            // Keeps a rolling window of face attributes sized by ClientConfigUtil.b(); a
            // non-positive size disables it.
            if (capturedFrameStore.faceAttrs != null && ClientConfigUtil.b() > 0) {
                if (capturedFrameStore.faceAttrs.size() > ClientConfigUtil.b()) {
                    capturedFrameStore.faceAttrs.remove(0);
                }
                capturedFrameStore.faceAttrs.add(faceAttr);
            }

            // The first state always claims the best slot, even without a face. Later states
            // replace it only with a face and strictly higher quality, so equal quality keeps the
            // earlier frame.
            if (capturedFrameStore.bestBuffer == null) {
                capturedFrameStore.bestBuffer = capturedFrameStore.buffer;
                capturedFrameStore.bestAttr = faceAttr;
            } else {
                TGFaceAttr curBestAttr = capturedFrameStore.bestAttr;
                if (curBestAttr != null && faceAttr.hasFace && faceAttr.quality > curBestAttr.quality) {
                    capturedFrameStore.bestAttr = faceAttr;
                    capturedFrameStore.bestBuffer = capturedFrameStore.buffer;
                } else if (curBestAttr == null) {
                    capturedFrameStore.bestAttr = faceAttr;
                    capturedFrameStore.bestBuffer = capturedFrameStore.buffer;
                }
            }
            // Static message 6 with a face starts a run and remembers the previous state; repeated
            // 6s do not overwrite it while a run is active.
            if(msgCode == 6 && faceAttr.hasFace){
                if (!photinusActive) {
                    previousWorkState = workState;
                    workState = WorkState.PHOTINUS;
                    photinusActive = true;
                }
            }else if(photinusActive && msgCode!=0){
                Message msg = Message.obtain();
                msg.what = 917;
                sendToHandler(msg);

                photinusActive = false;
                workState = previousWorkState;
                photinusSetupPending = true;
                PhotinusEmulator mTimeDilator = photinus;
                Object obj = mTimeDilator.c;
                synchronized (obj) {
                    VideoWriter videoWriter = mTimeDilator.w;
                    if (videoWriter != null) {
                        videoWriter.b();
                        mTimeDilator.w = new VideoWriter(mTimeDilator);
                        mTimeDilator.w.d(mTimeDilator.q, mTimeDilator.d, mTimeDilator.e, mTimeDilator.f);
                    }
                    mTimeDilator.o = PhotinusEmulator.d_2.INVALID;
                }
            }


            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 904;
                msg.arg1 = code;
                msg.arg2 = msgCode;
                // The result bundle is attached only for high-quality mode or when the attributes
                // ask for the new quality data.
                if (FaceSdkConfig.getInstance().highQualityImage != null || faceAttr.userNewQuality) {
                    resultHolder.updateAttr(faceAttr);
                    Bundle data = resultHolder.bundle;
                    if (data != null) {
                        msg.setData(data);
                    }
                }
                sendToHandler(msg);
            }
        } else {
            // Deletes stored files through FileStorage before reporting Z1048.
            qualityErrorReported = true;
            Context context = FaceSdkConfig.getInstance().getContext();
            FileStorage.clearFiles(context);
            RecordService.getInstance().recordEvent(4,
                    "faceServiceConfig", "msg", "QUALITY_ERROR");
            sendErrorMessage("Z1048");
        }
        return true;
    }

    @Override
    public boolean a(Bitmap bitmap, ToygerAttr attr) {
        ToygerFaceAttr faceAttr = (ToygerFaceAttr) attr;
        // Only the bitmap is kept; the attributes argument is not stored.
        resultHolder.bitmap = bitmap;
        return true;
    }

    @Override
    public boolean a(int code, byte[] image, byte[] attributes, boolean isFrame) {
        resultHolder.faceImage = image;
        resultHolder.faceFrame = attributes;
        SgomInfoManager.updateSgomInfo(-129750822, null);

        sendEmptyMessage(913);

        if (usePhotinus) {
            ChameleonContent cc = chameleonCapture;
            if (cc == null || !cc.isReady(4)) {
                postToHandler(new PhotinusCompleteTask(this));
            }
        } else {
            ChameleonContent cc = chameleonCapture;
            if (cc == null || !cc.isReady(4)) {
                startVideoUpload();
            }
        }
        return true;
    }

    /**
     * Moves workState to FACE_COMPLETED whether or not a handler exists, which stops face
     * processing of later frames.
     */
    public void startVideoUpload() {
        if (handler != null) {
            // Event 902 posts UploadStartTask before the upload runnable, and both are queued on
            // the handler in that order.
            handleVerifyEvent(902);

            postToHandler(new java.lang.Runnable() {
                @Override
                public void run() {
                    // The upload runs on BackgroundExecutor, not on the handler thread. Once an
                    // EvidenceManager exists, or when upload is off or the task throws, it only
                    // sends 902.
                    BackgroundExecutor.execute(new java.lang.Runnable() {
                        @Override
                        public void run() {
                            if (handler != null) {
                                if (INSTANCE.uploadEnabled && (faceInfoSubmitter == null)) {
                                    try {
                                        VideoUploadTask task = new VideoUploadTask(videoFrames, "toyger_verify_video", new UploadCallback(FaceCaptureSession.this));
                                        task.execute();
                                    } catch (Throwable th) {
                                        sendEmptyMessage(902);
                                    }
                                } else {
                                    sendEmptyMessage(902);
                                }
                            }
                        }
                    });
                }
            });

        }
        workState = WorkState.FACE_COMPLETED;
    }

    @Override
    public void a(List<ToygerFaceInfo> list, APICallback<String> apiCallback) {
        if (!ClientConfigUtil.a()) {
            apiCallback.onSuccess(null);
            return;
        } else if (list == null || list.size() <= 0) {
            apiCallback.onSuccess(null);
            return;
        } else {
            if (faceInfoSubmitter == null) {
                faceInfoSubmitter = new EvidenceManager();
            }
            EvidenceManager _this = faceInfoSubmitter;
            ToygerFaceInfo faceInfo = list.get(0);
            CameraData preview = lastFrame;
            int i = verifyIndex;
            ResultCallback resultCallback = new ResultCallback() {};
            // A value of -1 marks unset geometry; it is filled once from lastFrame, and only if a
            // frame has already been processed.
            if ((_this.rotation == -1 || _this.previewWidth == -1 || _this.previewHeight == -1) && preview != null) {
                _this.rotation = preview.depthFrameMode;
                _this.previewWidth = preview.previewWidth;
                _this.previewHeight = preview.previewHeight;
            }
            _this.verifyIndex = i;
            _this.faceInfo = faceInfo;
            _this.resultCallback = resultCallback;
            faceInfoSubmitter.submit();
        }
    }

    @Override
    public void a(Map<String, Object> extra) {
        if (extra != null) {
            Object elementContent = extra.get("elementContent");
            if (elementContent != null) {
                resultHolder.content = (byte[]) elementContent;
            }

            Object elementContentMd5 = extra.get("elementContentMd5");
            if (elementContentMd5 != null) {
                resultHolder.contentMd5 = (String) elementContentMd5;
            }

            Object elementContentBitmap = extra.get("elementContentBitmap");
            if (elementContentBitmap != null) {
                resultHolder.contentBitmap = (byte[]) elementContentBitmap;
            }

            Object elementContentAttr = extra.get("elementContentAttr");
            if (elementContentAttr != null) {
                resultHolder.contentAttr = (ToygerFaceAttr) elementContentAttr;
            }

            Object elementFaceAttr = extra.get("elementFaceAttr");
            if (elementFaceAttr != null) {
                resultHolder.faceInfo = (FaceInfo) elementFaceAttr;
            }

            Object collectInfo = extra.get("collectInfoSig");
            if (collectInfo != null) {
                resultHolder.collectInfoSig = (String) collectInfo;
            }

        }
    }


    @Override
    public void a() {
        sendEmptyMessage(913);
    }

    @Override
    public PointF a(PointF inPoint) {
        PointF outPoint = new PointF(inPoint.x, inPoint.y);

        if (camera != null) {
            int cameraWidth = camera.getColorWidth();
            int cameraLength = camera.getColorHeight();
            int depthWidth = camera.getDepthWidth();
            int depthLength = camera.getDepthHeight();

            PointF screenPoint = new PointF();
            screenPoint.x = inPoint.x * cameraWidth;
            screenPoint.y = inPoint.y * cameraLength;

            PointF outDepth = camera.colorToDepth(screenPoint);
            outPoint.x = outDepth.x / depthWidth;
            outPoint.y = outDepth.y / depthLength;
        }
        return outPoint;
    }

    @Override
    public boolean a(int errorCode, Map<String, Object> errorDetail) {
        // captureMode is recomputed on every error, before the code-specific handling.
        captureMode = workState == WorkState.FACE_CAPTURING ? 0 : 1;

        String subCode = "";
        switch (errorCode) {
            // Code -1 only forces captureMode to 1 and reports no error.
            case -1:
                captureMode = 1;
                break;
            case -2:
                subCode = "Z1023";
                break;
            case -3:
                subCode = "Z1013";
                break;
            case -4:
                // The detail's errSubCode is used only when it is a String; otherwise, or when it
                // is empty, Z1001 is reported.
                if (errorDetail != null &&
                        errorDetail.get("errSubCode") != null &&
                        errorDetail.get("errSubCode") instanceof String) {
                    subCode = (String) errorDetail.get("errSubCode");
                }
                if (TextUtils.isEmpty(subCode)) {
                    subCode = "Z1001";
                }
                break;
            case -42:
                // -42 and -43 map to verify events 11 and 1, which start and reset the drop
                // countdown; neither reports an error.
                handleVerifyEvent(11);
                break;
            case -43:
                handleVerifyEvent(1);
                break;
            default:
                break;
        }
        // Codes that leave subCode empty report nothing; every path returns true.
        if (!TextUtils.isEmpty(subCode)) {
            sendErrorMessage(subCode);
        }
        return true;
    }

    public final void clearFrames(List<CameraData> frames) {
        if (frames != null && frames.size() > 0) {
            frames.clear();
        }
    }

    /**
     * Same null-handler handling as sendToHandler, for messages that carry only a code.
     */
    public final synchronized void sendEmptyMessage(int msgCode) {
        Handler lastHandler = handler;
        if (lastHandler != null) {
            lastHandler.sendEmptyMessage(msgCode);
        }
    }

    /**
     * @return true when the first device setting fixes the camera (not auto-selected) to camera ID 0.
     */
    public final boolean isFrontCamera() {
        // Missing config or settings count as not front, so getAlgorithmRotation flips the
        // rotation in those cases.
        AndroidClientConfig clientConfig = FaceSdkConfig.getInstance().getClientConfig();

        if (clientConfig == null) {
            return false;
        }

        DeviceSetting[] deviceSettings = clientConfig.getDeviceSettings();
        if (deviceSettings == null || deviceSettings.length <= 0) {
            return false;
        }

        DeviceSetting deviceSetting = deviceSettings[0];
        return deviceSetting != null && !deviceSetting.isCameraAuto()
                && 0 == deviceSetting.getCameraID();
    }

    /**
     * Routes emulator callbacks back to the session. The frame path casts the emulator's s field
     * back to this type, so s must hold an adapter.
     */
    public static final class PhotinusCallbackAdapter implements PhotinusCallback {
        public FaceCaptureSession session;

        public PhotinusCallbackAdapter(FaceCaptureSession faceCaptureSession) {
            session = faceCaptureSession;
        }

        public void onTakePictureError(String str) {
            RecordService.getInstance().recordEvent(4,
                    "photinusTakePicture", "reason", str);
        }

        public void onEncoderError(String str) {
            RecordService.getInstance().recordEvent(4,
                    "photinusEncoderError", "reason", str);
        }

        public void onFileReady(Uri uri, Uri uri2) {
            // Logs the time since startTime, the moment the flashing run began.
            RecordService.getInstance().recordEvent(2,
                    "photinusFileReady", "elapsedTime",
                    Long.toString(System.currentTimeMillis() - session.startTime));

            if (uri != null) {
                session.resultHolder.videoPath = uri.getPath();
            }
            if (uri2 != null) {
                session.resultHolder.metadataPath = uri2.getPath();
            }

            // Clearing photinusActive stops the per-frame flash handling before the upload starts.
            session.photinusActive = false;
            session.startVideoUpload();
        }
    }

}

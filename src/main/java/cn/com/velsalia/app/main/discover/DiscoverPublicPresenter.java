/*
 * Uploads a batch of images, or one compressed video, to OSS and then posts a discover entry for
 * DiscoverPublicActivity. Each file runs through the same chain: a token request, then
 * OssUpLoadUtils.post, then checkUpReCall. That last step records the result in a shared map and
 * counter and calls the listener once the count reaches the batch size. For video, compression
 * first runs on a new thread, and the upload starts on the UI thread a second after progress
 * reaches 1. The upload chain and the publish call use the restartable ids of the base fragment,
 * with one id per token request and 1077 for publishing.
 */
package cn.com.velsalia.app.main.discover;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.hw.videoprocessor.util.VideoProgressListener;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.MyApplication;
import cn.com.velsalia.app.base.AppFileConfig;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.discover.ReqPublicDiscoverBean;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.FileUtils;
import cn.com.velsalia.app.utils.OssUpLoadUtils;
import cn.com.velsalia.app.utils.log.MyLog;

import com.fz.lic.baselibrary.base.StarterApp;
import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;
import com.hw.videoprocessor.VideoProcessor;

import app.presenter.ErrorMessages;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class DiscoverPublicPresenter extends BaseEventFragment<DiscoverPublicActivity> {

    /**
     * Base id for token requests. Each file's request id is this value plus its list index, so the
     * third image of a batch uses 100002 and files in one batch never share an id.
     */
    public static final int THIS_OSS_TOKEN = 100000;
    /**
     * Assigned in onCreate and used by both request builders, so no request can be built before
     * onCreate has run.
     */
    private AppService mService;

    /**
     * Results are keyed by local path. Success and failure both count, so the listener fires once,
     * after every file is resolved. Two files with the same path share one key, but each result
     * counts toward filesSize. Failed files map to "/upFail".
     */
    private synchronized void checkUpReCall(String file, String fileName, UpFilesResultListener upFilesResultListener, int filesSize) {
        ossUpResult.put(file, File.separator + fileName);
        ossUpCount++;
        // Equality rather than greater-or-equal, so with three images the listener fires on the
        // third result, whatever order the results come in.
        if (ossUpCount == filesSize) {
            upFilesResultListener.upResult(ossUpResult);
        }
    }

    /**
     * The listener is handed this map itself, not a copy, and the next upImg or upVideoToOss call
     * empties it.
     */
    private HashMap<String, String> ossUpResult = new HashMap<>();
    private int ossUpCount = 0;

    /**
     * 上传文件至OSS
     */
    public void upImg(List<File> img, UpFilesResultListener upFilesResultListener) {
        if (ossUpResult != null) {
            ossUpResult.clear();
        }
        // Reset before any request goes out, so results left over from an earlier batch do not
        // count toward this one.
        ossUpCount = 0;
        for (int i = 0; i < img.size(); i++) {
            // The total size is passed with every request so the listener waits for all of them.
            // An empty list sends no request, and the listener is never called.
            getOssToken(img.get(i).getPath(), Constant.FILE_TYPE_IMAGE, upFilesResultListener, img.size(), i);
        }

    }

    /**
     * 获取gcd两个整数的最大公约数
     *
     * @param a 整数1
     * @param b 整数2
     * @return 两数的最大公约数
     */
    public int getGCD(int a, int b) {
        // Euclid's algorithm. For getGCD(1920, 1080) the pairs go (1080, 840), (840, 240), (240,
        // 120), (120, 0), giving 120. getGCD(0, 0) returns 0.
        while (b != 0) {
            int temp = a;
            a = b;
            b = temp % b;
        }
        return a;
    }


    /**
     * 压缩视频后上传至OSS
     *
     * @param file        视频路径
     * @param videoHeight 视频高度
     * @param videoWidth  视频宽度
     */
    public void upVideo(String file,int videoHeight,int videoWidth,UpFilesResultListener upFilesResultListener){
        //创建一个新线程视频压缩
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The current time in milliseconds makes each output file name distinct within
                // FILE_RE_SAFE.
                String outVideoPath = AppFileConfig.FILE_RE_SAFE+File.separator+ System.currentTimeMillis()+"dynamicVideo.mp4";
                // Creates the output directory before the processor tries to write into it.
                File outFile = new File(AppFileConfig.FILE_RE_SAFE + File.separator);
                if (!outFile.exists()) {
                    outFile.mkdirs();
                }
                try {
                    //获取视频宽高和原宽高的比例
                    int gcdNum = getGCD(videoWidth, videoHeight);
                    // Only the width part of the reduced ratio picks a preset. For 1920x1080 it is
                    // 1920 / 120 = 16, which gives the 16:9 preset. A zero divisor throws here,
                    // and the catch below reports that error.
                    int ratioWidth = videoWidth/gcdNum;
                    MyLog.d("pushResources:videoWidth:"+videoWidth);
                    MyLog.d("pushResources:videoHeight:"+videoHeight);
                    MyLog.d("pushResources:ratioWidth:"+ratioWidth);
                    //需要将视频压缩的宽高
                    int compressWidth = videoWidth;
                    int compressHeight = videoHeight;
                    //判断原视频的宽高有效像素是否高出960
                    if(videoWidth>960||videoHeight>960)
                    {
                        // For 1920x1080 the preset gives 960x540, then 960x544 once 4 is added to
                        // the height.
                        if (ratioWidth == 16) {
                            MyLog.d("pushResources:16:9");
                            compressWidth = 960;
                            compressHeight = 540;
                            //544 为 16 的倍数
                            compressHeight += 4;
                        } else if (ratioWidth == 9) {
                            MyLog.d("pushResources:9:16");
                            compressWidth = 540;
                            compressHeight = 960;
                            //544 为 16 的倍数
                            compressWidth += 4;

                        } else if (ratioWidth == 4) {
                            MyLog.d("pushResources:4:3");
                            compressWidth = 720;
                            compressHeight = 544;
                        } else if (ratioWidth == 3) {
                            MyLog.d("pushResources:3:4");
                            compressWidth = 544;
                            compressHeight = 720;
                        } else {
                            //非比例压缩
                            if (videoWidth > videoHeight) {
                                // Landscape example: 2000x1000 gives ratioWidth 2, so it becomes 960x480.
                                compressHeight = (int) (videoHeight * (960f / videoWidth));
                                compressWidth = 960;
                            } else {
                                compressWidth = (int) (videoWidth * (960f / videoHeight));
                                compressHeight = 960;
                            }
                        }
                    }
                    // This check runs only after the sizes are worked out and before any
                    // processing starts. It reports failure and returns without writing an output
                    // file.
                    if (MyApplication.getCpuName().equals("x86")) {
                        MyLog.d("视频压缩工具不支持X86");
                        if (getView() != null && getView() instanceof DiscoverPublicActivity) {
                            getView().postPublicResult(false, "视频压缩异常");
                        }
                        return;
                    }
                    //视频压缩参数：输入、输出路径、宽高、码率、帧率及进度回调
                    StarterApp instance = StarterApp.getInstance();
                    // Built from the StarterApp instance rather than the activity.
                    VideoProcessor.Processor processor = VideoProcessor.processor(instance);
                    processor.input(Uri.parse(file));
                    processor.output(outVideoPath);
                    processor.outWidth(compressWidth);
                    processor.outHeight(compressHeight);
                    // A target of 1 * 1024 * 1024 = 1,048,576 bits per second, at 20 frames per
                    // second.
                    processor.bitrate(1 * 1024 * 1024);
                    processor.frameRate(20);
                    processor.progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(final float progress) {
                                    // The upload starts only when progress is exactly 1. If the
                                    // view is gone by then, nothing is uploaded and the listener
                                    // is never called.
                                    if (progress==1&&getView()!=null)
                                    {
                                        getView().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The Handler is created inside runOnUiThread, so it
                                                // attaches to the main looper. The upload starts
                                                // 1000 ms after compression ends.
                                                new Handler().postDelayed(() -> upVideoToOss(outVideoPath,upFilesResultListener),1000);
                                            }
                                        });
                                    }
                                }
                            });
                    // Runs on this background thread. An exception thrown here falls to the catch
                    // below, which sends its message to the view.
                    processor.process();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (getView() != null && getView() instanceof DiscoverPublicActivity) {
                        getView().postPublicResult(false, e.getMessage());
                    }
                }
            }
        }).start();
    }

    /**
     * 获取oss token
     */
    public void getOssToken(String filePath, int type, UpFilesResultListener upFilesResultListener, int size, int position) {
        File file = new File(filePath);
        // The same file name goes into the token request and, through getFilename, into the OSS
        // upload.
        String fileName = FileUtils.getFileName(file);
        ReqOssUpLoadTokenBean ossUpLoadTokenBean = new ReqOssUpLoadTokenBean();
        ossUpLoadTokenBean.setFile_type(type);
        ossUpLoadTokenBean.setFilename(fileName);
        Gson gson = new Gson();
        // The bean is sent both as an object and as its Gson JSON, which the request builder
        // encodes.
        postOssLoadToken(ossUpLoadTokenBean, gson.toJson(ossUpLoadTokenBean), filePath, upFilesResultListener, size, position);
    }


    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Must run before any postDiscoverPublic or token call, because both use mService.
        mService = ApiService.createVideoService();
    }

    /**
     * 发布动态
     */
    public void postDiscoverPublic(ReqPublicDiscoverBean reqDictionaryBean, String json) {
        // Stopping and re-registering id 1077 means a repeated publish replaces the earlier
        // registration instead of adding another.
        stop(1077);
        restartableFirst(
                1077,
                () -> createDiscoverPublicRequest(reqDictionaryBean, json),
                DiscoverPublicPresenter::onDiscoverPublicSuccess,
                DiscoverPublicPresenter::onDiscoverPublicError
        );
        start(1077);
    }

    public Observable<APIResult> createDiscoverPublicRequest(ReqPublicDiscoverBean reqDictionaryBean, String json) {
        // Runs on the io scheduler and delivers its result on the main thread.
        return mService
                .postDiscoverPublic(reqDictionaryBean, EncodingUtils.encode(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Static, so the callback keeps no presenter reference. The content of apiResult is ignored,
     * and any successful response counts as published.
     */
    public static void onDiscoverPublicSuccess(DiscoverPublicActivity view, APIResult apiResult) throws Exception {
        view.postPublicResult(true, "");
    }

    public static void onDiscoverPublicError(DiscoverPublicActivity view, Throwable e) throws Exception {
        String errorMessage = e.getMessage();
        // The server's error model, when it has an error, supplies the reason. Otherwise the
        // Throwable's own message is shown.
        if (((RetrofitException) e).getErrorModel() != null
                && ((RetrofitException) e).getErrorModel().getError() != null) {
            errorMessage = ErrorMessages.errorReason((RetrofitException) e);
        }
        view.postPublicResult(false, errorMessage);
    }

    /**
     * 获取上传oss token
     */
    public void postOssLoadToken(ReqOssUpLoadTokenBean reqDictionaryBean, String json, String filePath, UpFilesResultListener upFilesResultListener, int size, int position) {
        int apiRequest = THIS_OSS_TOKEN + position;
        stop(apiRequest);
        // The success and error lambdas capture this file's path, listener and batch size, so each
        // token response is routed to its own file.
        restartableFirst(
                apiRequest,
                () -> createOssLoadTokenRequest(reqDictionaryBean, json),
                (view, ossBean) -> onOssTokenLoaded(filePath, reqDictionaryBean, upFilesResultListener, size, view, ossBean),
                (view, e) -> onOssTokenError(filePath, upFilesResultListener, size, view, e)
        );
        start(apiRequest);
    }

    public Observable<OssLoadTokenResultBean> createOssLoadTokenRequest(ReqOssUpLoadTokenBean reqDictionaryBean, String json) {
        return mService
                .postOssLoadToken(reqDictionaryBean, EncodingUtils.encode(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }


    /**
     * 回调
     */
    public interface UpFilesResultListener {
        void upResult(HashMap<String, String> objectKeys);
    }

    /**
     * 获取到上传oss token
     */
    public void onOssTokenLoaded(String file, ReqOssUpLoadTokenBean ossUpLoadTokenBean, UpFilesResultListener upFilesResultListener, int filesSize, DiscoverPublicActivity view, OssLoadTokenResultBean ossBean) throws Exception {
        try {
            OssUpLoadUtils.post(ossBean, file, ossUpLoadTokenBean.getFilename(), new AppCallBack() {
                @Override
                public void onSuccess(Object bean) {
                    OssUpSuccessBean ossUpSuccessBean =(OssUpSuccessBean)bean;
                    // Stores the key returned by the server under the local path.
                    checkUpReCall(file, ossUpSuccessBean.getKey(), upFilesResultListener, filesSize);
                }

                @Override
                public void onFail(Object bean) {
                    checkUpReCall(file, "upFail", upFilesResultListener, filesSize);
                }
            });
        } catch (Exception e) {
            // A synchronous failure in post still counts as a result, so the batch total is still
            // reached.
            checkUpReCall(file, "upFail", upFilesResultListener, filesSize);
        }
    }

    public void onOssTokenError(String file, UpFilesResultListener upFilesResultListener, int filesSize, DiscoverPublicActivity view, Throwable e) throws Exception {
        // A failed token request counts as a result too, so the batch can still finish.
        checkUpReCall(file, "upFail", upFilesResultListener, filesSize);
    }

    public void upVideoToOss(String outPath, UpFilesResultListener listener) {
        if (ossUpResult != null) {
            ossUpResult.clear();
        }
        ossUpCount = 0;
        // A batch of one at position 0, keyed by the compressed output path rather than the source
        // video, so the listener fires after this single result.
        getOssToken(outPath, Constant.FILE_TYPE_VIDEO, listener, 1, 0);
    }

}

/*
 * Loads a game's attribute set, submits edited god-game info, and uploads a batch of image files
 * to OSS for the GodGameInfoFragment view. Each request is registered as a restartable under an
 * integer id, stopped first so a new call replaces a pending one, then started; results are
 * delivered to the fragment on the main scheduler. Uploads fan out one restartable per file: each
 * fetches an upload token, then posts the file, and every outcome funnels into checkUpReCall,
 * which fills the shared ossUpResult map and notifies the listener once all files have reported.
 * Game level status events are forwarded to the fragment's gameLevelChange.
 */
package cn.com.velsalia.app.main.god.game;

import android.os.Bundle;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.event.EventGodGameLevelStatus;
import cn.com.velsalia.app.http.bean.game.attr.AttrsBean;
import cn.com.velsalia.app.http.bean.god.ReqGodGameChange;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.FileUtils;
import cn.com.velsalia.app.utils.OssUpLoadUtils;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;

import app.presenter.ErrorMessages;

import io.reactivex.Observable;
import rx.scheduler.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import app.async.RetrofitErrorLogger;

import toast.ToastUtil;

public class GodGameInfoFragmentPresenter extends BaseEventFragment<GodGameInfoFragment> {
    /**
     * Base for per-file restartable ids; the file at index i uses THIS_OSS_TOKEN + i.
     */
    public static final int THIS_OSS_TOKEN = 100000; //oss token 状态key
    private AppService mService;
    /**
     * Maps each uploaded file path to a separator plus its OSS key, or plus "upFail"; cleared at
     * the start of each upGameImg batch and shared by every file in it.
     */
    private HashMap<String, String> ossUpResult = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every loader below goes through mService, so it must be set before any request method
        // runs.
        mService = ApiService.createVideoService();
        registerEvent(EventGodGameLevelStatus.class, new BiConsumer<GodGameInfoFragment, EventGodGameLevelStatus>() {
            @Override
            public void accept(GodGameInfoFragment target, EventGodGameLevelStatus eventGodGameLevelStatus) throws Exception {
                target.gameLevelChange(eventGodGameLevelStatus);
            }
        });
    }


    /***
     * 获取游戏属性
     **/
    public void getAttrsByGameId(long gameId) {
        // Id 1013 is also used by postGodGameInfo, so starting one of these stops the other's
        // pending request.
        stop(1013);
        restartableFirst(1013,
                () -> loadGameAttrs(gameId),
                (target, result) -> applyGameAttrs(target, result),
                (target, e) -> applyGameAttrsError(target, e)
        );
        start(1013);
    }


    /***
     * 获取OSS上传Token
     **/
    public void getOssToken(String path, int fileType, UpFilesResultListener listener, int fileSize, int i) {
        // The bare file name goes into the token request and is reused later as the upload name.
        String fileName = FileUtils.getFileName(new File(path));
        ReqOssUpLoadTokenBean ossUpLoadTokenBean = new ReqOssUpLoadTokenBean();
        ossUpLoadTokenBean.setFile_type(fileType);
        ossUpLoadTokenBean.setFilename(fileName);
        String toJsonP = new Gson().toJson(ossUpLoadTokenBean);
        postOssLoadToken(ossUpLoadTokenBean, toJsonP, path, listener, fileSize, i);
    }


    /***
     * 获取OSS上传Token，成功后上传文件
     **/
    public void postOssLoadToken(ReqOssUpLoadTokenBean bean, String jsonP, String path, UpFilesResultListener listener, int fileSize, int i) {
        // Example: the third file (i = 2) gets id 100002, so uploads in one batch do not stop each
        // other.
        int id = THIS_OSS_TOKEN + i;
        stop(id);
        restartableFirst(id,
                () -> loadOssToken(bean, jsonP),
                (target, result) -> uploadFile(path, bean, listener, fileSize, target, result),
                (target, e) -> handleOssUploadError(path, listener, fileSize, target, e)
        );
        start(id);
    }

    /**
     * 修改游戏大神
     **/
    public void postGodGameInfo(ReqGodGameChange bean, String Token, String jsonP) {
        stop(1013);
        restartableFirst(1013,
                () -> putGodGameInfo(Token, bean, jsonP),
                (target, result) -> handleGodGameInfoSuccess(target, result),
                (target, e) -> handleGodGameInfoError(target, e)
        );
        start(1013);
    }

    /**
     * 请求OSS上传Token
     **/
    public Observable<OssLoadTokenResultBean> loadOssToken(ReqOssUpLoadTokenBean bean, String jsonP) {
        // The JSON form of the same bean is encoded and sent alongside it; network work runs on
        // the io scheduler and results come back on the main thread.
        return mService.postOssLoadToken(bean, EncodingUtils.encode(jsonP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * 拿到Token后上传文件
     **/
    public void uploadFile(String path, ReqOssUpLoadTokenBean bean, UpFilesResultListener listener, int fileSize, GodGameInfoFragment target, OssLoadTokenResultBean result) throws Exception {
        // A file is recorded through checkUpReCall whether the post succeeds, reports failure
        // through onFail, or throws.
        try {
            OssUpLoadUtils.post(result, path, bean.getFilename(), new AppCallBack() {
                @Override
                public void onFail(Object obj) {
                    checkUpReCall(path, "upFail", listener, fileSize);
                }

                @Override
                public void onSuccess(Object obj) {
                    OssUpSuccessBean ossUpSuccessBean = (OssUpSuccessBean) obj;
                    checkUpReCall(path, ossUpSuccessBean.getKey(), listener, fileSize);
                }
            });
        } catch (Exception e) {
            checkUpReCall(path, "upFail", listener, fileSize);
        }
    }


    /***
     * 上传OSS 失败
     **/
    public void handleOssUploadError(String path, UpFilesResultListener listener, int fileSize, GodGameInfoFragment target, Throwable e) throws Exception {
        // A failed token request records the file as "upFail" so the batch count still advances.
        checkUpReCall(path, "upFail", listener, fileSize);
    }

    /***
     * 上传OSS 回调函数
     **/
    private synchronized void checkUpReCall(String filePath, String key, UpFilesResultListener listener, int fileSize) {
        ossUpResult.put(filePath, File.separator + key);
        // Fires when the number of distinct paths reaches the batch size; for example, with 3
        // files the listener gets the map after the third path is recorded. Entries are keyed by
        // path, so two files with the same path count as one.
        if (ossUpResult.size() == fileSize) {
            listener.upResult(ossUpResult);
        }
    }


    /**
     * 大神项目上传文件
     **/
    public void upGameImg(List<File> files, UpFilesResultListener listener) {
        if (ossUpResult != null) {
            ossUpResult.clear();
        }
        // Passing files.size() as fileSize lets checkUpReCall tell when the whole batch has
        // reported.
        for (int i = 0; i < files.size(); i++) {
            getOssToken(files.get(i).getPath(), Constant.FILE_TYPE_IMAGE, listener, files.size(), i);
        }
    }

    //修改信息
    public Observable<APIResult> putGodGameInfo(String Token, ReqGodGameChange bean, String jsonP) {
        return mService.putGodGameInfo(Token, bean, EncodingUtils.encode(jsonP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void handleGodGameInfoSuccess(GodGameInfoFragment target, APIResult object) throws Exception {
    }

    public static void handleGodGameInfoError(GodGameInfoFragment target, Throwable _t) throws Exception {
        RetrofitException t = (RetrofitException)_t;
        String reason = t.getMessage();
        // Prefers the reason from the server's error model over the exception message when one is
        // present; the result is converted before being shown in a centered toast.
        if (t.getErrorModel() != null && t.getErrorModel().getError() != null) {
            reason = ErrorMessages.errorReason(t);
        }
        ToastUtil.showCenter(PublicServerErrorToStr.ErrorStrToEncode(reason));
    }

    // 获取游戏属性
    private Observable<AttrsBean> loadGameAttrs(long gameId) {
        return mService.getGameAttrs(gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void applyGameAttrs(GodGameInfoFragment target, AttrsBean result) throws Exception {
        // Passes the attributes with no error reason.
        target.setGameAttrs(result, "");
    }

    public static void applyGameAttrsError(GodGameInfoFragment target, Throwable _t) throws Exception {
        RetrofitException t = (RetrofitException)_t;
        String reason = t.getMessage();
        if (t.getErrorModel() != null && t.getErrorModel().getError() != null) {
            reason = ErrorMessages.errorReason(t);
        }
        // Null attributes together with the reason tell the fragment that the load failed.
        target.setGameAttrs(null, reason);
    }

    /**
     * Receives the path-to-key map once every file in an upGameImg batch has reported.
     */
    public interface UpFilesResultListener {
        void upResult(HashMap<String, String> result);
    }
}

/*
 * Runs the version check for AboutActivity and starts APK downloads. onCreate creates the service
 * and registers a BehindDownApk handler that starts VersionUpDateService on the activity with the
 * event's link, file URL and MD5. checkVersion requests the version on the io scheduler and
 * delivers it on the main scheduler. The result goes to one of two static handlers, which call
 * AboutActivity.checkVersionResult.
 */
package cn.com.velsalia.app.main.mine.about;

import android.content.Intent;
import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.VersionBean;
import cn.com.velsalia.app.http.bean.event.BehindDownApk;
import cn.com.velsalia.app.main.version.VersionUpDateService;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;

import io.reactivex.Observable;
import rx.scheduler.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import app.factory.ObjectFactory;
import io.reactivex.schedulers.Schedulers;

public class AboutPresenter extends BaseEventFragment<AboutActivity> {


    /**
     * Key under which the version request is stopped, registered and started.
     */
    private static final int KEY_CHECK_VERSION = 1053;

    private AppService mService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mService must be set here before checkVersion runs, since the request factory reads it.
        mService = ApiService.createVideoService();
        registerEvent(BehindDownApk.class, new BiConsumer<AboutActivity, BehindDownApk>() {
            @Override
            public void accept(AboutActivity target, BehindDownApk event) throws Exception {
                Intent intent = new Intent(target, VersionUpDateService.class);
                intent.putExtra("link", event.getDownUrl());
                intent.putExtra("apkFileUrl", event.getApkUrl());
                intent.putExtra("apkMd5", event.getApkmd5());
                target.startService(intent);
            }
        });
    }


    /**
     * Calls stop, restartableFirst and start under the same key, in that order; the factory builds
     * a new getVersion request each time its create method is invoked.
     */
    public void checkVersion() {
        stop(KEY_CHECK_VERSION);
        restartableFirst(KEY_CHECK_VERSION, new ObjectFactory<Observable<VersionBean>>() {
                    @Override
                    public Observable<VersionBean> create() {
                        return mService.getVersion()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.getMainScheduler());
                    }
                },
                AboutPresenter::handleCheckVersionSuccess,
                AboutPresenter::handleCheckVersionError);
        start(KEY_CHECK_VERSION);
    }


    /**
     * Passes the response's data part on to the activity with an empty error string.
     */
    public static void handleCheckVersionSuccess(AboutActivity target, VersionBean versionBean) throws Exception {
        target.checkVersionResult(versionBean.getData(), "");
    }

    /**
     * Treats the failure as a RetrofitException. If there is a server error model, its reason is
     * converted through PublicServerErrorToStr.ErrorStrToEncode; otherwise the exception message
     * is used, and the activity receives it with no data.
     */
    public static void handleCheckVersionError(AboutActivity target, Throwable throwable) throws Exception {
        String msg = ((RetrofitException) throwable).getMessage();
        String errorMsg;
        if (((RetrofitException) throwable).getErrorModel() != null) {
            errorMsg = PublicServerErrorToStr.ErrorStrToEncode(((RetrofitException) throwable).getErrorModel().getError().getReason());
        } else {
            errorMsg = msg;
        }
        target.checkVersionResult(null, errorMsg);
    }
}

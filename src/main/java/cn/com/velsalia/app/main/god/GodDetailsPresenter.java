/*
 * Loads a user's profile and skills for GodDetailsActivity through the service created in
 * onCreate, which must run before either request. Each request builds an observable that
 * subscribes on the IO scheduler and delivers on the main scheduler. Each is registered under its
 * own id, so the two run separately. Success handlers pass the data with an empty error string;
 * error handlers pass null data with a message.
 */
package cn.com.velsalia.app.main.god;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.god.GodSkills;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;

import app.presenter.ErrorMessages;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

@SuppressWarnings("ALL")
public class GodDetailsPresenter extends BaseEventFragment<GodDetailsActivity> {

    /**
     * Separate ids keep the profile and skills requests apart.
     */
    private static final int ID = 1013;
    private static final int ID_GOD_SKILLS = 1025;
    private AppService mService;

    public void getUserInfoById(long uid) {
        // Any earlier profile request under this id is stopped before the factory is registered
        // and started again.
        stop(ID);
        restartableFirst(ID, () -> userInfoObservable(uid), GodDetailsPresenter::handleUserInfo,
                GodDetailsPresenter::handleUserInfoError);
        start(ID);
    }

    public void getGodSkills(long uid) {
        stop(ID_GOD_SKILLS);
        restartableFirst(ID_GOD_SKILLS, () -> godSkillsObservable(uid), GodDetailsPresenter::handleGodSkills,
                GodDetailsPresenter::handleGodSkillsError);
        start(ID_GOD_SKILLS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mService = ApiService.createVideoService();
    }

    public Observable<GetCurrentUserInfoResult> userInfoObservable(long uid) {
        // The uid is sent as its decimal string, e.g. 42 becomes "42".
        return mService.getUserInfoById(String.valueOf(uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void handleUserInfo(GodDetailsActivity view, GetCurrentUserInfoResult data) {
        view.putUserInfo(data, "");
    }

    public static void handleUserInfoError(GodDetailsActivity view, Throwable throwable) {
        // The throwable is cast to RetrofitException. errorReason is used when the response
        // carried an error model with an error; otherwise the exception message is used.
        final RetrofitException error = (RetrofitException) throwable;
        final String err = error.getMessage();
        view.putUserInfo(null, error.getErrorModel() != null && error.getErrorModel().getError() != null ? ErrorMessages.errorReason(error) : err);
    }

    /**
     * 获取大神技能
     */
    public Observable<GodSkills> godSkillsObservable(long uid) {
        return mService.getGodSkills(String.valueOf(uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void handleGodSkills(GodDetailsActivity view, GodSkills data) {
        view.putGodTagsAndGame(data, "");
    }

    public static void handleGodSkillsError(GodDetailsActivity view, Throwable throwable) {
        final RetrofitException error = (RetrofitException) throwable;
        final String err = error.getMessage();
        // Chooses the message in the same way as the profile error handler, but the screen stays
        // open on this failure.
        view.putGodTagsAndGame(null, error.getErrorModel() != null && error.getErrorModel().getError() != null ? ErrorMessages.errorReason(error) : err);
    }

    public void test() {}
}

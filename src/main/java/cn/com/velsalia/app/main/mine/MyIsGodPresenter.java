/*
 * Loads the current user's tag list for MyIsGodActivity and refreshes its header when the profile
 * changes. getGodTags registers a restartable request keyed by REQUEST_GOD_TAG. Its result or
 * error reaches the activity's initGodTags through the two static callbacks.
 */
package cn.com.velsalia.app.main.mine;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.event.EventUserInfoPatch;
import cn.com.velsalia.app.http.bean.god.GodTagBean;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;
import app.presenter.ErrorMessages;

public class MyIsGodPresenter extends BaseEventFragment<MyIsGodActivity> {
  private static final int REQUEST_GOD_TAG = 1025;
  private AppService mService;


  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mService = ApiService.createVideoService();

    // Re-runs init on the activity whenever an EventUserInfoPatch is posted, so the header follows
    // profile edits.
    registerEvent(EventUserInfoPatch.class, new BiConsumer<MyIsGodActivity, EventUserInfoPatch>() {
      @Override
      public void accept(MyIsGodActivity target, EventUserInfoPatch eventUserInfoAutoLevelPatch) throws Exception {
        target.init();
      }
    });
  }

  /**
   * The call runs on the io scheduler and results arrive on the main thread, where the callbacks
   * touch views.
   */
  private Observable fetchGodTags(  long user_id) {
    return mService.getGodTags(String.valueOf(user_id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.getMainScheduler());
  }

  public static void applyGodTags(MyIsGodActivity activity, GodTagBean toBody) throws Exception {
    activity.initGodTags(toBody, "");
  }

  public static void applyGodTagsError(MyIsGodActivity activity,  Throwable throwable) throws Exception {
    String message = ((RetrofitException) throwable).getMessage();
    RetrofitException exception = (RetrofitException) throwable;
    // Uses the server's error reason when the error model carries one, and otherwise the
    // exception's own message. Passing a null body makes the activity toast this text and close.
    String throwLoading = (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) ? ErrorMessages.errorReason(exception) : message;
    activity.initGodTags(null, throwLoading);
  }


  public void getGodTags(long user_id) {
    // stop is called for the id before it is registered and started again, so each call begins a
    // request for the given user under the same key.
    stop(REQUEST_GOD_TAG);
    restartableFirst(REQUEST_GOD_TAG,
            () -> fetchGodTags(user_id),
            MyIsGodPresenter::applyGodTags,
            MyIsGodPresenter::applyGodTagsError);
    start(REQUEST_GOD_TAG);
  }
}

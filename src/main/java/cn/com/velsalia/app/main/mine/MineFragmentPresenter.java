/*
 * Fetches the count of orders waiting to begin for MineFragment and listens for user events that
 * should redraw its header. onCreate creates the AppService and registers the event handlers, and
 * it must run before getWaitBeginOrdersCount, whose request factory uses mService. The request
 * runs on the IO scheduler. On the main thread it then reaches either applyWaitOrdersCount, which
 * parses the count, or handleWaitOrdersCountError, which falls back to zero.
 */
package cn.com.velsalia.app.main.mine;

import app.async.RetrofitErrorLogger;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.event.EventPayOrderSuccess;
import cn.com.velsalia.app.http.bean.event.EventRefreshGold;
import cn.com.velsalia.app.http.bean.event.EventUserInfoPatch;
import cn.com.velsalia.app.http.bean.event.EventUserLogin;
import cn.com.velsalia.app.http.bean.event.EventUserLogout;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;

import org.json.JSONObject;

public class MineFragmentPresenter extends BaseEventFragment<MineFragment> {
  private AppService mService;

  private static final int REQUEST_GET_WAIT_ORDERS_COUNT = 1044;

  /**
   * The network call is subscribed on the IO scheduler and observed on the main scheduler, so the
   * handlers can touch views.
   */
  public Observable buildWaitOrdersCountRequest() {
    return mService
        .getWaitBeginOrdersCount(UserUtils.getCurUserId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.getMainScheduler());
  }

  public void getWaitBeginOrdersCount() {
    // Clears any earlier request under the same key before registering and starting it again,
    // since both onViewCreated and onResume call this.
    stop(REQUEST_GET_WAIT_ORDERS_COUNT);
    restartableFirst(REQUEST_GET_WAIT_ORDERS_COUNT,
        this::buildWaitOrdersCountRequest,
        MineFragmentPresenter::applyWaitOrdersCount,
        MineFragmentPresenter::handleWaitOrdersCountError);
    start(REQUEST_GET_WAIT_ORDERS_COUNT);
  }

  public static void applyWaitOrdersCount(MineFragment view, APIResult result) throws Exception {
    int count;
    if (result != null) {
      JSONObject jo = null;
      // The data is printed back to a string and reparsed, so it must print as a JSON object; data
      // {"count":3} gives 3 and a bubble showing "3".
      String value = result.getData().toString();
      jo = new JSONObject(value);
      // A missing count key gives 0, as does a value optInt cannot read as a number; a null result
      // also gives 0 and hides the bubble.
      if (jo.has("count")) {
        count = jo.optInt("count");
      } else {
        count = 0;
      }
    } else {
      count = 0;
    }
    view.setWaitBeginOrderCount(count);
  }

  public static void handleWaitOrdersCountError(MineFragment view, Throwable error)
      throws Exception {
    RetrofitException ex = (RetrofitException) error;
    String errorMsg = ex.getMessage();
    // Only an error carrying an error model with an error entry is logged; the bubble is then set
    // to 0 so no earlier count stays visible.
    if (ex.getErrorModel() != null && ex.getErrorModel().getError() != null) {
      RetrofitErrorLogger.logReason(ex);
    }
    view.setWaitBeginOrderCount(0);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mService = ApiService.createVideoService();
    // Login, logout, profile patch and gold refresh events all just rerun refreshUserInfo, which
    // redraws the header only while logged in.
    registerEvent(EventUserLogin.class, new BiConsumer<MineFragment, EventUserLogin>() {
      @Override
      public void accept(MineFragment view, EventUserLogin event) throws Exception {
        view.refreshUserInfo();
      }
    });
    registerEvent(EventUserLogout.class, new BiConsumer<MineFragment, EventUserLogout>() {
      @Override
      public void accept(MineFragment view, EventUserLogout event) throws Exception {
        view.refreshUserInfo();
      }
    });
    registerEvent(EventUserInfoPatch.class, new BiConsumer<MineFragment, EventUserInfoPatch>() {
      @Override
      public void accept(MineFragment view, EventUserInfoPatch event) throws Exception {
        view.refreshUserInfo();
      }
    });
    registerEvent(EventRefreshGold.class, new BiConsumer<MineFragment, EventRefreshGold>() {
      @Override
      public void accept(MineFragment view, EventRefreshGold event) throws Exception {
        view.refreshUserInfo();
      }
    });
    // Payment success goes to notifyOrder rather than to the header refresh.
    registerEvent(EventPayOrderSuccess.class, new BiConsumer<MineFragment, EventPayOrderSuccess>() {
      @Override
      public void accept(MineFragment view, EventPayOrderSuccess event) throws Exception {
        view.notifyOrder();
      }
    });
  }
}

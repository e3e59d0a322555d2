/*
 * Runs the user search request for SearchUserActivity on an IO thread and delivers the outcome on
 * the main thread. searchUser stops any request under the same id, registers a factory plus
 * success and error callbacks, then starts it. Both callbacks forward to SearchDataResult with the
 * page captured at call time. An error arrives there as a null bean.
 */
package cn.com.velsalia.app.main.god.search;

import android.os.Bundle;

import app.factory.ObjectFactory;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.search.SearchUsersBean;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class SearchUserPresenter extends BaseEventFragment<SearchUserActivity> {
  private AppService mService;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created in onCreate, so searchUser relies on onCreate having run first.
    mService = ApiService.createVideoService();
  }

  public void searchUser(final String keyStr, final int curPage) {
    int id = 1057;
    // Stopping first lets a newer query or page replace a request still in flight under this id.
    this.stop(id);
    this.restartableFirst(id, new ObjectFactory<Observable<SearchUsersBean>>() {
      @Override
      public Observable<SearchUsersBean> create() {
        // The page size of 20 is the same number the activity uses to decide whether more pages
        // exist.
        return mService.searchUser(keyStr, curPage, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
      }
    }, (target, value) -> onSearchResult(curPage, target, value),
        (target, error) -> onSearchError(curPage, target, error));
    this.start(id);
  }

  private static void onSearchError(int curPage, SearchUserActivity target, Throwable error) {
    RetrofitException exception = (RetrofitException) error;
    // Failure is passed on as a null bean; the activity then rolls back a later page or shows a
    // first page as empty.
    target.SearchDataResult(null,curPage);
  }

  private static void onSearchResult(int curPage, SearchUserActivity target, SearchUsersBean value) {
    target.SearchDataResult(value,curPage);
  }
}

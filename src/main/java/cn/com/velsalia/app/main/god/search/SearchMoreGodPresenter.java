/*
 * Runs the paged god search for SearchMoreGodActivity and hands each result, or a failure as null,
 * back to the activity with the page number that was requested.
 */
package cn.com.velsalia.app.main.god.search;

import app.factory.ObjectFactory;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.god.GodsBean;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class SearchMoreGodPresenter extends BaseEventFragment<SearchMoreGodActivity> {
    private AppService mService;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        mService = ApiService.createVideoService();
    }

    public void searchGod(final String keyStr, final int page) {
        // Every search shares the fixed id 1007, and stop is called on it before the new request
        // is registered.
        int MORE_SEARCH_GOD = 1007;
        stop(MORE_SEARCH_GOD);
        restartableFirst(
                MORE_SEARCH_GOD,
                new ObjectFactory<Observable<GodsBean>>() {
                    @Override
                    public Observable<GodsBean> create() {
                        // Page size 20 matches the activity's full-page check that decides whether
                        // load-more stays on.
                        return mService.searchGod(keyStr, page, 20)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.getMainScheduler());
                    }
                },
                (view, model) -> onSearchGodResult(page, view, model),
                (view, throwable) -> onSearchGodError(page, view, throwable)
        );
        start(MORE_SEARCH_GOD);
    }

    private static void onSearchGodResult(int page, SearchMoreGodActivity view, GodsBean model) throws Exception {
        view.SearchDataResult(model, page);
    }

    private static void onSearchGodError(int page, SearchMoreGodActivity view, Throwable throwable) throws Exception {
        RetrofitException retrofitException = (RetrofitException) throwable;
        // Any error reaches the activity as a null result with its page, and the activity then
        // rolls back the page or shows the empty view.
        view.SearchDataResult(null, page);
    }
}

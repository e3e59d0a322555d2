/*
 * Routes a grab list answer for the page this object was built with to a static handler of
 * GrabHistoryPresenter or GrabPresenter. The view and result are cast to the types that handler
 * takes. One instance serves one kind for its whole life.
 */
package results;

import cn.com.velsalia.app.main.mine.grab.GrabActivity;
import cn.com.velsalia.app.main.mine.grab.GrabHistoryActivity;
import cn.com.velsalia.app.main.mine.grab.GrabHistoryPresenter;
import cn.com.velsalia.app.main.mine.grab.GrabPresenter;

import com.fz.lic.baselibrary.http.bean.APIResult;

import io.reactivex.functions.BiConsumer;

/**
 * Binds the requested page to a grab list handler chosen by kind: 2 and 3 for the grab history,
 * 4 and 5 for the open grabs.
 */
public final class GrabResultConsumer implements BiConsumer {
    /**
     * Kinds 2 and 4 take the result path and 3 and 5 the error path; any value other than 2, 3 or
     * 4 also reaches the open-grab error handler.
     */
    public final int kind;
    public final int page;

    public GrabResultConsumer(int page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override // BiConsumer
    public final void accept(Object view, Object result) throws Exception {
        // Even kinds get an APIResult, odd kinds a Throwable. Kind 5 is served by default.
        switch (this.kind) {
            // For example, kind 2 with page 1 calls handleGrabsHistoryResult(1, view, result), and
            // view must then be a GrabHistoryActivity.
            case 2:
                GrabHistoryPresenter.handleGrabsHistoryResult(this.page, (GrabHistoryActivity) view, (APIResult) result);
                return;
            case 3:
                GrabHistoryPresenter.handleGrabsHistoryError(this.page, (GrabHistoryActivity) view, (Throwable) result);
                return;
            case 4:
                GrabPresenter.onGetGrabsResult(this.page, (GrabActivity) view, (APIResult) result);
                return;
            default:
                GrabPresenter.onGetGrabsError(this.page, (GrabActivity) view, (Throwable) result);
                return;
        }
    }
}

/*
 * Reactive callback that routes one page's fans result or error to static MyFansPresenter
 * handlers, passing the page number along.
 */
package helpers;

import cn.com.velsalia.app.http.bean.fans.FansBean;
import cn.com.velsalia.app.main.mine.fans.MyFansActivity;
import cn.com.velsalia.app.main.mine.fans.MyFansPresenter;

import io.reactivex.functions.BiConsumer;

/**
 * Binds the requested page to MyFansPresenter's result (kind 26) or error (kind 27) handler.
 */
public final class IndexedConsumer implements BiConsumer {
    public final int kind;
    public final int page;

    public IndexedConsumer(int page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override // BiConsumer
    public final void accept(Object view, Object result) throws Exception {
        // Any kind other than 26 takes the error path. Both view and result are cast, so a
        // mismatched pair throws ClassCastException.
        switch (this.kind) {
            case 26:
                MyFansPresenter.deliverFans(this.page, (MyFansActivity) view, (FansBean) result);
                return;
            default:
                MyFansPresenter.deliverFansError(this.page, (MyFansActivity) view, (Throwable) result);
                return;
        }
    }
}

/*
 * Routes one finished grab post, success or failure, to a static GrabPresenter handler. The
 * handler gets the list position and grab this object was built with, along with the view and
 * result the caller passes in. The kind chosen at construction decides which handler runs on every
 * accept call.
 */
package posts;

import cn.com.velsalia.app.http.bean.grab.GodGrab;
import cn.com.velsalia.app.main.mine.grab.GrabActivity;
import cn.com.velsalia.app.main.mine.grab.GrabPresenter;

import com.fz.lic.baselibrary.http.bean.APIResult;

import io.reactivex.functions.BiConsumer;

/**
 * Carries the clicked position and grab so the post-grab outcome reaches GrabPresenter with them.
 */
public final class PostGrabResultConsumer implements BiConsumer {
    /**
     * 0 selects the success handler; every other value selects the error handler.
     */
    public final int kind;
    public final int position;
    public final GodGrab grab;

    public PostGrabResultConsumer(int position, GodGrab grab, int kind) {
        this.kind = kind;
        this.position = position;
        this.grab = grab;
    }

    @Override // BiConsumer
    public final void accept(Object view, Object result) throws Exception {
        // On both paths view must be a GrabActivity, or the cast throws ClassCastException before
        // any handler runs.
        switch (this.kind) {
            case 0:
                GrabPresenter.onPostGrabResult(this.position, this.grab, (GrabActivity) view, (APIResult) result);
                return;
            // Any kind other than 0 is the failure path, and result must then be a Throwable.
            default:
                GrabPresenter.onPostGrabError(this.position, this.grab, (GrabActivity) view, (Throwable) result);
                return;
        }
    }
}

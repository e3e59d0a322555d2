/*
 * Defers one request keyed by two long ids until create() is called. Variant 0, from the
 * DynamicInfoPresenter constructor, asks the video service to delete a comment-or-reply like.
 * Variant 1, from the GrabInPresenter constructor, asks that presenter for the
 * godSkillGameInfoObservable request.
 */
package app.async;

import cn.com.velsalia.app.main.discover.DynamicInfoPresenter;
import cn.com.velsalia.app.main.god.dispatch.GrabInPresenter;

import app.factory.ObjectFactory;
import cn.com.velsalia.app.http.ApiService;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public final class PresenterLongPairSupplier implements ObjectFactory {
    // Selects which presenter call create() makes; set by the constructor used.
    public final int variant;
    public final Object presenter;
    public final long firstId;
    public final long secondId;

    public PresenterLongPairSupplier(DynamicInfoPresenter presenter, long firstId, long secondId) {
        this.variant = 0;
        this.presenter = presenter;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    public PresenterLongPairSupplier(GrabInPresenter presenter, long firstId, long secondId) {
        this.variant = 1;
        this.presenter = presenter;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override // app.factory.ObjectFactory
    public final Object create() {
        // The ids are passed in stored order, firstId then secondId. Case 0 builds the call
        // itself, on the IO scheduler with results on the main scheduler, without calling the
        // stored presenter.
        switch (this.variant) {
            case 0:
                Object delCommentLikeCall = ApiService.createVideoService().delCommentOrReplyLike(this.firstId, this.secondId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
                return delCommentLikeCall;
            default:
                Object godSkillGameInfoRequest = ((GrabInPresenter) this.presenter).godSkillGameInfoObservable(this.firstId, this.secondId);
                return godSkillGameInfoRequest;
        }
    }
}

/*
 * On each create() call, builds an RxJava request for one dynamic by its id. Variant 0 asks the
 * video service to delete it, and any other variant fetches its moment info.
 */
package app.async;

import cn.com.velsalia.app.main.discover.DynamicInfoPresenter;

import app.factory.ObjectFactory;
import cn.com.velsalia.app.http.ApiService;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public final class DynamicInfoSupplier implements ObjectFactory {
    // Selects which presenter call create() makes.
    public final int variant;
    /**
     * Sent unchanged to whichever of the two service calls create() makes.
     */
    public final long dynamicId;
    public final DynamicInfoPresenter presenter;

    public DynamicInfoSupplier(DynamicInfoPresenter presenter, long dynamicId, int variant) {
        this.variant = variant;
        this.presenter = presenter;
        this.dynamicId = dynamicId;
    }

    @Override // app.factory.ObjectFactory
    public final Object create() {
        // Only 0 selects delDynamic; every other value, 1 or 5 alike, builds getMomentInfoById.
        switch (this.variant) {
            case 0:
                // Work runs on the IO scheduler and results arrive on the main scheduler, the same
                // pairing as the fetch below.
                Object delDynamicCall = ApiService.createVideoService().delDynamic(this.dynamicId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
                return delDynamicCall;
            default:
                Object momentByIdCall = ApiService.createVideoService().getMomentInfoById(this.dynamicId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
                return momentByIdCall;
        }
    }
}

/*
 * Routes an RxJava BiConsumer callback to one of four presenter handlers chosen by kind, passing
 * along the stored Switch: 0 and 1 go to the business screen's success and error handlers, 2 and 3
 * to the home fragment's. The constructor stores the same Switch whichever branch runs.
 */
package app.ui;

import android.widget.Switch;

import cn.com.velsalia.app.main.god.GodHomeFragment_V2;
import cn.com.velsalia.app.main.god.business.BusinessActivity;
import cn.com.velsalia.app.main.god.business.BusinessPresenter;
import cn.com.velsalia.app.main.god.presenter.GodHome_V2_Presenter;

import com.fz.lic.baselibrary.http.bean.APIResult;

import io.reactivex.functions.BiConsumer;

/**
 * 事件消费者，按 kind 分发到对应的处理方法
 */
public final class ResultConsumer implements BiConsumer {
    public final Switch target;
    public final int kind;

    public ResultConsumer(Switch target, int kind) {
        this.kind = kind;
        if (kind == 1) {
            this.target = target;
        } else if (kind == 2) {
            this.target = target;
        } else {
            this.target = target;
        }
    }

    @Override
    public void accept(Object view, Object data) throws Exception {
        // Any kind other than 0 to 2 falls to the failure handler like 3; view and data must have
        // the types cast here, or a ClassCastException is thrown.
        switch (kind) {
            case 0:
                BusinessPresenter.callGameServiceChangeSuccess(target, (BusinessActivity) view, (APIResult) data);
                break;
            case 1:
                BusinessPresenter.callGameServiceChangeError(target, (BusinessActivity) view, (Throwable) data);
                break;
            case 2:
                GodHome_V2_Presenter.handleGameServiceChangeSuccess(target, (GodHomeFragment_V2) view, (APIResult) data);
                break;
            case 3:
            default:
                GodHome_V2_Presenter.handleGameServiceChangeFailure(target, (GodHomeFragment_V2) view, (Throwable) data);
                break;
        }
    }
}

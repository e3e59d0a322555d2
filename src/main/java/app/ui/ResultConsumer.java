package app.ui;

import android.widget.Switch;

import cn.com.velsalia.app.main.god.GodHomeFragment_V2;
import cn.com.velsalia.app.main.god.business.BusinessActivity;
import cn.com.velsalia.app.main.god.business.BusinessPresenter;
import cn.com.velsalia.app.main.god.presenter.GodHome_V2_Presenter;

import com.fz.lic.baselibrary.http.bean.APIResult;

import functions.EventConsumer;

/**
 * 事件消费者，按 kind 分发到对应的处理方法
 */
public final class ResultConsumer implements EventConsumer {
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
    public void accept(Object view, Object data) {
        switch (kind) {
            case 0:
                BusinessPresenter.handleGameServiceChangeSuccess(target, (BusinessActivity) view, (APIResult) data);
                break;
            case 1:
                BusinessPresenter.handleGameServiceChangeError(target, (BusinessActivity) view, (Throwable) data);
                break;
            case 2:
                GodHome_V2_Presenter.handleGameServiceChangeResult(target, (GodHomeFragment_V2) view, (APIResult) data);
                break;
            case 3:
            default:
                GodHome_V2_Presenter.handleGameServiceChangeError(target, (GodHomeFragment_V2) view, (Throwable) data);
                break;
        }
    }
}

/*
 * Listens for order status-change and order-delete events for MyOrderActivity and hands each one
 * to the matching OrderStatusChange overload, which passes it on to all four order pages. Each
 * callback receives the activity as its first argument. Registration happens in onCreate, so
 * events are forwarded only once this presenter exists.
 */
package cn.com.velsalia.app.main.mine;

import io.reactivex.functions.BiConsumer;

import android.os.Bundle;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.event.EventOrderDel;
import cn.com.velsalia.app.http.bean.event.EventOrderStatusChange;

public class MyOrderPresenter extends BaseEventFragment<MyOrderActivity> {
    private AppService mService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mService = ApiService.createVideoService();
        registerEvent(EventOrderStatusChange.class, new BiConsumer<MyOrderActivity, EventOrderStatusChange>() {
            @Override
            public void accept(MyOrderActivity target, EventOrderStatusChange event) throws Exception {
                target.OrderStatusChange(event);
            }
        });
        registerEvent(EventOrderDel.class, new BiConsumer<MyOrderActivity, EventOrderDel>() {
            @Override
            public void accept(MyOrderActivity target, EventOrderDel event) throws Exception {
                target.OrderStatusChange(event);
            }
        });
    }
}

/*
 * A presenter base class that lets its view receive events posted to the global EventBus subject.
 * registerEvent filters the subject by event type, debounces it, and hands each event to a
 * callback on the main thread. Every subscription is recorded twice: in this instance's own list,
 * and in a group on the shared EventBus map keyed by the runtime class name. onDestroy removes
 * only this instance's subscriptions from that group, and it removes the map entry once the group
 * is empty.
 */
package com.fz.lic.baselibrary.base.fragment;

import android.os.Bundle;

import event.EventBus;
import view.delivery.ReplayViewTransformer;
import view.delivery.CombinedViewTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import state.StateTracker;

import presenter.BasePresenter;

import view.delivery.Delivery;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import rx.scheduler.AndroidSchedulers;

/**
 * <p>描述：View层和eventBus通讯用的基类</p>
 */
public class BaseEventFragment<ViewType> extends BasePresenter<ViewType> {

    /**
     * Lets onDestroy tell this instance's subscriptions apart from those of other instances of the
     * same class in the shared group.
     */
    private final List<Disposable> ownSubscriptions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // restore any state stored using the StateTracker
        StateTracker.restore(this, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispose and drop the subscriptions this instance registered under this class's name
        EventBus eventBus = EventBus.getInstance();
        HashMap<String, CompositeDisposable> subscriptionMap = eventBus.subscriptionMap;
        if (subscriptionMap != null) {
            // The key is the runtime class name, the same one registerEvent builds. Every live
            // instance of this class shares one group, and destroying one of them disposes only its
            // own subscriptions in that group.
            String key = getClass().getName();
            if (subscriptionMap.containsKey(key)) {
                CompositeDisposable group = subscriptionMap.get(key);
                if (group != null) {
                    for (Disposable own : ownSubscriptions) {
                        // CompositeDisposable.remove also disposes the subscription, so its
                        // callbacks stop firing.
                        group.remove(own);
                    }
                }
                // For example, if two live instances each registered one subscription, the group
                // has size 2. Destroying one leaves size 1, so the key stays.
                if (group == null || group.size() == 0) {
                    subscriptionMap.remove(key);
                }
            }
        }
        ownSubscriptions.clear();
    }

    @Override
    public void onSave(Bundle state) {
        super.onSave(state);
        // the state sink for this presenter must exist
        Objects.requireNonNull(StateTracker.getSink(this, StateTracker.DEFAULT));
    }

    @Override
    public <T> ReplayViewTransformer<ViewType, T> deliverReplay() {
        // Delivery is tied to the current view through view(), the same source the event
        // transformers use.
        return new ReplayViewTransformer<>(view());
    }

    /**
     * Returns the stream without subscribing, so the caller owns the subscription. Nothing is
     * recorded for onDestroy.
     */
    public <T> Observable<Delivery<ViewType, T>> registerEventObservable(Class<T> type){
        return EventBus.getInstance().subject.ofType(type)
                .compose(new CombinedViewTransformer<>(view()));
    }

    public <T> Observable<Delivery<ViewType, T>> registerEventObservable(Class<T> type, long millis){
        // debounce emits an event only after millis pass with no newer event of the same type. For
        // example, with 300, three events 100 ms apart yield only the third, 300 ms after it
        // arrived.
        return EventBus.getInstance().subject.ofType(type)
                .debounce(millis, TimeUnit.MILLISECONDS)
                .compose(new CombinedViewTransformer<>(view()));
    }
    public <T> void registerEvent(Class<T> type,BiConsumer<ViewType, T> onEvent){
        // Defaults to a 300 ms debounce with an error handler that ignores the error.
        registerEvent(type,300L,onEvent,new BiConsumer<ViewType, Throwable>() {
            @Override
            public void accept(ViewType view, Throwable e) throws Exception {
            }
        });
    }
    public <T> void registerEvent(Class<T> type,BiConsumer<ViewType, T> onEvent,BiConsumer<ViewType, Throwable> onError){
        registerEvent(type,300L,onEvent,onError);
    }
    public <T> void registerEvent(Class<T> type,long millis,BiConsumer<ViewType, T> onEvent){
        registerEvent(type,millis, onEvent, null);
    }

    public <T> void registerEvent(Class<T> type,long millis,BiConsumer<ViewType, T> onEvent,
                                  BiConsumer<ViewType,Throwable> onError){
        //保存事件
        final Disposable subscription = EventBus.getInstance().subject.ofType(type)
                .debounce(millis, TimeUnit.MILLISECONDS)
                .compose(new CombinedViewTransformer<>(view()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler())
                .subscribe(split(onEvent,onError));
        // The subscription is stored before it is grouped, so onDestroy can find it even if
        // grouping throws.
        ownSubscriptions.add(subscription);
        // group the subscription under the class name of its owner
        EventBus eventBus = EventBus.getInstance();
        if (eventBus.subscriptionMap == null) {
            // The shared map is created lazily on the first registration from any instance.
            eventBus.subscriptionMap = new HashMap<>();
        }
        String key = getClass().getName();
        HashMap<String, CompositeDisposable> subscriptionMap = eventBus.subscriptionMap;
        // Instances of the same runtime class share one CompositeDisposable. Subclasses get their
        // own group because getClass returns the subclass.
        if (subscriptionMap.get(key) != null) {
            subscriptionMap.get(key).add(subscription);
        } else {
            CompositeDisposable group = new CompositeDisposable();
            group.add(subscription);
            subscriptionMap.put(key, group);
        }
    }
}

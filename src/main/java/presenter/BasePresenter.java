/*
 * Keeps at most one subscription per integer id, built on demand by a registered factory, and
 * routes results through a view stream so they wait for a view. start and stop keep the requested
 * list and the live subscriptions in step. onSave writes out the ids still running, onCreate reads
 * them back, and each restored id starts again when restartable registers its factory. So onCreate
 * has to run before the ids are registered, or a restored request is not resumed.
 */
package presenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

import app.factory.ObjectFactory;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import view.delivery.Delivery;
import view.delivery.LatestViewTransformer;
import view.delivery.ReplayViewTransformer;

/**
 * Presenter whose requests are registered under an id, started and stopped by that id, and whose
 * results wait for an attached view before they are delivered to it. Started ids are kept in the
 * saved state and start again when their id is registered after a restore.
 */
public class BasePresenter<View> extends Presenter<View> {

    private static final String REQUESTED_KEY = "presenter.requested";

    /**
     * A BehaviorSubject hands its latest value to every new subscriber, so a stream composed later
     * still learns at once whether a view is attached.
     */
    private final BehaviorSubject<OptionalView<View>> views = BehaviorSubject.create();
    /**
     * Subscriptions handed to add; all of them are disposed together in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * One factory per id; registering an id again replaces its factory.
     */
    private final HashMap<Integer, ObjectFactory<Disposable>> restartables = new HashMap<>();
    /**
     * The live subscription of each started id; start keeps at most one per id by stopping first.
     */
    private final HashMap<Integer, Disposable> restartableDisposables = new HashMap<>();
    /**
     * Ids started and not yet stopped, in start order; this is what onSave writes out.
     */
    private final ArrayList<Integer> requested = new ArrayList<>();

    /**
     * The view stream: the attached view, or an empty OptionalView while none is attached.
     */
    public Observable<OptionalView<View>> view() {
        return views;
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void remove(Disposable disposable) {
        disposables.remove(disposable);
    }

    public void restartable(int restartableId, ObjectFactory<Disposable> factory) {
        restartables.put(restartableId, factory);
        // True after onCreate restored the id, or while the id is already running, in which case
        // the running subscription is replaced by one from the new factory.
        if (requested.contains(restartableId)) {
            start(restartableId);
        }
    }

    public void start(int restartableId) {
        // Stopping first disposes any earlier subscription and drops the id from requested, so a
        // second start never leaves two subscriptions or a duplicate id.
        stop(restartableId);
        ObjectFactory<Disposable> factory = restartables.get(restartableId);
        // With no factory the id stays stopped and out of requested, so it is not saved either.
        if (factory == null) {
            return;
        }
        requested.add(restartableId);
        restartableDisposables.put(restartableId, factory.create());
    }

    public void stop(int restartableId) {
        // The cast selects remove(Object); with a plain int the list would remove by index and
        // could throw or drop the wrong id.
        requested.remove((Integer) restartableId);
        Disposable disposable = restartableDisposables.remove(restartableId);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public boolean isDisposed(int restartableId) {
        Disposable disposable = restartableDisposables.get(restartableId);
        // Also true for an id that was never started or was stopped, since no entry is left for
        // it.
        return disposable == null || disposable.isDisposed();
    }

    /**
     * The first result or error of the observable is delivered once, to the first attached view.
     */
    public <T> void restartableFirst(int restartableId, final ObjectFactory<Observable<T>> observableFactory,
                                     final BiConsumer<View, ? super T> onNext, @Nullable final BiConsumer<View, ? super Throwable> onError) {
        restartable(restartableId, new ObjectFactory<Disposable>() {
            @Override
            public Disposable create() {
                // The observable is built inside create, so every start or restart subscribes to a
                // fresh one rather than reusing the old stream.
                return observableFactory.create()
                        .compose(BasePresenter.this.<T>deliverFirst())
                        .subscribe(split(onNext, onError));
            }
        });
    }

    public <T> void restartableFirst(int restartableId, ObjectFactory<Observable<T>> observableFactory,
                                     BiConsumer<View, ? super T> onNext) {
        restartableFirst(restartableId, observableFactory, onNext, null);
    }

    public <T> LatestViewTransformer<View, T> deliverFirst() {
        return new LatestViewTransformer<>(views);
    }

    public <T> ReplayViewTransformer<View, T> deliverReplay() {
        return new ReplayViewTransformer<>(views);
    }

    /**
     * Hands a delivered value to onNext and a delivered error to onError (if any), with the view.
     */
    public <T> Consumer<Delivery<View, T>> split(final BiConsumer<View, ? super T> onNext,
                                                 @Nullable final BiConsumer<View, ? super Throwable> onError) {
        return new Consumer<Delivery<View, T>>() {
            @Override
            public void accept(Delivery<View, T> delivery) throws Exception {
                // Completion notifications match neither branch and are ignored; an error is
                // dropped when onError is null.
                Notification<T> notification = delivery.notification;
                if (notification.isOnNext()) {
                    onNext.accept(delivery.view, notification.getValue());
                } else if (onError != null && notification.isOnError()) {
                    onError.accept(delivery.view, notification.getError());
                }
            }
        };
    }

    public <T> Consumer<Delivery<View, T>> split(BiConsumer<View, ? super T> onNext) {
        return split(onNext, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedState) {
        // Only the ids are restored here; nothing runs until restartable registers the factory for
        // each one.
        if (savedState != null) {
            ArrayList<Integer> ids = savedState.getIntegerArrayList(REQUESTED_KEY);
            if (ids != null) {
                requested.addAll(ids);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Completing the view stream tells its subscribers that no further view will come; the
        // requested list is not cleared.
        views.onComplete();
        disposables.dispose();
        for (Disposable disposable : restartableDisposables.values()) {
            disposable.dispose();
        }
        restartableDisposables.clear();
    }

    @Override
    public void onSave(Bundle state) {
        // a request that has already finished is not started again after a restore
        for (int i = requested.size() - 1; i >= 0; i--) {
            Disposable disposable = restartableDisposables.get(requested.get(i));
            if (disposable != null && disposable.isDisposed()) {
                requested.remove(i);
            }
        }
        // A copy is stored, so later changes to requested do not reach the saved Bundle.
        state.putIntegerArrayList(REQUESTED_KEY, new ArrayList<>(requested));
    }

    @Override
    public void onTakeView(View view) {
        // The view is wrapped because RxJava 2 streams can't carry null, and an empty wrapper is
        // how onDropView signals that no view is attached.
        views.onNext(new OptionalView<>(view));
    }

    @Override
    public void onDropView() {
        views.onNext(new OptionalView<View>(null));
    }
}

/*
 * Process-wide event bus built on an RxJava PublishSubject; both accessors return the same single
 * instance.
 */
package event;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's one event bus: whatever is posted reaches every subscriber of its type that
 * BaseEventFragment.registerEvent has registered.
 */
public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    /**
     * Serialized so that posts from several threads are delivered one at a time. A PublishSubject
     * replays nothing, so subscribers see only events posted after they subscribe.
     */
    public final Subject<Object> subject = PublishSubject.create().toSerialized();

    /**
     * Subscriptions grouped by the class name of their owner; created by the first registration.
     */
    public HashMap<String, CompositeDisposable> subscriptionMap;

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public void post(Object event) {
        // When there are no subscribers, the event is dropped.
        subject.onNext(event);
    }
}

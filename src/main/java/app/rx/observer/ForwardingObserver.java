/*
 * Relays every Maybe signal to a downstream MaybeObserver unchanged, except the subscription
 * itself. onSubscribe stores the upstream Disposable into a reference supplied by the caller
 * instead of passing it on, so the holder of that reference can dispose the current source. Every
 * method does the same thing for mode 1 as for any other mode.
 */
package app.rx.observer;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.MaybeObserver;

public final class ForwardingObserver<T> implements MaybeObserver<T> {
    public final MaybeObserver<? super T> downstream;
    public final int mode;
    /**
     * Shared with the creator. DisposableHelper.replace swaps in the new Disposable without
     * disposing the previous one. If the reference already holds the disposed marker, the incoming
     * Disposable is disposed at once.
     */
    public final AtomicReference<Disposable> upstream;

    public ForwardingObserver(AtomicReference<Disposable> upstreamRef, MaybeObserver<? super T> outerObserver, int mode) {
        this.mode = mode;
        switch (mode) {
            default:  {
                this.upstream = upstreamRef;
                this.downstream = outerObserver;
                return;
            }
            case 1: {
                this.upstream = upstreamRef;
                this.downstream = outerObserver;
                return;
            }
        }
    }

    @Override
    public void onComplete() {
        switch (this.mode) {
            case 1: {
                this.downstream.onComplete();
                return;
            }
            default:  {
                this.downstream.onComplete();
                return;
            }
        }
    }

    @Override
    public void onError(Throwable exception) {
        switch (this.mode) {
            case 1: {
                this.downstream.onError(exception);
                return;
            }
            default:  {
                this.downstream.onError(exception);
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable outcome) {
        switch (this.mode) {
            case 1: {
                DisposableHelper.replace(this.upstream, outcome);
                return;
            }
            default:  {
                DisposableHelper.replace(this.upstream, outcome);
                return;
            }
        }
    }

    @Override
    public void onSuccess(T obj) {
        switch (this.mode) {
            case 1: {
                this.downstream.onSuccess(obj);
                return;
            }
            default:  {
                this.downstream.onSuccess(obj);
                return;
            }
        }
    }
}

package rxjava.single;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.Single;

import io.reactivex.exceptions.Exceptions;

import java.util.Objects;

/**
 * Maps the upstream success value to a value of type {@code R} and emits that
 * to the downstream consumer.
 */
public final class SingleMapOperator<T, R> extends Single<R> {

    public final SingleSource<? extends T> source;

    public final Function<? super T, ? extends R> mapper;

    public SingleMapOperator(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Each subscriber gets its own observer that wraps the shared mapper.
     */
    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        source.subscribe(new MapSingleObserver<T, R>(observer, mapper));
    }

    public static final class MapSingleObserver<T, R> implements SingleObserver<T> {

        public final SingleObserver<? super R> downstream;

        public final Function<? super T, ? extends R> mapper;

        public MapSingleObserver(SingleObserver<? super R> downstream, Function<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        /**
         * Downstream receives the upstream handle itself, not a wrapper.
         */
        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        /**
         * If the mapper throws or returns null, the failure goes to onError instead of onSuccess,
         * so downstream still sees exactly one terminal signal. The throwable is first handed to
         * Exceptions.throwIfFatal.
         */
        @Override
        public void onSuccess(T value) {
            R v;
            try {
                v = mapper.apply(value);
                Objects.requireNonNull(v, "The mapper function returned a null value.");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onError(e);
                // Returning here keeps an unmapped or null value out of onSuccess.
                return;
            }
            downstream.onSuccess(v);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}

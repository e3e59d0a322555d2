package rxjava.single;

import functions.Mapper;

import app.net.DensityUtil;

import java.util.Objects;

import reactive.SingleBase;
import reactive.SingleCallback;
import reactive.SingleProducer;

import disposal.SubscriptionHandle;

/**
 * Maps the upstream success value to a value of type {@code R} and emits that
 * to the downstream consumer.
 */
public final class SingleMapOperator<T, R> extends SingleBase<R> {

    public final SingleProducer<? extends T> source;

    public final Mapper<? super T, ? extends R> mapper;

    public SingleMapOperator(SingleProducer<? extends T> source, Mapper<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    /**
     * Each subscriber gets its own observer that wraps the shared mapper.
     */
    @Override
    public void subscribeActual(SingleCallback<? super R> observer) {
        source.subscribe(new MapSingleObserver<T, R>(observer, mapper));
    }

    public static final class MapSingleObserver<T, R> implements SingleCallback<T> {

        public final SingleCallback<? super R> downstream;

        public final Mapper<? super T, ? extends R> mapper;

        public MapSingleObserver(SingleCallback<? super R> downstream, Mapper<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        /**
         * Downstream receives the upstream handle itself, not a wrapper.
         */
        @Override
        public void onSubscribe(SubscriptionHandle d) {
            downstream.onSubscribe(d);
        }

        /**
         * If the mapper throws or returns null, the failure goes to onError instead of onSuccess,
         * so downstream still sees exactly one terminal signal. The throwable is first handed to
         * DensityUtil.handleThrowable.
         */
        @Override
        public void onSuccess(T value) {
            R v;
            try {
                v = mapper.apply(value);
                Objects.requireNonNull(v, "The mapper function returned a null value.");
            } catch (Throwable e) {
                DensityUtil.handleThrowable(e);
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

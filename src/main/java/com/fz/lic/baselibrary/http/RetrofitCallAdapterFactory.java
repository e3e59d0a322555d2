/*
 * Wraps the RxJava 2 call adapter so that service methods returning Observable report failures in
 * one form. get asks the stock factory first and wraps the result only for Observable return
 * types. The wrapper turns failed APIResult envelopes into errors and converts every error with
 * RetrofitException.from. It passes each converted error to the static errorHandler, then re-emits
 * it.
 */
package com.fz.lic.baselibrary.http;

import androidx.annotation.Nullable;

import com.fz.lic.baselibrary.http.bean.APIResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Makes service methods return Observables whose errors are RetrofitExceptions: a non-2xx status,
 * a network failure, or a 2xx envelope that is not a success. Every such error also goes to
 * errorHandler.
 */
public class RetrofitCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Shared by all adapters this factory makes and read at each error, so setting it later still
     * affects services already built.
     */
    @Nullable
    public static Consumer<RetrofitException> errorHandler;

    private final RxJava2CallAdapterFactory rxFactory = RxJava2CallAdapterFactory.create();

    @Nullable
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> delegate = rxFactory.get(returnType, annotations, retrofit);
        if (delegate == null) {
            // Returning null tells Retrofit to try the next call adapter factory.
            return null;
        }
        if (getRawType(returnType) != Observable.class) {
            // Other Rx types such as Single or Flowable keep the plain adapter, so their errors
            // and envelopes pass through unmapped.
            return delegate;
        }
        return new ErrorMappingAdapter<>(delegate);
    }

    static final class ErrorMappingAdapter<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> delegate;

        @SuppressWarnings("unchecked")
        ErrorMappingAdapter(CallAdapter<?, ?> delegate) {
            this.delegate = (CallAdapter<R, ?>) delegate;
        }

        @Override
        public Type responseType() {
            // Delegating keeps the converter parsing the same body type the stock adapter expects.
            return delegate.responseType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object adapt(Call<R> call) {
            Observable<Object> observable = (Observable<Object>) delegate.adapt(call);
            return observable
                    .map(new Function<Object, Object>() {
                        @Override
                        public Object apply(Object body) {
                            // A 200 response whose body has code 500 and message busy becomes
                            // RetrofitException(busy, 500) here. Bodies that are not APIResult
                            // pass through unchanged.
                            if (body instanceof APIResult && !((APIResult<?>) body).isSuccess()) {
                                APIResult<?> result = (APIResult<?>) body;
                                throw new RetrofitException(result.getMessage(), result.getCode(), null, null);
                            }
                            return body;
                        }
                    })
                    .onErrorResumeNext(new Function<Throwable, ObservableSource<Object>>() {
                        @Override
                        public ObservableSource<Object> apply(Throwable throwable) throws Exception {
                            // The exception thrown by map is already a RetrofitException and is
                            // returned as it is, so it is not wrapped twice.
                            RetrofitException exception = RetrofitException.from(throwable);
                            if (errorHandler != null) {
                                // The handler runs before the error reaches the subscriber, and
                                // the error is still delivered afterwards.
                                errorHandler.accept(exception);
                            }
                            return Observable.error(exception);
                        }
                    });
        }
    }
}

/*
 * OkHttp interceptor that writes one line before a request is sent and one after its response
 * arrives, the second with the elapsed time.
 */
package com.fz.lic.baselibrary.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line and the status of its response through a Logger.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public interface Logger {
        /**
         * With only a default method, Logger is not a functional interface, so it cannot be
         * written as a lambda. An anonymous new Logger() {} logs to Logcat under the tag OkHttp.
         */
        default void log(String message) {
            Log.d("OkHttp", message);
        }
    }

    private final Logger logger;

    public HttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logger.log("--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Nanoseconds divided by one million give milliseconds. The time covers the rest of the
        // chain, and if proceed throws, no response line is written.
        long tookMs = (System.nanoTime() - start) / 1000000L;
        logger.log("<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
        return response;
    }
}

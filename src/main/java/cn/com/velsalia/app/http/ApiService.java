/*
 * Builds and caches the Retrofit instance used to create the app's service interface. retrofit()
 * works on shared state in the HttpClientHolder singleton: it requires a base URL, builds a
 * Retrofit once with the holder's OkHttp client, a custom call adapter factory and a Gson
 * converter, and stores it on the holder for every later call.
 */
package cn.com.velsalia.app.http;

import cn.com.velsalia.app.http.api.AppService;

import com.fz.lic.baselibrary.http.RetrofitCallAdapterFactory;
import com.fz.lic.baselibrary.http.RetrofitExceptionConsumer;

import app.net.HttpClientHolder;

import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiService {

    /**
     * Each call asks Retrofit for a new AppService proxy, but the Retrofit behind it is shared.
     */
    public static AppService createVideoService() {
        return retrofit().create(AppService.class);
    }

    private static Retrofit retrofit() {
        final HttpClientHolder holder = HttpClientHolder.getInstance();
        // Checked on every call, even when a cached Retrofit exists, so a null base URL fails with
        // a NullPointerException carrying this message.
        Objects.requireNonNull(holder.baseUrl, "Base URL required.");
        // Builds only while the holder has no cached Retrofit; the base URL is read only at build
        // time, so a rebuild needs holder.retrofit set back to null.
        if (holder.retrofit == null) {
            final RetrofitExceptionConsumer consumer = new RetrofitExceptionConsumer(holder);
            final RetrofitCallAdapterFactory factory = new RetrofitCallAdapterFactory();
            // Assigned through a static field of the factory class, not the new instance, so the
            // handler belongs to the class as a whole.
            RetrofitCallAdapterFactory.errorHandler = consumer;
            holder.retrofit = new Retrofit.Builder().baseUrl(holder.baseUrl).client(holder.okHttpClient).addCallAdapterFactory(factory).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return holder.retrofit;
    }
}

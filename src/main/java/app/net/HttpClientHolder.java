/*
 * Holds one process-wide set of HTTP client settings: Retrofit and OkHttp instances, base URL,
 * token, user id, app info and an error handler. The single instance is created when
 * InstanceHolder is first loaded, which happens on the first getInstance call; the fields are
 * public and unguarded, so callers share and change them directly. HttpConfig groups the settings
 * used to build a client.
 */
package app.net;

import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.interceptor.SignatureInterceptor;
import com.fz.lic.baselibrary.utils.AppInfo;

import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import retrofit2.Retrofit;

import io.reactivex.functions.Consumer;

/**
 * HTTP客户端管理器
 * 负责管理Retrofit客户端实例、OkHttp配置和拦截器
 */
public class HttpClientHolder {
    public Retrofit retrofit;
    public String baseUrl;
    public String token = "";
    public long userId;
    public AppInfo appInfo;
    public okhttp3.OkHttpClient okHttpClient;
    public Consumer<RetrofitException> errorHandler;
    public static SignatureInterceptor interceptorConfig;
    public long lastUpdate = 0L;

    public HttpClientHolder() {
        new ReentrantReadWriteLock();
        new ReentrantLock();
    }

    /**
     * 获取单例实例
     */
    public static synchronized HttpClientHolder getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 单例持有者
     */
    public static class InstanceHolder {
        public static final HttpClientHolder instance = new HttpClientHolder();
    }

    /**
     * HTTP配置类
     */
    public static class HttpConfig {
        public String token;
        public okhttp3.OkHttpClient client;
        public boolean debug;
        public Consumer<RetrofitException> errorHandler;
        public okhttp3.OkHttpClient.Builder clientBuilder;
    }
}

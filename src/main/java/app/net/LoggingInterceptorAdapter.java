/*
 * Implements the logging interceptor's Logger callback; the constructor accepts an HTTP config but
 * stores nothing from it.
 */
package app.net;

import com.fz.lic.baselibrary.http.interceptor.HttpLoggingInterceptor;

/**
 * HTTP日志拦截器适配器
 */
public class LoggingInterceptorAdapter implements HttpLoggingInterceptor.Logger {

    public LoggingInterceptorAdapter(HttpClientHolder.HttpConfig config) {
    }
}

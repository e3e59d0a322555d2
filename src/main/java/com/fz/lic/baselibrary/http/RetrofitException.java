/*
 * Turns any request failure into one RuntimeException that carries an int code and, when the
 * server sent one, a parsed error body. from sorts the throwable by type. An existing
 * RetrofitException passes through, and an HTTP error keeps its status and tries to parse its
 * body. An IOException becomes NETWORK_ERROR and anything else becomes UNEXPECTED_ERROR.
 */
package com.fz.lic.baselibrary.http;

import androidx.annotation.Nullable;

import com.fz.lic.baselibrary.http.bean.ErrorModel;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The one error type that requests report: the HTTP status (or the response's own code), the
 * server's error body when it sent one, or a network failure (code NETWORK_ERROR).
 */
public class RetrofitException extends RuntimeException {

    public static final int NETWORK_ERROR = -200;
    public static final int UNEXPECTED_ERROR = -1;

    private final int code;
    @Nullable
    private final ErrorModel errorModel;

    public RetrofitException(String message, int code, @Nullable ErrorModel errorModel, @Nullable Throwable cause) {
        super(message, cause);
        this.code = code;
        this.errorModel = errorModel;
    }

    public static RetrofitException from(Throwable throwable) {
        if (throwable instanceof RetrofitException) {
            return (RetrofitException) throwable;
        }
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response<?> response = httpException.response();
            ErrorModel errorModel = null;
            // errorBody().string() consumes the body, so it is read only once here. Any parse
            // failure leaves errorModel null.
            try {
                if (response != null && response.errorBody() != null) {
                    errorModel = new Gson().fromJson(response.errorBody().string(), ErrorModel.class);
                }
            } catch (Exception ignored) {
                // not a JSON error body
            }
            String message = httpException.getMessage();
            // The server's message wins over the exception's own text. For a 404 with body
            // {"error":{"message":"Not found"}}, the result has code 404 and message Not found.
            if (errorModel != null && errorModel.getError() != null && errorModel.getError().getMessage() != null) {
                message = errorModel.getError().getMessage();
            }
            return new RetrofitException(message, httpException.code(), errorModel, throwable);
        }
        if (throwable instanceof IOException) {
            // IOException covers timeouts and connection failures that never produced a response.
            // As in the other branches, the original throwable is kept as the cause.
            return new RetrofitException(throwable.getMessage(), NETWORK_ERROR, null, throwable);
        }
        return new RetrofitException(throwable.getMessage(), UNEXPECTED_ERROR, null, throwable);
    }

    public int getCode() {
        return code;
    }

    @Nullable
    public ErrorModel getErrorModel() {
        return errorModel;
    }
}

/*
 * Forwards request errors to whatever handler is stored on an HttpClientHolder.
 */
package com.fz.lic.baselibrary.http;

import app.net.HttpClientHolder;

import io.reactivex.functions.Consumer;

/**
 * Hands every request error to the error handler set on the HTTP client holder, if any.
 */
public class RetrofitExceptionConsumer implements Consumer<RetrofitException> {

    private final HttpClientHolder holder;

    public RetrofitExceptionConsumer(HttpClientHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(RetrofitException e) throws Exception {
        // The field is read on each call, so a handler set after construction is used. When none
        // is set, the error goes no further here.
        if (holder.errorHandler != null) {
            holder.errorHandler.accept(e);
        }
    }
}

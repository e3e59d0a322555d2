/*
 * Gson model for error response bodies, parsed by RetrofitException.from. Fields missing from the
 * JSON stay null, or 0 for the codes.
 */
package com.fz.lic.baselibrary.http.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The body of an error response: {"error":{"code":..,"reason":"..","message":".."}}.
 */
public class ErrorModel {

    @SerializedName("error")
    private Error error;

    /**
     * Returns null when the body has no error object, so callers check it before reading the
     * message.
     */
    public Error getError() {
        return error;
    }

    public static class Error {
        @SerializedName("code")
        private int code;

        @SerializedName("reason")
        private String reason;

        @SerializedName("message")
        private String message;

        public int getCode() {
            return code;
        }

        public String getReason() {
            return reason;
        }

        public String getMessage() {
            return message;
        }
    }
}

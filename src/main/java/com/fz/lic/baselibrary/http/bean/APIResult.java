/*
 * Gson model for the server's standard response envelope. The call adapter checks its isSuccess to
 * turn failed envelopes into errors.
 */
package com.fz.lic.baselibrary.http.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of a server response: a code, a message and the data.
 */
public class APIResult<T> {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * A response is a success when it holds no code or code 0 or 200.
     */
    public boolean isSuccess() {
        // Code 401 gives false. The message and data fields stay null when the JSON omits them.
        return code == 0 || code == 200;
    }
}

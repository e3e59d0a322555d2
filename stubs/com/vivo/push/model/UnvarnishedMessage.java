// Stand-in for vivo push (com.vivo.push.model): a pass-through (data) message; no push service runs here.
package com.vivo.push.model;

public class UnvarnishedMessage {
    private String message;

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }
}

/*
 * Serializable holder for a channel string and a data string; both start as empty strings, so the
 * getters return non-null values unless a setter has stored null.
 */
package com.fm.openinstall.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

public final class AppData implements Serializable {

    public String channel = "";
    public String data = "";

    @NonNull
    public String getChannel() {
        return channel;
    }

    @NonNull
    public String getData() {
        return data;
    }

    public boolean isEmpty() {
        // Empty only when both channel and data are null or zero-length; setting either one to
        // real text makes the whole object non-empty.
        return TextUtils.isEmpty(getChannel()) && TextUtils.isEmpty(getData());
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AppData{" +
                "channel='" + channel + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}

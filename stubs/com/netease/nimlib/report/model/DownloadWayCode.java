// Stand-in for the NetEase IM SDK numeric code of a download route, as reported.
package com.netease.nimlib.report.model;

public enum DownloadWayCode {
    kResourceDownlaodWayNOS(0), kResourceDownlaodWayFCSNext(1);

    private final int value;

    DownloadWayCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

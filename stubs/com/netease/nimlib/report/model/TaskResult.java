// Stand-in for the NetEase IM SDK resource task outcome, as reported.
package com.netease.nimlib.report.model;

public enum TaskResult {
    kSucceed(0), kFailed(1), kCanceled(2);

    private final int value;

    TaskResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

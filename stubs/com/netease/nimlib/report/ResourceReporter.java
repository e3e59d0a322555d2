// Stand-in for the NetEase IM SDK resource-transfer reporting (no report server here: events go to the log).
package com.netease.nimlib.report;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.report.model.DownloadWay;
import com.netease.nimlib.report.model.ReportEvent;

public class ResourceReporter {
    public static void start(String taskId, DownloadWay way) {
        NimLog.debug("resource start " + taskId + " via " + way);
    }

    public static void complete(String taskId) {
        NimLog.debug("resource complete " + taskId);
    }

    public static void reportError(String taskId, ReportEvent event, String url, int code, String requestHeaders, String context, String description) {
        NimLog.info("resource error " + event + " " + taskId + " code " + code + ": " + description + " (" + context + ")");
    }
}

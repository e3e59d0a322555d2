// Stand-in for the NetEase IM SDK resource report event kind.
package com.netease.nimlib.report.model;

public enum ReportEvent {
    kGet
}

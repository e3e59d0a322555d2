// Stand-in for the NetEase IM SDK resource download route.
package com.netease.nimlib.report.model;

public enum DownloadWay {
    CDN, FCS_NEXT
}

// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): the states a refresh layout passes through.
package com.scwang.smartrefresh.layout.constant;

/**
 * Lacks the library's two-level and released states.
 */
public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, PullDownCanceled, PullUpCanceled, ReleaseToRefresh, ReleaseToLoad,
    Refreshing, Loading, RefreshFinish, LoadFinish;

    public boolean isHeader() { return this == PullDownToRefresh || this == PullDownCanceled || this == ReleaseToRefresh || this == Refreshing || this == RefreshFinish; }
    public boolean isFooter() { return this == PullUpToLoad || this == PullUpCanceled || this == ReleaseToLoad || this == Loading || this == LoadFinish; }
}

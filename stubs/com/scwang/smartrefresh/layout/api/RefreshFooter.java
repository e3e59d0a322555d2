// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): a footer view shown below the list while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Library footers also inherit getSpinnerStyle, onMoving and more.
 */
public interface RefreshFooter {
    @NonNull View getView();
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
    /** Returns true when the footer shows the no-more-data state. */
    boolean setNoMoreData(boolean noMoreData);
}

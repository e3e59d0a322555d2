// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): a header view shown above the list while pulling down.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Library headers also inherit getSpinnerStyle, onMoving and more.
 */
public interface RefreshHeader {
    @NonNull View getView();
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
    /** Returns how long (ms) the finished state stays shown before the header closes. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}

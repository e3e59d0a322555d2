// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): called when the user pulls up (or scrolls to the end) to load more.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}

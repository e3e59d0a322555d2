// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): the classic text header (title + spinner) above the list.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    protected final TextView mTitleText;
    protected final ProgressBar mProgressView;
    private boolean ownViewsHidden;

    public ClassicsHeader(Context context) { this(context, null); }

    public ClassicsHeader(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * Builds only a title and spinner; the library's header also shows an arrow and a last-update
     * time line.
     */
    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        mProgressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressView.setVisibility(GONE);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.GRAY);
        mTitleText.setTextSize(14);
        mTitleText.setText("下拉可以刷新");
        addView(mProgressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The library's ClassicsHeader does not hide its title or spinner when other children are
     * added; here any extra child hides both, and onStateChanged and onFinish then stop updating
     * the text.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A subclass that inflates its own layout replaces the default title and spinner.
        if (mTitleText != null && child != mTitleText && child != mProgressView) {
            ownViewsHidden = true;
            mTitleText.setVisibility(GONE);
            mProgressView.setVisibility(GONE);
        }
    }

    @NonNull
    @Override
    public View getView() { return this; }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (ownViewsHidden) return;
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText("下拉可以刷新");
                mProgressView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                break;
            case Refreshing:
                mTitleText.setText("正在刷新...");
                mProgressView.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (!ownViewsHidden) {
            mProgressView.setVisibility(GONE);
            mTitleText.setText(success ? "刷新完成" : "刷新失败");
        }
        return 500;
    }
}

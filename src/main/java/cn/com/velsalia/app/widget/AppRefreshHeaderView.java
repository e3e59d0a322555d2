/*
 * Replaces the look of the library's classic refresh header with a layout holding a title and a
 * progress bar. The title changes as the refresh layout reports pull, release, refreshing and
 * finish states. The texts come from public static fields, so changing one affects every header at
 * its next state change.
 */
package cn.com.velsalia.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class AppRefreshHeaderView extends ClassicsHeader {
    private TextView mTitleText;
    private ProgressBar progressBar;
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";

    public static String REFRESH_HEADER_FINISH = "刷新成功";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    public AppRefreshHeaderView(Context context) {
        this(context, null);
    }

    public AppRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this view as parent, so the layout's views are added into the header
        // itself.
        View view = inflater.inflate(R.layout.layout_refresh_head, this);
        mTitleText = view.findViewById(R.id.tvTitle);
        progressBar = view.findViewById(R.id.myProgressBar);

    }

    /**
     * Shows the success or failure text and hides the spinner before calling super. The returned
     * 500 replaces super's value and is how many milliseconds the finished header stays shown
     * before the layout retracts it.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (success) {
            mTitleText.setText(REFRESH_HEADER_FINISH);
        } else {
            mTitleText.setText(REFRESH_HEADER_FAILED);
        }
        progressBar.setVisibility(View.GONE);
        super.onFinish(refreshLayout, success);
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

        // super is not called, so only these states change the text. In None the spinner keeps
        // whatever visibility it had, which is GONE after onFinish.
        switch (newState) {
            case None:
                break;
            case Refreshing:
                progressBar.setVisibility(View.VISIBLE);
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                break;

            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                break;
        }
    }

}

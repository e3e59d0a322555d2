/*
 * Shows the current user's gold log as a paged list with pull to refresh and load more.
 * onPostCreate sets up the refresh header, the load-more footer and the adapter, then asks the
 * bound presenter for page curPage. Refresh resets curPage to 1, and load more raises it, before
 * each request. The presenter returns every outcome to getDataResult, which replaces or appends
 * adapter items by page number and closes the refresh or load-more state. It also switches load
 * more off once a page comes back empty. The tvAllTotal view opens
 * TotalExpenditureRecordsActivity.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.binding.Bound;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.bean.gold.log.GoldLog;
import cn.com.velsalia.app.http.bean.gold.log.GoldLogsBean;
import cn.com.velsalia.app.main.mine.wallet.adapter.RevenueAdapter;

import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Bound(RevenueExpenditurePresenter.class)
public class RevenueExpenditureRecordsActivity extends AppBaseActivity<RevenueExpenditurePresenter> {
    @BindView(R.id.revenueRecordsRv)
    public RecyclerView revenueRecordsRv;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    private RevenueAdapter adapter;
    /**
     * Page last requested, starting at 1. The listeners change it before each request, and
     * getDataResult steps it back after a failed later page.
     */
    private int curPage = 1;

    public static void startActivity(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets the screen be started from a context that is not an
        // activity.
        Intent intent = new Intent(context, RevenueExpenditureRecordsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * goldLogsBean is null after a failed request: a first page counts as empty with the refresh
     * marked failed, and a later page marks load more failed and takes curPage back, so load more
     * asks for it again. requestCode 1 means the first page: the list is replaced, or shows the
     * empty-content header. Any other value appends.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getDataResult(GoldLogsBean goldLogsBean, int requestCode) {
        List<GoldLog> data = new ArrayList<>();
        if (goldLogsBean != null)
            data.addAll(goldLogsBean.getGold_logs());
        else if (requestCode != 1) {
            // Example: page 3 fails, so curPage becomes 2. The next load more raises it to 3 and
            // the same page is requested again.
            curPage = requestCode - 1;
            smartRefreshLayout.finishLoadMore(false);
            return;
        }
        if (requestCode == 1) {
            // When the first page is empty, the adapter's current items are cleared and the header
            // is set.
            if (data.size() == 0) {
                adapter.getDates().clear();
                View inflate = LayoutInflater.from(ReflectionUtils.getActivity()).inflate(R.layout.view_content_empty, revenueRecordsRv, false);
                adapter.setHeaderView(inflate);
                // With load more off after an empty first page, only a pull to refresh can request
                // again.
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                adapter.setHeaderView(null);
                adapter.getDates().clear();
                adapter.addDatas(data);
                // A non-empty first page switches load more back on, even after an earlier empty
                // page or end of list turned it off.
                smartRefreshLayout.setEnableLoadMore(true);
            }
            adapter.notifyDataSetChanged();
            // Only a null bean marks the refresh as failed. An empty but successful first page
            // finishes it normally.
            smartRefreshLayout.finishRefresh(goldLogsBean != null);
        } else {
            // An empty later page is taken as the end of the list. The footer finishes and load
            // more stays off until a first page brings items.
            if (data.size() == 0) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                adapter.addDatas(data);
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue_expenditure_records);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(ReflectionUtils.getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, which getDataResult treats as replacing the
                // list.
                curPage = 1;
                getPresenter().getGoldLogs(curPage);
            }
        });
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(ReflectionUtils.getActivity()));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // curPage is raised before the request. If that page fails, getDataResult lowers
                // it again.
                curPage++;
                getPresenter().getGoldLogs(curPage);
            }
        });

        // The adapter is only built when absent, so its items survive if onPostCreate runs again
        // on this instance.
        if (adapter == null)
            adapter = new RevenueAdapter(this, new ArrayList<>());
        revenueRecordsRv.setLayoutManager(new LinearLayoutManager(revenueRecordsRv.getContext()));
        revenueRecordsRv.setAdapter(adapter);
        // Initial load. On a fresh instance curPage is 1, so the result takes the replace path.
        getPresenter().getGoldLogs(curPage);
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }

    @OnClick(R.id.tvAllTotal)
    public void tvAllTotalClick() {
        TotalExpenditureRecordsActivity.startActivity(this);
    }
}

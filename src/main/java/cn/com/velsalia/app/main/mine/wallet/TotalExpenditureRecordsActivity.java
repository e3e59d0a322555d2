/*
 * Shows the current user's gold log with the total consumed gold above it, paged with pull to
 * refresh and load more. onPostCreate sets up the refresh header, the footer and the adapter, then
 * requests page curPage through the bound presenter. Refresh resets curPage to 1, and load more
 * raises it, before each request. getDataResult receives every outcome: it writes the total from
 * each successful first page and replaces or appends adapter items by page number. It also closes
 * the refresh or load-more state and turns load more off once a page is empty.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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

import app.ui.ActivityLauncher;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Bound(TotalExpenditurePresenter.class)
public class TotalExpenditureRecordsActivity extends AppBaseActivity<TotalExpenditurePresenter> {
    @BindView(R.id.revenueRecordsRv)
    public RecyclerView revenueRecordsRv;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvGold)
    public TextView tvGold;

    private RevenueAdapter adapter;
    /**
     * Page last requested, starting at 1. getDataResult lowers it after a failed later page so the
     * next load more repeats that page.
     */
    private int curPage = 1;

    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, TotalExpenditureRecordsActivity.class);
    }

    /**
     * A null bean means the request failed: a first page shows as empty with the refresh marked
     * failed, and a later page marks load more failed and takes curPage back, so load more asks for
     * it again. requestCode 1 replaces the list, other values append.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void getDataResult(GoldLogsBean goldLogsBean, int requestCode) {
        List<GoldLog> data = new ArrayList<>();
        if (goldLogsBean != null)
            data.addAll(goldLogsBean.getGold_logs());
        else if (requestCode != 1) {
            // Example: page 4 fails, so curPage becomes 3. The next load more raises it to 4 and
            // asks again.
            curPage = requestCode - 1;
            smartRefreshLayout.finishLoadMore(false);
            return;
        }
        if (requestCode == 1) {
            // The total comes only from a successful first page. A failed refresh leaves the
            // previous text in tvGold.
            if (goldLogsBean != null)
                tvGold.setText(String.valueOf(goldLogsBean.getConsume_gold_sum()));
            // An empty first page clears the existing adapter items and adds the empty-content
            // header.
            if (data.size() == 0) {
                adapter.getDates().clear();
                View inflate = LayoutInflater.from(ReflectionUtils.getActivity()).inflate(R.layout.view_content_empty, revenueRecordsRv, false);
                adapter.setHeaderView(inflate);
                // Once load more is off, only a refresh can fetch the list again.
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                adapter.setHeaderView(null);
                adapter.getDates().clear();
                adapter.addDatas(data);
                // A non-empty first page turns load more back on after an earlier end of list.
                smartRefreshLayout.setEnableLoadMore(true);
            }
            adapter.notifyDataSetChanged();
            // Only a null bean counts as a failed refresh; an empty success finishes normally.
            smartRefreshLayout.finishRefresh(goldLogsBean != null);
        } else {
            // An empty later page ends the list: the footer finishes and load more is disabled.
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
        setContentView(R.layout.activity_total_expenditure_records);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(ReflectionUtils.getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always asks for page 1, which getDataResult treats as replacing the
                // list and updating the total.
                curPage = 1;
                getPresenter().getGoldLogs(curPage);
            }
        });
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(ReflectionUtils.getActivity()));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; getDataResult steps it back if this page fails.
                curPage++;
                getPresenter().getGoldLogs(curPage);
            }
        });

        // Built only when absent, so loaded items are kept if onPostCreate repeats on this
        // instance.
        if (adapter == null)
            adapter = new RevenueAdapter(this, new ArrayList<>());
        revenueRecordsRv.setLayoutManager(new LinearLayoutManager(revenueRecordsRv.getContext()));
        revenueRecordsRv.setAdapter(adapter);
        // Initial load of page curPage, which is 1 on a fresh instance.
        getPresenter().getGoldLogs(curPage);
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }

}

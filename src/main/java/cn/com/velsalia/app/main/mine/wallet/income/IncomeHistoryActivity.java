/*
 * Shows the current user's income history as a paged list with pull to refresh and load more,
 * asking the video service for 20 rows per page. Refresh resets curPage to 1, and load more
 * increments it before getData runs. getData fixes the page for its response. putData then
 * replaces the list on page 1 or appends on later pages, and decides whether load more stays
 * enabled.
 */
package cn.com.velsalia.app.main.mine.wallet.income;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.bean.income.IncomeBean;
import cn.com.velsalia.app.http.bean.income.IncomeHistoryBean;
import cn.com.velsalia.app.main.mine.wallet.adapter.NewIncomeHistoryAdapter;
import cn.com.velsalia.app.user.UserUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

/**
 * 提现记录（单列表，20 条一页），由站内链接打开
 */
public class IncomeHistoryActivity extends AppBaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView incomeHistoryRv;
    private NewIncomeHistoryAdapter adapter;
    private int curPage = 1;
    private Disposable request;

    /**
     * Also started from the application context (AppProtocolUtils).
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, IncomeHistoryActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_history);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Views are looked up here, after onCreate has set the layout. The first page is requested
        // only once the listeners are in place.
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        incomeHistoryRv = findViewById(R.id.incomeHistoryRv);
        findViewById(R.id.titleBack).setOnClickListener(v -> finish());
        adapter = new NewIncomeHistoryAdapter(this, new ArrayList<>());
        incomeHistoryRv.setLayoutManager(new LinearLayoutManager(this));
        incomeHistoryRv.setAdapter(adapter);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                curPage = 1;
                getData();
            }
        });
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                curPage++;
                getData();
            }
        });
        getData();
    }

    @SuppressLint("CheckResult")
    private void getData() {
        // The page is copied so that a response is applied to the page it asked for, even if
        // curPage changes before it returns.
        final int page = curPage;
        // Only the latest subscription is kept, and it is the one disposed in onDestroy.
        request = ApiService.createVideoService().getIncomeHistory(UserUtils.getCurUserId(), page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler())
                .subscribe(bean -> putData(bean, page), throwable -> putData(null, page));
    }

    /**
     * A null bean (failed request) shows page 1 as empty with the refresh marked failed. A failed
     * later page marks load more failed and takes curPage back, so load more asks for it again.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void putData(IncomeHistoryBean bean, int page) {
        // Drops a response that arrives after the activity is gone.
        if (isDestroyed()) {
            return;
        }
        ArrayList<IncomeBean> incomes = new ArrayList<>();
        // A non-null bean with no income list falls through as an empty page rather than a
        // failure: on a later page it finishes load more as a success and turns load more off.
        if (bean != null && bean.getIncomes() != null && bean.getIncomes().getIncomes() != null) {
            incomes.addAll(bean.getIncomes().getIncomes());
        } else if (bean == null && page != 1) {
            // Example: page 3 fails, curPage becomes 2, and the next load more increments it back
            // to 3.
            curPage = page - 1;
            smartRefreshLayout.finishLoadMore(false);
            return;
        }
        if (page == 1) {
            adapter.getDates().clear();
            adapter.setHeaderView(null);
            if (incomes.size() == 0) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_content_empty, incomeHistoryRv, false);
                adapter.setHeaderView(view);
            }
            smartRefreshLayout.finishRefresh(bean != null);
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        adapter.addDatas(incomes);
        adapter.notifyDataSetChanged();
        // Load more stays on only after a full page. 20 rows keep it enabled, while 7 rows, an
        // empty page or a failed first page turn it off.
        smartRefreshLayout.setEnableLoadMore(incomes.size() >= 20);
    }

    @Override
    public void onDestroy() {
        if (request != null) {
            // Disposing stops putData from being called for a request still in flight.
            request.dispose();
        }
        super.onDestroy();
    }
}

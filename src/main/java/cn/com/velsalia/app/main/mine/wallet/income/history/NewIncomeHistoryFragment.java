/*
 * Shows one status of the user's withdrawal history as a paged list with pull to refresh and load
 * more. newInstance stores the status both in the field and in the arguments. onViewCreated reads
 * it back from the arguments, wires the refresh layout and asks for the current page. getData
 * routes the request to the presenter by status. getDateResult takes a page's result and replaces
 * the list on page 1 or appends to it on later pages.
 */
package cn.com.velsalia.app.main.mine.wallet.income.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.income.IncomeBean;
import cn.com.velsalia.app.http.bean.income.NewIncomeHistoryBean;
import cn.com.velsalia.app.main.mine.wallet.adapter.NewIncomeHistoryAdapter;

import app.binding.Bound;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * One page of the withdrawal history, filtered by review status (NewIncomeHistoryActivity types).
 */
@Bound(NewIncomeHistoryFragmentPresenter.class)
public class NewIncomeHistoryFragment extends StarterFragment<NewIncomeHistoryFragmentPresenter> {

    /**
     * Page numbers start at 1. Refresh resets to 1, and load more increments before fetching.
     */
    private int curPage = 1;

    @BindView(R.id.orderRecycler)
    public RecyclerView revenueRecordsRv;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    private NewIncomeHistoryAdapter adapter;

    private int dataType;

    private void getData() {
        // The all-history request takes no status; the others send it as a string.
        switch (dataType) {
            // A dataType outside these four cases sends no request at all.
            case NewIncomeHistoryActivity.HISTORY_TYPE_ALL:
                getPresenter().getAllPayHistory(curPage);
                break;

            case NewIncomeHistoryActivity.HISTORY_TYPE_IN_REVIEW:
            case NewIncomeHistoryActivity.HISTORY_TYPE_COMPLETE:
            case NewIncomeHistoryActivity.HISTORY_TYPE_REFUSED:
                getPresenter().getPayHistory(String.valueOf(dataType), curPage);
                break;
        }
    }

    public static NewIncomeHistoryFragment newInstance(int type) {
        Bundle args = new Bundle();
        // The type goes into the arguments as well as the field, because onViewCreated reads it
        // back from the arguments, which outlast a recreated fragment instance.
        args.putInt("dataType", type);
        NewIncomeHistoryFragment fragment = new NewIncomeHistoryFragment();
        fragment.setDataType(type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 展示分页加载的提现记录，page 为 1 时为刷新结果，否则为加载更多结果。bean 为 null（请求失败）时，
     * 刷新结果按空页处理并标记刷新失败，加载更多结果标记加载失败并退回页码，以便再次加载该页
     */
    public void getDateResult(NewIncomeHistoryBean bean, int page) {
        ArrayList<IncomeBean> incomes = new ArrayList<>();
        // A non-null bean with no wd_orders counts as an empty page, not a failure.
        if (bean != null && bean.getWd_orders() != null) {
            incomes.addAll(bean.getWd_orders());
        } else if (bean == null && page != 1) {
            curPage = page - 1;
            smartRefreshLayout.finishLoadMore(false);
            return;
        }
        if (page == 1) {
            adapter.getDates().clear();
            adapter.setHeaderView(null);
            if (incomes.size() == 0) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_content_empty, revenueRecordsRv, false);
                adapter.setHeaderView(view);
                // An empty first page, including a failed one, turns load more off. A first page
                // with any rows turns it on, whatever its size.
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                adapter.addDatas(incomes);
                smartRefreshLayout.setEnableLoadMore(true);
            }
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh(bean != null);
        } else {
            // A later page turns load more off only when it comes back empty. Example: 25 records
            // give pages of 20 and 5, and load more stays on until page 3 returns none.
            if (incomes.size() == 0) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                adapter.addDatas(incomes);
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The field's current value is the default when the arguments lack the key.
            dataType = getArguments().getInt("dataType", dataType);
        }
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                curPage = 1;
                getData();
            }
        });

        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                curPage++;
                getData();
            }
        });

        // The adapter is made once per fragment instance, so a recreated view is attached to the
        // same adapter and keeps its rows.
        if (adapter == null) {
            adapter = new NewIncomeHistoryAdapter(getActivity(), new ArrayList<>());
        }
        revenueRecordsRv.setLayoutManager(new LinearLayoutManager(revenueRecordsRv.getContext()));
        revenueRecordsRv.setAdapter(adapter);
        // Requests curPage, which is 1 the first time the view is created.
        getData();
    }

    public void setDataType(int type) {
        dataType = type;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_order;
    }
}

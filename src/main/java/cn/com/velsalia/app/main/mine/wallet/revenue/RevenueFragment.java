/*
 * Shows one kind of gold coin record, picked by dataType, as a list loaded page by page with pull
 * to refresh and load more. Refreshing sets curPage to 1 and loading more adds one; getData then
 * asks RevenueFragmentPresenter for that page from the balance or the income logs. The presenter
 * answers through getLogsResult with the page it asked for, and getLogsResult replaces or extends
 * the adapter's list and ends the refresh or load more. curPage is shared by the listeners,
 * getData and getLogsResult, which sets it back when a later page fails.
 */
package cn.com.velsalia.app.main.mine.wallet.revenue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.gold.log.GoldLog;
import cn.com.velsalia.app.http.bean.gold.log.GoldLogsBean;
import cn.com.velsalia.app.main.mine.wallet.adapter.RevenueAdapter;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import app.binding.Bound;

/**
 * 金币收入与金币消耗
 */
@Bound(RevenueFragmentPresenter.class)
public class RevenueFragment extends StarterFragment<RevenueFragmentPresenter> {
    /**
     * Sent to the server as the kind of log, add or minus. Balance and income requests both use
     * them.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_MINUS = 2;

    @BindView(R.id.orderRecycler)
    public RecyclerView revenueRecordsRv;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * dataType is also kept in the arguments Bundle so it is restored when the fragment is
     * recreated. getData and getLogsResult do nothing for a value outside 1–4.
     */
    private int dataType; // 1 余额收入 2 余额消耗 3 收益收入 4 收益消耗
    private RevenueAdapter adapter;
    //页数
    private int curPage = 1;

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_order;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over from page 1, and getLogsResult then replaces the list.
                curPage = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // curPage moves forward before the request is sent, so getData asks for the next
                // page.
                curPage++;
                getData();
            }
        });
        // Created once per fragment instance and reused when the view is recreated, so rows
        // already loaded stay.
        if (adapter == null) {
            adapter = new RevenueAdapter(getActivity(), new ArrayList<>());
        }
        revenueRecordsRv.setLayoutManager(new LinearLayoutManager(revenueRecordsRv.getContext()));
        revenueRecordsRv.setAdapter(adapter);
        if (getArguments() != null) {
            // Passing the field as the default keeps its current value when the key is absent.
            dataType = getArguments().getInt("dataType", dataType);
        }
        getData();
    }

    //数据
    private void getData() {
        // dataType 1 and 2 go to the balance logs, 3 and 4 to the income logs. Odd values use
        // TYPE_ADD and even values TYPE_MINUS; for example, 4 calls getIncomeGoldLogs(2, curPage).
        switch (dataType) {
            case RevenueActivity.BALANCE_ADD://余额类型收入
                getPresenter().getGoldLogs(TYPE_ADD, curPage);
                break;
            case RevenueActivity.BALANCE_MINUS://余额类型支出
                getPresenter().getGoldLogs(TYPE_MINUS, curPage);
                break;
            case RevenueActivity.INCOME_ADD://收益类型收入
                getPresenter().getIncomeGoldLogs(TYPE_ADD, curPage);
                break;
            case RevenueActivity.INCOME_MINUS://收益类型支出
                getPresenter().getIncomeGoldLogs(TYPE_MINUS, curPage);
                break;
            default:
                break;
        }
    }

    /**
     * The value is set on the field for immediate use and in the arguments, which onViewCreated
     * reads back.
     */
    public static RevenueFragment newInstance(int dataType) {
        Bundle args = new Bundle();
        args.putInt("dataType", dataType);
        RevenueFragment fragment = new RevenueFragment();
        fragment.setDataType(dataType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /**
     * Null data, as sent on a failed request, shows page 1 as empty with the refresh marked
     * failed. A failed later page marks load more failed and takes curPage back, so load more asks
     * for that page again.
     */
    public void getLogsResult(GoldLogsBean data, int page) {
        ArrayList<GoldLog> list = new ArrayList<>();
        if (data != null) {
            // Balance kinds read gold_logs and income kinds read income_gold_logs from the same
            // GoldLogsBean. Any other dataType leaves the list empty.
            switch (dataType) {
                case RevenueActivity.BALANCE_ADD:
                    list.addAll(data.getGold_logs());
                    break;
                case RevenueActivity.BALANCE_MINUS:
                    list.addAll(data.getGold_logs());
                    break;
                case RevenueActivity.INCOME_ADD:
                    list.addAll(data.getIncome_gold_logs());
                    break;
                case RevenueActivity.INCOME_MINUS:
                    list.addAll(data.getIncome_gold_logs());
                    break;
                default:
                    break;
            }
        } else if (page != 1) {
            curPage = page - 1;
            smartRefreshLayout.finishLoadMore(false);
            return;
        }
        // Page 1 replaces the list. Later pages append.
        if (page == 1) {
            // An empty first page clears the old rows, shows the empty view as the list header and
            // turns load more off.
            if (list.size() == 0) {
                adapter.getDates().clear();
                View emptyLayout = LayoutInflater.from(getActivity()).inflate(R.layout.view_content_empty, revenueRecordsRv, false);
                adapter.setHeaderView(emptyLayout);
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                // Removing the header hides an empty view left by an earlier empty refresh, and
                // load more is turned back on.
                adapter.setHeaderView(null);
                adapter.getDates().clear();
                adapter.addDatas(list);
                smartRefreshLayout.setEnableLoadMore(true);
            }
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh(data != null);
        } else {
            // An empty later page is taken as the end of the records, and load more stays off
            // until a refresh returns rows. For example, if page 3 comes back empty, curPage stays
            // 3 and no further page is asked for.
            if (list.size() == 0) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                adapter.addDatas(list);
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }
}

/*
 * Shows one kind of balance history as a paged list with pull to refresh and load more. dataType
 * comes from newInstance or, after recreation, from the "dataType" argument, and it chooses which
 * presenter call getData makes. curPage counts from 1. Refresh sets it to 1 and load more
 * increments it before each request. Presenter replies arrive in getDateResult: a second argument
 * equal to TYPE_ADD (1) is handled as a refresh, and any other value as a later page.
 */
package cn.com.velsalia.app.main.mine.wallet.balance.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.pay.PayBean;
import cn.com.velsalia.app.http.bean.pay.PayHistoryBean;
import cn.com.velsalia.app.main.mine.wallet.adapter.BalanceHistoryAdapter;

import app.binding.Bound;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

@Bound(BalanceHistoryFragmentPresenter.class)
public class BalanceHistoryFragment extends StarterFragment<BalanceHistoryFragmentPresenter> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_MINUS = 2;

    private int curPage = 1;

    @BindView(R.id.orderRecycler)
    public RecyclerView revenueRecordsRv;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    private BalanceHistoryAdapter adapter;

    private int dataType;

    private void getData() {
        // HISTORY_TYPE_ALL calls getAllPayHistory. The other three pass their number as a string,
        // for example complete sends "1". Any other type sends no request.
        switch (dataType) {
            case BalanceHistoryActivity.HISTORY_TYPE_ALL:
                getPresenter().getAllPayHistory(curPage);
                break;

            case BalanceHistoryActivity.HISTORY_TYPE_COMPLETE:
            case BalanceHistoryActivity.HISTORY_TYPE_BE_INCOME:
            case BalanceHistoryActivity.HISTORY_TYPE_BE_PAY:
                getPresenter().getPayHistory(String.valueOf(dataType), curPage);
                break;

        }
    }

    /**
     * The type is also kept in the arguments bundle, so it is restored when the fragment is
     * recreated.
     */
    public static BalanceHistoryFragment newInstance(int type) {
        Bundle args = new Bundle();
        // The type goes both into the field and into the arguments. onViewCreated prefers the
        // argument and uses the field only as its default.
        args.putInt("dataType", type);
        BalanceHistoryFragment fragment = new BalanceHistoryFragment();
        fragment.setDataType(type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 展示分页加载的支付记录，type 为 TYPE_ADD 时为刷新结果，否则为加载更多结果
     */
    public void getDateResult(PayHistoryBean bean, int type) {

        // A null bean (a failed request) shows a first page as empty, with the refresh marked
        // failed. A failed later page marks load more failed and takes the page counter back, so
        // load more asks for that page again.
        ArrayList<PayBean> payhist = new ArrayList<>();
        if (bean != null) {
            payhist.addAll(bean.getPay_orders());
        } else if (type != TYPE_ADD) {
            // The second argument works as a page number here. A failed page 3 sets curPage to 2,
            // so the next load more increments it back to 3.
            curPage = type - 1;
            smartRefreshLayout.finishLoadMore(false);
            return;
        }
        if (type == TYPE_ADD) {
            // An empty first page clears the old rows, shows the empty view as a header and turns
            // off load more.
            if (payhist.size() == 0) {
                adapter.getDates().clear();
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_content_empty, revenueRecordsRv, false);
                adapter.setHeaderView(view);
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                // Removes an empty-view header left by an earlier empty refresh.
                adapter.setHeaderView(null);
                adapter.getDates().clear();
                adapter.addDatas(payhist);
                smartRefreshLayout.setEnableLoadMore(true);
            }
            adapter.notifyDataSetChanged();
            smartRefreshLayout.finishRefresh(bean != null);
        } else {
            // An empty later page ends paging. Load more comes back only when a refresh returns a
            // non-empty first page.
            if (payhist.size() == 0) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                adapter.addDatas(payhist);
                adapter.notifyDataSetChanged();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Restores the type kept by newInstance when the fragment is recreated and the field
            // is back at its default.
            dataType = getArguments().getInt("dataType", dataType);
        }
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at the first page.
                curPage = 1;
                getData();
            }
        });

        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. A failed reply moves it back in
                // getDateResult.
                curPage++;
                getData();
            }
        });

        // The adapter is kept when the same fragment instance gets a new view, so its rows are
        // reused and not rebuilt.
        if (adapter == null) {
            adapter = new BalanceHistoryAdapter(getActivity(), new ArrayList<>());
        }
        revenueRecordsRv.setLayoutManager(new LinearLayoutManager(revenueRecordsRv.getContext()));
        revenueRecordsRv.setAdapter(adapter);
        // Loads the current page as soon as the view is ready, without a refresh gesture.
        getData();
    }

    public void setDataType(int type) {
        dataType = type;
    }

    @Override
    public int getFragmentLayout() {
        // This layout must contain the orderRecycler and smartRefreshLayout views that the
        // bindings above require.
        return R.layout.frag_order;
    }
}

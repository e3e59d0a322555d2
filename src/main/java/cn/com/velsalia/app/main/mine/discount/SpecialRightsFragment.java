/*
 * Shows the user's privileges in a pull-to-refresh list backed by PrivilegesAdapter. The first
 * view creation and each pull call getData, which asks the bound presenter to load. requestResult
 * then sorts the returned beans into available, used and expired, and rebuilds the adapter's list.
 * Load-more is turned off, so only the refresh header drives reloads.
 */
package cn.com.velsalia.app.main.mine.discount;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.privilege.PrivilegeBean;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import app.binding.Bound;

@Bound(SpecialRightsFragmentPresenter.class)
@SuppressLint("NotifyDataSetChanged")
public class SpecialRightsFragment extends StarterFragment<SpecialRightsFragmentPresenter> {

    private PrivilegesAdapter myAdapter;

    @BindView(R.id.discountRecycler)
    public RecyclerView discountRecycler;

    @BindView(R.id.tvEmptyTip)
    public TextView tvEmptyTip;


    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_discount;
    }

    public static SpecialRightsFragment newInstance() {
        Bundle args = new Bundle();
        SpecialRightsFragment fragment = new SpecialRightsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置顶部的样式
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);
        getData();
    }

    /**
     * Creates the adapter once with an empty list and reuses it on later refreshes. requestResult
     * writes into myAdapter, so this must have run before any result arrives.
     */
    private void getData() {
        if (myAdapter == null) {
            myAdapter = new PrivilegesAdapter(getActivity(), new ArrayList<>());
        }
        discountRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        discountRecycler.setAdapter(myAdapter);
        getPresenter().getPlatformDiscount();
    }

    /**
     * Sorts by state, with used taking priority over expired. For example, inputs A expired, B
     * used, C available and D used and expired give C, B, D, then a marker bean with id -1, then
     * A. The marker and the expired group appear only if at least one bean is expired but not
     * used. A null or empty list shows tvEmptyTip and leaves the adapter empty.
     */
    public void requestResult(ArrayList<PrivilegeBean> datas) {
        ArrayList<PrivilegeBean> allData = new ArrayList<>();
        if (datas != null) {
            allData.addAll(datas);
        }

        ArrayList<PrivilegeBean> useful = new ArrayList<>();
        ArrayList<PrivilegeBean> isUse = new ArrayList<>();
        ArrayList<PrivilegeBean> isExpire = new ArrayList<>();
        if (allData.size() > 0) {
            for (int i = 0; i < allData.size(); i++) {
                PrivilegeBean couponBean = allData.get(i);
                if (couponBean.isIs_used()) {
                    isUse.add(couponBean);
                } else if (couponBean.isIs_expire()) {
                    isExpire.add(couponBean);
                } else {
                    useful.add(couponBean);
                }
            }
            tvEmptyTip.setVisibility(View.GONE);
        } else {
            tvEmptyTip.setVisibility(View.VISIBLE);
        }

        myAdapter.getDates().clear();
        myAdapter.getDates().addAll(useful);
        myAdapter.getDates().addAll(isUse);
        if (isExpire.size() > 0) {
            PrivilegeBean couponBean = new PrivilegeBean();
            couponBean.setPrivilegeId(-1);
            myAdapter.getDates().add(couponBean);
            myAdapter.getDates().addAll(isExpire);
        }

        myAdapter.notifyDataSetChanged();

        // Ends the refresh header's animation whether the load came from a pull or from
        // onViewCreated.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }
}

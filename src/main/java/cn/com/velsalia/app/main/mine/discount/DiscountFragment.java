/*
 * Shows all of the current user's platform coupons in one pull-to-refresh list: usable coupons
 * first, then used ones, then a separator entry followed by the expired ones. onViewCreated sets
 * up refreshing and calls getData. getData attaches a lazily created adapter and asks
 * DiscountFragmentPresenter for the coupons, which requestResult then sorts and shows. Tapping a
 * coupon's use button does not pass the coupon on; it calls BaseActivity.finishAllActivity and
 * starts HomeActivity.
 */
package cn.com.velsalia.app.main.mine.discount;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.coupon.CouponBean;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.fz.lic.baselibrary.base.StarterApp;
import com.fz.lic.baselibrary.base.activity.BaseActivity;
import com.fz.lic.baselibrary.base.fragment.StarterFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import app.binding.Bound;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 平台券列表
 */
@SuppressLint("NotifyDataSetChanged")
@Bound(DiscountFragmentPresenter.class)
public class DiscountFragment extends StarterFragment<DiscountFragmentPresenter> {

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.discountRecycler)
    public RecyclerView discountRecycler;
    @BindView(R.id.tvEmptyTip)
    public TextView tvEmptyTip;
    private PlatformDiscountAdapter myAdapter;
    private LoadingDialog loadingDialog;

    private int dataType;

    /**
     * The adapter is built once and reused on refresh, while the layout manager and adapter are
     * set again on each call before the presenter is asked for data.
     */
    private void getData() {
        if (myAdapter == null) {
            myAdapter = new PlatformDiscountAdapter(getActivity(), new ArrayList<>(), new PlatformDiscountAdapter.onActionListener() {
                @Override
                public void onToUse(CouponBean couponBean) {
                    // The selected coupon is ignored here; getActivity is used again after
                    // finishAllActivity to start HomeActivity.
                    BaseActivity activity = (BaseActivity) getActivity();
                    BaseActivity.finishAllActivity(StarterApp.getInstance());
                    getActivity().startActivity(new Intent(getActivity(), HomeActivity.class));
                }
            });
        }
        discountRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        discountRecycler.setAdapter(myAdapter);
        getPresenter().getPlatformDiscount();
    }


    /**
     * The arguments Bundle is set but empty; this fragment reads nothing from it.
     */
    public static DiscountFragment newInstance() {
        Bundle args = new Bundle();
        DiscountFragment fragment = new DiscountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity());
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
     * For example, with A used, B expired, C and D usable, the list becomes C, D, A, separator, B;
     * a coupon both used and expired counts as used because isIs_used is tested first.
     */
    public void requestResult(ArrayList<CouponBean> data) {
        ArrayList<CouponBean> couponList = new ArrayList<>();
        if (data != null) {
            couponList.addAll(data);
        }
        ArrayList<CouponBean> canUseCoupons = new ArrayList<>();
        ArrayList<CouponBean> usedCoupons = new ArrayList<>();
        ArrayList<CouponBean> expiredCoupons = new ArrayList<>();
        if (couponList.size() > 0) {
            for (int i = 0; i < couponList.size(); i++) {
                if (couponList.get(i).isIs_used()) {
                    usedCoupons.add(couponList.get(i));
                } else if (couponList.get(i).isIs_expire()) {
                    expiredCoupons.add(couponList.get(i));
                } else {
                    canUseCoupons.add(couponList.get(i));
                }
            }
            // The tip depends on the raw list, so it stays hidden even when every coupon is
            // expired and only the separator and expired entries show.
            tvEmptyTip.setVisibility(View.GONE);
        } else {
            tvEmptyTip.setVisibility(View.VISIBLE);
        }
        myAdapter.getDates().clear();
        myAdapter.getDates().addAll(canUseCoupons);
        myAdapter.getDates().addAll(usedCoupons);
        // The separator is added only when at least one coupon is expired, so the list never ends
        // with a bare separator.
        if (expiredCoupons.size() > 0) {
            // 以 id 为 -1 的条目分隔已过期的券
            CouponBean couponBean = new CouponBean();
            couponBean.setCoupon_id(-1L);
            myAdapter.getDates().add(couponBean);
            myAdapter.getDates().addAll(expiredCoupons);
        }
        // notifyDataSetChanged redraws the whole list, and finishRefresh stops the spinner that a
        // pull started.
        myAdapter.notifyDataSetChanged();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /**
     * Uses the same layout as DialogDiscountFragment, which is why both bind the same view ids.
     */
    @Override
    public int getFragmentLayout() {
        return R.layout.frag_discount;
    }
}

/*
 * Shows the current user's platform coupons in a pull-to-refresh list filtered by a data type, and
 * reports the coupon the user picks to a listener. onViewCreated takes dataType from the
 * arguments, sets up the refresh header and calls getData. getData attaches the adapter and asks
 * the presenter for coupons; the presenter answers through requestResult on both success and
 * error. requestResult sorts the coupons into used, expired and usable groups and shows only one
 * of them. A pull-to-refresh runs getData again.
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
import cn.com.velsalia.app.http.bean.coupon.CouponBean;
import cn.com.velsalia.app.widget.LoadingDialog;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import app.binding.Bound;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 使用平台券弹窗
 */
@SuppressLint("NotifyDataSetChanged")
@Bound(DialogDiscountFragmentPresenter.class)
public class DialogDiscountFragment extends StarterFragment<DialogDiscountFragmentPresenter> {


    /**
     * CAN_USE shows coupons that are neither used nor expired, and UN_USE shows used coupons;
     * expired coupons appear under neither value.
     */
    public static final int CAN_USE = 1;
    public static final int UN_USE = 2;
    private static final String ARG_DATA_TYPE = "dataType";

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.discountRecycler)
    public RecyclerView discountRecycler;
    @BindView(R.id.tvEmptyTip)
    public TextView tvEmptyTip;
    private PlatformDiscountAdapter myAdapter;
    private LoadingDialog loadingDialog;
    private ChooseCouponListener chooseCouponListener;
    /**
     * Starts at 0, which matches neither constant, so requestResult shows an empty list unless
     * setDataType or the arguments supply CAN_USE or UN_USE.
     */
    private int dataType;

    /**
     * The adapter is created only on the first call and then reused, so every refresh keeps the
     * same adapter and tap listener. The layout manager and adapter are reassigned on each call
     * before the presenter starts the request whose result comes back in requestResult.
     */
    private void getData() {
        if (myAdapter == null) {
            myAdapter = new PlatformDiscountAdapter(getActivity(), new ArrayList<>(), new PlatformDiscountAdapter.onActionListener() {
                @Override
                public void onToUse(CouponBean couponBean) {
                    // If no listener has been set, taps on a coupon do nothing.
                    if (chooseCouponListener != null) {
                        chooseCouponListener.onCouponUse(couponBean);
                    }
                }
            });
        }
        discountRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        discountRecycler.setAdapter(myAdapter);
        getPresenter().getPlatformDiscount();
    }


    /**
     * dataType is set on the field and also carried in the arguments, so it survives recreation.
     */
    public static DialogDiscountFragment newInstance(int dateTYpe) {
        Bundle args = new Bundle();
        args.putInt(ARG_DATA_TYPE, dateTYpe);
        DialogDiscountFragment fragment = new DialogDiscountFragment();
        fragment.setDataType(dateTYpe);
        fragment.setArguments(args);
        return fragment;
    }

    public ChooseCouponListener getChooseCouponListener() {
        return chooseCouponListener;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments win over the field, because after the fragment is recreated only the Bundle
        // keeps the value that setDataType gave.
        if (getArguments() != null && getArguments().containsKey(ARG_DATA_TYPE)) {
            dataType = getArguments().getInt(ARG_DATA_TYPE);
        }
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
     * A used coupon goes to usedCoupons even if it is also expired, because isIs_used is tested
     * first. For example, with A used, B unused but expired and C neither, CAN_USE shows [C] and
     * UN_USE shows [A].
     */
    public void requestResult(ArrayList<CouponBean> data) {
        // Copying the input into a new list lets a null input behave as an empty list.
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
        }

        // The adapter's list is cleared before it is refilled, so repeated refreshes do not stack
        // old entries.
        myAdapter.getDates().clear();
        if (dataType == CAN_USE) {
            myAdapter.getDates().addAll(canUseCoupons);
        } else if (dataType == UN_USE) {
            myAdapter.getDates().addAll(usedCoupons);
        }
        // The empty tip depends on the filtered list, so it shows when coupons exist but none
        // match dataType.
        if (myAdapter.getDates().size() > 0) {
            tvEmptyTip.setVisibility(View.GONE);
        } else {
            tvEmptyTip.setVisibility(View.VISIBLE);
        }
        myAdapter.notifyDataSetChanged();
        // Ends the refresh spinner; this also runs after a failed request, because the error
        // handler passes an empty list here.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    public void setChooseCouponListener(ChooseCouponListener chooseCouponListener) {
        this.chooseCouponListener = chooseCouponListener;
    }

    /**
     * Implemented by the host to receive the coupon whose use button was tapped.
     */
    public interface ChooseCouponListener {
        void onCouponUse(CouponBean couponBean);
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_discount;
    }
}

/*
 * Shows the discount list screen: the base fragment inflates frag_discount, the generated binding
 * fills the refresh layout and RecyclerView fields, and onViewCreated sets up pull-to-refresh. A
 * refresh ends at once without reloading anything, and load-more is turned off.
 */
package cn.com.velsalia.app.main.mine.discount;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.velsalia.app.R;

import com.fz.lic.baselibrary.base.fragment.StarterFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@SuppressLint("NotifyDataSetChanged,NonConstantResourceId")
public class GodDiscountFragment extends StarterFragment {

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.discountRecycler)
    public RecyclerView discountRecycler;

    /**
     * Attaches an empty arguments Bundle so getArguments() is not null later.
     */
    public static GodDiscountFragment newInstance() {
        Bundle args = new Bundle();
        GodDiscountFragment fragment = new GodDiscountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after the view exists, so the bound fields can be configured here.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Finishes at once, so a pull only shows the classic header briefly.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.frag_discount;
    }


}

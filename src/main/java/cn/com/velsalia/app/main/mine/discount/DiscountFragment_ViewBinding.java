/*
 * Connects DiscountFragment's refresh layout, coupon list and empty-tip text to the views in the
 * fragment's layout. The constructor finds each view by id in the source view and stores it in the
 * matching field. unbind clears those fields again.
 */
package cn.com.velsalia.app.main.mine.discount;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * DiscountFragment 的视图绑定
 *
 */
public class DiscountFragment_ViewBinding implements Unbinder {
    private DiscountFragment target;

    @UiThread
    public DiscountFragment_ViewBinding(DiscountFragment target, View source) {
        this.target = target;

        // Each view is looked up through the required-view helper, so a layout without one of
        // these ids fails here and does not leave the field null.
        target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.discountRecycler = Utils.castView(Utils.findRequiredView(source, R.id.discountRecycler, "field 'discountRecycler'"), R.id.discountRecycler, "field 'discountRecycler'", RecyclerView.class);
        target.tvEmptyTip = Utils.castView(Utils.findRequiredView(source, R.id.tvEmptyTip, "field 'tvEmptyTip'"), R.id.tvEmptyTip, "field 'tvEmptyTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountFragment target = this.target;
        // target is nulled below, so a second unbind call throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.smartRefreshLayout = null;
        target.discountRecycler = null;
        target.tvEmptyTip = null;
    }
}

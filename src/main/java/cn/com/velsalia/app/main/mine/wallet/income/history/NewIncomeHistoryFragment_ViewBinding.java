/*
 * Finds the fragment's refresh layout and recycler view in the inflated view by id and stores them
 * in its fields; unbind clears them again.
 */
package cn.com.velsalia.app.main.mine.wallet.income.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class NewIncomeHistoryFragment_ViewBinding implements Unbinder {
    private NewIncomeHistoryFragment target;

    @UiThread
    public NewIncomeHistoryFragment_ViewBinding(NewIncomeHistoryFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = Utils.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // The recycler is the view with id orderRecycler. findRequiredView and castView fail with
        // the quoted field name if that view is missing or of another type.
        view = Utils.findRequiredView(source, R.id.orderRecycler, "field 'revenueRecordsRv'");
        target.revenueRecordsRv = Utils.castView(view, R.id.orderRecycler, "field 'revenueRecordsRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewIncomeHistoryFragment target = this.target;
        // unbind works only once: target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.revenueRecordsRv = null;
    }
}

/*
 * Fills the fragment's two view fields from the inflated view and clears them again on unbind.
 * findRequiredView throws if an id is missing, and castView throws if the view has another type.
 * unbind can run once; a second call throws because the target is already null.
 */
package cn.com.velsalia.app.main.mine.discount;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GodDiscountFragment_ViewBinding implements Unbinder {
    private GodDiscountFragment target;

    @UiThread
    public GodDiscountFragment_ViewBinding(GodDiscountFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.discountRecycler = Utils.castView(Utils.findRequiredView(source, R.id.discountRecycler, "field 'discountRecycler'"), R.id.discountRecycler, "field 'discountRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target first so its fields can still be cleared after the binding drops its
        // own reference.
        GodDiscountFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the fragment's references to the old views.
        target.smartRefreshLayout = null;
        target.discountRecycler = null;
    }
}

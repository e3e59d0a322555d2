/*
 * A ButterKnife binder for AreaFilterPopWindow. The constructor finds the required recyclerView in
 * the source view and assigns it to the popup's field, and unbind clears that field again.
 */
package cn.com.velsalia.app.user.country;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;

/**
 * Binds the filter popup's list from its inflated content view.
 */
public class AreaFilterPopWindow_ViewBinding implements Unbinder {
    private AreaFilterPopWindow target;

    @UiThread
    public AreaFilterPopWindow_ViewBinding(AreaFilterPopWindow target, View source) {
        this.target = target;
        // findRequiredView throws, naming the field, if the layout has no view with this id.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AreaFilterPopWindow target = this.target;
        // A second unbind throws, so unbind may be called only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
    }
}

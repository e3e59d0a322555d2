/*
 * Finds the smart refresh layout and the recycler by id in the inflated root, casts them and
 * stores them in the fragment's fields. unbind clears those fields and the target, so a second
 * unbind throws IllegalStateException.
 */
package cn.com.velsalia.app.main.discover;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoverByTypeFragment_ViewBinding implements Unbinder {

    private DiscoverByTypeFragment target;

    @UiThread
    public DiscoverByTypeFragment_ViewBinding(DiscoverByTypeFragment discoverByTypeFragment, View view) {
        this.target = discoverByTypeFragment;
        // findRequiredView throws if the id is missing, and the quoted field name goes into that
        // error message.
        discoverByTypeFragment.smartRefreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        discoverByTypeFragment.dynamicRecycler = Utils.castView(Utils.findRequiredView(view, R.id.dynamicRecycler, "field 'dynamicRecycler'"), R.id.dynamicRecycler, "field 'dynamicRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverByTypeFragment discoverByTypeFragment = this.target;
        if (discoverByTypeFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first is what makes a second unbind throw.
        this.target = null;
        discoverByTypeFragment.smartRefreshLayout = null;
        discoverByTypeFragment.dynamicRecycler = null;
    }
}

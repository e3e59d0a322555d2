/*
 * Connects SearchMoreGodActivity's annotated fields and click handlers to views in its layout, and
 * disconnects them in unbind. The constructor looks up each required view by id, casts it to the
 * field's type and attaches debouncing click listeners for tvCancel and titleBack. It keeps those
 * two views so that unbind can remove their listeners.
 */
package cn.com.velsalia.app.main.god.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class SearchMoreGodActivity_ViewBinding implements Unbinder {
    private SearchMoreGodActivity target;

    private View view7f090583;
    private View view7f090523;

    @UiThread
    public SearchMoreGodActivity_ViewBinding(SearchMoreGodActivity target) {
        // The one-argument form uses the activity window's decor view as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchMoreGodActivity_ViewBinding(final SearchMoreGodActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the quoted text names the field or
        // method in that message.
        target.unPutLl = Utils.findRequiredView(source, R.id.unPutLl, "field 'unPutLl'");
        target.et_search = Utils.castView(Utils.findRequiredView(source, R.id.et_search, "field 'et_search'"), R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'tvCancelClick'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        // Kept only so unbind can clear this view's listener; tvCancel is both a bound field and a
        // click target.
        view7f090583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvCancelClick();
            }
        });
        target.searchRv = Utils.castView(Utils.findRequiredView(source, R.id.searchRv, "field 'searchRv'"), R.id.searchRv, "field 'searchRv'", RecyclerView.class);
        target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyLl = Utils.findRequiredView(source, R.id.emptyLl, "field 'emptyLl'");
        // titleBack has no field; the view is looked up only to attach toFinish.
        view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
        view7f090523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toFinish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchMoreGodActivity target = this.target;
        // A second unbind throws instead of clearing again, which works because target is nulled
        // right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unPutLl = null;
        target.et_search = null;
        target.tvCancel = null;
        target.searchRv = null;
        target.smartRefreshLayout = null;
        target.emptyLl = null;

        view7f090583.setOnClickListener(null);
        view7f090583 = null;
        view7f090523.setOnClickListener(null);
        view7f090523 = null;
    }
}

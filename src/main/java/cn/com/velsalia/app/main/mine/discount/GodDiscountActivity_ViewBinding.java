/*
 * Binds six view fields of GodDiscountActivity from its layout and attaches two click handlers,
 * and unbind undoes both. Construction must happen on the UI thread after the content view exists,
 * because every lookup requires its view to be present. unbind may be called only once.
 */
package cn.com.velsalia.app.main.mine.discount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class GodDiscountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already released.
   */
  private GodDiscountActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View viewMoreLl;

  private View viewTitleBack;

  @UiThread
  public GodDiscountActivity_ViewBinding(GodDiscountActivity target) {
    // Looks views up in the activity's decor view, which holds the whole window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GodDiscountActivity_ViewBinding(final GodDiscountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent, and castView checks the
    // view's type.
    target.homeGameRV = Utils.castView(Utils.findRequiredView(source, R.id.homeGameRV, "field 'homeGameRV'"), R.id.homeGameRV, "field 'homeGameRV'", RecyclerView.class);
    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.godRecycler = Utils.castView(Utils.findRequiredView(source, R.id.godRecycler, "field 'godRecycler'"), R.id.godRecycler, "field 'godRecycler'", RecyclerView.class);
    target.emptyLl = Utils.findRequiredView(source, R.id.emptyLl, "field 'emptyLl'");
    target.tvTip = Utils.castView(Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip'"), R.id.tvTip, "field 'tvTip'", TextView.class);
    target.imEmpty = Utils.castView(Utils.findRequiredView(source, R.id.imEmpty, "field 'imEmpty'"), R.id.imEmpty, "field 'imEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.moreLl, "method 'moreLlClick'");
    viewMoreLl = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // double tap does not run moreLlClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.moreLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleLlClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.titleLlClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GodDiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeGameRV = null;
    target.smartRefreshLayout = null;
    target.godRecycler = null;
    target.emptyLl = null;
    target.tvTip = null;
    target.imEmpty = null;

    // Removing the listeners drops the anonymous handlers that hold references to the activity.
    viewMoreLl.setOnClickListener(null);
    viewMoreLl = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}

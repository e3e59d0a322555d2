/*
 * Binds the home screen's views to a HomeFragment and wires its click handlers, then undoes both
 * on unbind. The constructor looks up each view by id in the given root, casts it where a typed
 * field needs it, and assigns it to the fragment. Ten clickable views get a debouncing listener
 * that calls the matching fragment method. References to those ten views are kept here so unbind
 * can detach their listeners after clearing the fragment's fields. Construct once with the
 * inflated root, and call unbind exactly once afterwards.
 */
package cn.com.velsalia.app.main.god;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; null after unbind, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each of the ten …View fields is kept only so unbind can remove the listener set on that view.
   */
  private View topSignInView;

  private View tvOnLineFilterView;

  private View tvSameCityView;

  private View tvGenderFilterView;

  private View tvFilterView;

  private View imMoreFilterView;

  private View moreLlView;

  private View topSearchView;

  private View oneKeyGrabLlView;

  private View btnBlackGroupView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeGameRV = Utils.castView(Utils.findRequiredView(source, R.id.homeGameRV, "field 'homeGameRV'"), R.id.homeGameRV, "field 'homeGameRV'", RecyclerView.class);
    target.quickFilterRv = Utils.castView(Utils.findRequiredView(source, R.id.quickFilterRv, "field 'quickFilterRv'"), R.id.quickFilterRv, "field 'quickFilterRv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // emptyLl is stored as a plain View, so no cast is made; topBtnLl and filterLl below are
    // handled the same way.
    target.emptyLl = Utils.findRequiredView(source, R.id.emptyLl, "field 'emptyLl'");
    target.tvTip = Utils.castView(Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip'"), R.id.tvTip, "field 'tvTip'", TextView.class);
    // topSignIn is both a field and a click target, so one lookup feeds the fragment field, the
    // stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.topSignIn, "field 'topSignIn' and method 'topSignInClick'");
    target.topSignIn = view;
    topSignInView = view;
    // The debouncing listener drops further clicks until the current one has been posted back, so
    // a fast double tap calls topSignInClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topSignInClick();
      }
    });
    target.banner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'", Banner.class);
    target.topBtnLl = Utils.findRequiredView(source, R.id.topBtnLl, "field 'topBtnLl'");
    view = Utils.findRequiredView(source, R.id.tvOnLineFilter, "field 'tvOnLineFilter' and method 'tvOnLineFilterClick'");
    // The same looked-up view is cast for the typed field but stored uncast, since only
    // setOnClickListener is needed on it later.
    target.tvOnLineFilter = Utils.castView(view, R.id.tvOnLineFilter, "field 'tvOnLineFilter'", ShsTextView.class);
    tvOnLineFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvOnLineFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSameCity, "field 'tvSameCity' and method 'tvSameCityClick'");
    target.tvSameCity = Utils.castView(view, R.id.tvSameCity, "field 'tvSameCity'", ShsTextView.class);
    tvSameCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSameCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGenderFilter, "field 'tvGenderFilter' and method 'tvGenderFilterClick'");
    target.tvGenderFilter = Utils.castView(view, R.id.tvGenderFilter, "field 'tvGenderFilter'", TextView.class);
    tvGenderFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvGenderFilterClick();
      }
    });
    target.filterLl = Utils.findRequiredView(source, R.id.filterLl, "field 'filterLl'");
    view = Utils.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'tvFilterClick'");
    target.tvFilter = Utils.castView(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvFilterClick();
      }
    });
    target.godRecycler = Utils.castView(Utils.findRequiredView(source, R.id.godRecycler, "field 'godRecycler'"), R.id.godRecycler, "field 'godRecycler'", RecyclerView.class);
    target.imRadar = Utils.castView(Utils.findRequiredView(source, R.id.imRadar, "field 'imRadar'"), R.id.imRadar, "field 'imRadar'", ImageView.class);
    // imMoreFilter, moreLl, topSearch, oneKeyGrabLl and btnBlackGroup have no fragment field; the
    // reference kept here is the only one this class holds for them.
    view = Utils.findRequiredView(source, R.id.imMoreFilter, "method 'imMoreFilterClick'");
    imMoreFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imMoreFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.moreLl, "method 'moreLlClick'");
    moreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.topSearch, "method 'topSearchClick'");
    topSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.oneKeyGrabLl, "method 'oneKeyGrabLlClick'");
    oneKeyGrabLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oneKeyGrabLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBlackGroup, "method 'btnBlackGroupClick'");
    btnBlackGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBlackGroupClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call, or a call after a failed bind left target null, fails here instead of
    // clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, another unbind is still
    // rejected.
    this.target = null;

    target.homeGameRV = null;
    target.quickFilterRv = null;
    target.smartRefreshLayout = null;
    target.emptyLl = null;
    target.tvTip = null;
    target.topSignIn = null;
    target.banner = null;
    target.topBtnLl = null;
    target.tvOnLineFilter = null;
    target.tvSameCity = null;
    target.tvGenderFilter = null;
    target.filterLl = null;
    target.tvFilter = null;
    target.godRecycler = null;
    target.imRadar = null;

    // Only the ten views that got listeners in the constructor appear here; field-only views need
    // nothing beyond the nulling above.
    topSignInView.setOnClickListener(null);
    topSignInView = null;
    tvOnLineFilterView.setOnClickListener(null);
    tvOnLineFilterView = null;
    tvSameCityView.setOnClickListener(null);
    tvSameCityView = null;
    tvGenderFilterView.setOnClickListener(null);
    tvGenderFilterView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
    imMoreFilterView.setOnClickListener(null);
    imMoreFilterView = null;
    moreLlView.setOnClickListener(null);
    moreLlView = null;
    topSearchView.setOnClickListener(null);
    topSearchView = null;
    oneKeyGrabLlView.setOnClickListener(null);
    oneKeyGrabLlView = null;
    btnBlackGroupView.setOnClickListener(null);
    btnBlackGroupView = null;
  }
}

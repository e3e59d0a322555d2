/*
 * Connects DiscoverFragment to its inflated layout. The constructor looks up each annotated view
 * by id inside source, casts it and stores it in the fragment's fields. It then attaches click
 * listeners that forward to the fragment's three click methods. unbind reverses this by clearing
 * the fields and the listeners, so the views no longer reach the fragment, and it may run only
 * once per binding.
 */
package cn.com.velsalia.app.main.discover;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  /**
   * The click-target views are kept so that unbind can detach the listeners attached here.
   */
  private View viewDiscoverPublicLl;

  private View viewDiscoverRecommendLl;

  private View viewDiscoverFollowLl;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted description names
    // the field in that error. castView likewise fails with a message if the view is not the
    // expected class.
    target.discoverVp = Utils.castView(Utils.findRequiredView(source, R.id.discoverVp, "field 'discoverVp'"), R.id.discoverVp, "field 'discoverVp'", ViewPager.class);
    target.tvSelRecommend = Utils.castView(Utils.findRequiredView(source, R.id.tvSelRecommend, "field 'tvSelRecommend'"), R.id.tvSelRecommend, "field 'tvSelRecommend'", TextView.class);
    target.tvUnSelRecommend = Utils.castView(Utils.findRequiredView(source, R.id.tvUnSelRecommend, "field 'tvUnSelRecommend'"), R.id.tvUnSelRecommend, "field 'tvUnSelRecommend'", TextView.class);
    // Plain View fields need no cast.
    target.recommendDevLine = Utils.findRequiredView(source, R.id.recommendDevLine, "field 'recommendDevLine'");
    target.tvSelFollow = Utils.castView(Utils.findRequiredView(source, R.id.tvSelFollow, "field 'tvSelFollow'"), R.id.tvSelFollow, "field 'tvSelFollow'", TextView.class);
    target.tvUnSelFollow = Utils.castView(Utils.findRequiredView(source, R.id.tvUnSelFollow, "field 'tvUnSelFollow'"), R.id.tvUnSelFollow, "field 'tvUnSelFollow'", TextView.class);
    target.followDevLine = Utils.findRequiredView(source, R.id.followDevLine, "field 'followDevLine'");
    view = Utils.findRequiredView(source, R.id.discoverPublicLl, "method 'discoverPublicLlClick'");
    viewDiscoverPublicLl = view;
    // Butterknife's debouncing listener drops further clicks until the main thread has handled the
    // current one, so a quick double tap opens the publish activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discoverPublicLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.discoverRecommendLl, "method 'discoverRecommendLlClick'");
    viewDiscoverRecommendLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discoverRecommendLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.discoverFollowLl, "method 'discoverFollowLlLlClick'");
    viewDiscoverFollowLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discoverFollowLlLlClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before anything is cleared, so a second
    // call sees null and throws instead of clearing twice.
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discoverVp = null;
    target.tvSelRecommend = null;
    target.tvUnSelRecommend = null;
    target.recommendDevLine = null;
    target.tvSelFollow = null;
    target.tvUnSelFollow = null;
    target.followDevLine = null;

    // Each anonymous listener holds the fragment, so removing them stops these views from keeping
    // the fragment reachable.
    viewDiscoverPublicLl.setOnClickListener(null);
    viewDiscoverPublicLl = null;
    viewDiscoverRecommendLl.setOnClickListener(null);
    viewDiscoverRecommendLl = null;
    viewDiscoverFollowLl.setOnClickListener(null);
    viewDiscoverFollowLl = null;
  }
}

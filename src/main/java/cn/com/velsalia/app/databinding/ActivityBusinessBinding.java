/*
 * Wraps the activity_business layout in a holder of typed view references. Either inflate overload
 * builds the view tree from the layout resource, adds it to a parent when asked, and hands it to
 * bind. bind finds each required child by id before it builds the holder. The root view is held
 * twice, once as the private field behind getRoot and once as the public bgRootView, and both
 * point to the same object. bind either returns a holder with every field set or throws.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBusinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgRootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  private ActivityBusinessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgRootView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl) {
    this.rootView = rootView;
    this.bgRootView = bgRootView;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params;
    // attaching happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessBinding bind(@NonNull View rootView) {
    // A root that is not a RelativeLayout fails at this cast with ClassCastException before any
    // child is looked up.
    RelativeLayout bgRootView = (RelativeLayout) rootView;

    int id;
    // Each step sets id before it searches the root's descendants, so a break leaves id holding
    // the first child not found; with recycler present but smartRefreshLayout absent, the
    // exception names the smartRefreshLayout id.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBack;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleLl;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      return new ActivityBusinessBinding((RelativeLayout) rootView, bgRootView, recycler,
          smartRefreshLayout, titleBack, titleLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the frag_discover_by_type layout, exposing its RecyclerView and SmartRefreshLayout as
 * non-null fields under a RelativeLayout root. inflate builds the tree and calls bind, which finds
 * the two children by ID in order and builds the instance only if both exist.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragDiscoverByTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dynamicRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragDiscoverByTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dynamicRecycler, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.dynamicRecycler = dynamicRecycler;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDiscoverByTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDiscoverByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params for it; attaching happens separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_discover_by_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDiscoverByTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If dynamicRecycler is missing, the break leaves id at
    // R.id.dynamicRecycler and smartRefreshLayout is never looked up.
    missingId: {
      id = R.id.dynamicRecycler;
      RecyclerView dynamicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRecycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragDiscoverByTypeBinding((RelativeLayout) rootView, dynamicRecycler, smartRefreshLayout);
    }
    // The name of the first missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_grab_history layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id and throws if one is absent. The constructor is
 * private, so bind is the only way to obtain an instance.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGrabHistoryBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvBottomTip;

  private ActivityGrabHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgRootView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull TextView tvBottomTip) {
    this.rootView = rootView;
    this.bgRootView = bgRootView;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvBottomTip = tvBottomTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, so whoever adds it to a
    // container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without attaching anything. The addView below then attaches on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_grab_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById skips the view it is called on, so the root's own view is taken by
      // casting. A root that is not a RelativeLayout fails here with ClassCastException, not with
      // the missing-id message.
      RelativeLayout bgRootView = (RelativeLayout) rootView;

      // id always holds the last id tried, so a break reports exactly the first absent view in
      // this order.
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

      id = R.id.tvBottomTip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      return new ActivityGrabHistoryBinding((RelativeLayout) rootView, bgRootView, recycler,
          smartRefreshLayout, titleBack, titleLl, tvBottomTip);
    }
    // This is reached only through a break, and the numeric id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

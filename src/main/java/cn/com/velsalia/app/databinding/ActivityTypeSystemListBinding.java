/*
 * Gives typed access to the views of the activity_type_system_list layout, whose root
 * RelativeLayout is exposed both through getRoot and as the public bgRootView field. inflate
 * creates the layout unattached, adds it to the parent only on request, then calls bind. bind
 * checks five children by id and throws a NullPointerException naming the first one that is
 * absent.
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

public final class ActivityTypeSystemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root: bind passes its cast rootView for both, so no lookup is made for
   * it.
   */
  @NonNull
  public final RelativeLayout bgRootView;

  @NonNull
  public final RecyclerView msgRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only with non-null views, so no field is ever null.
   */
  private ActivityTypeSystemListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgRootView, @NonNull RecyclerView msgRv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgRootView = bgRootView;
    this.msgRv = msgRv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeSystemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeSystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below. The inflater itself
    // never attaches, so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_type_system_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeSystemListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    RelativeLayout rootView_ = (RelativeLayout) rootView;
    // The cast above happens before any lookup, so a root that is not a RelativeLayout fails with
    // a ClassCastException even if every child is present.
    int id;
    // Each id is stored before its lookup so the message below can name the child that was
    // missing; for example, a layout lacking only tvTitle passes every earlier check and reports
    // tvTitle.
    missingId: {
      id = R.id.msgRv;
      RecyclerView msgRv = ViewBindings.findChildViewById(rootView, id);
      if (msgRv == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTypeSystemListBinding(rootView_, rootView_, msgRv, smartRefreshLayout,
          titleBack, titleLl, tvTitle);
    }
    // getResourceName maps the id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_god_discount layout, rooted at a RelativeLayout, to eight fields, one of
 * which is itself a binding. inflate inflates detached, optionally adds the root to the parent,
 * then calls bind. bind finds each child in field order, wraps the emptyLl child with
 * ViewContentEmptyBinding, and builds the instance, or throws a NullPointerException naming the
 * first id it could not find.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGodDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the view with id emptyLl rather than the view itself; that view's children
   * are reached through this object.
   */
  @NonNull
  public final ViewContentEmptyBinding emptyLl;

  @NonNull
  public final RecyclerView godRecycler;

  @NonNull
  public final RecyclerView homeGameRV;

  @NonNull
  public final RelativeLayout moreLl;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final LinearLayout topLl;

  /**
   * Private; bind supplies the arguments in this exact order, including the nested binding rather
   * than the raw emptyLl view.
   */
  private ActivityGodDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewContentEmptyBinding emptyLl, @NonNull RecyclerView godRecycler,
      @NonNull RecyclerView homeGameRV, @NonNull RelativeLayout moreLl,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.godRecycler = godRecycler;
    this.homeGameRV = homeGameRV;
    this.moreLl = moreLl;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGodDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityGodDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below; a given parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_god_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; the cast happens at the return, after all lookups succeed,
   * so a wrong root type surfaces as ClassCastException.
   */
  @NonNull
  public static ActivityGodDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyLl;
      // Kept as a plain View, since it is only passed on to ViewContentEmptyBinding.bind.
      View emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates before godRecycler and the later views
      // are looked up.
      ViewContentEmptyBinding binding_emptyLl = ViewContentEmptyBinding.bind(emptyLl);

      id = R.id.godRecycler;
      RecyclerView godRecycler = ViewBindings.findChildViewById(rootView, id);
      if (godRecycler == null) {
        break missingId;
      }

      id = R.id.homeGameRV;
      RecyclerView homeGameRV = ViewBindings.findChildViewById(rootView, id);
      if (homeGameRV == null) {
        break missingId;
      }

      id = R.id.moreLl;
      RelativeLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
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

      id = R.id.topLl;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Stores binding_emptyLl, not the emptyLl view, in the emptyLl field.
      return new ActivityGodDiscountBinding((RelativeLayout) rootView, binding_emptyLl, godRecycler,
          homeGameRV, moreLl, smartRefreshLayout, titleBack, titleLl, topLl);
    }
    // id still holds the failed lookup, for example "cn.com.velsalia.app:id/emptyLl" when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

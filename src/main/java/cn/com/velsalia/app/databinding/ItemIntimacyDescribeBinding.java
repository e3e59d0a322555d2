/*
 * Wraps one inflated item_intimacy_describe tree and keeps its three required children, one
 * AppCompatImageView and two ShsTextViews, in final fields. Both inflate overloads create the tree
 * and pass its root to bind. bind looks up imIntimacyBadge, tvIntimacyExp and tvIntimacyLevel in
 * that order before calling the private constructor. Any absent id makes bind throw a
 * NullPointerException naming it.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemIntimacyDescribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imIntimacyBadge;

  @NonNull
  public final ShsTextView tvIntimacyExp;

  @NonNull
  public final ShsTextView tvIntimacyLevel;

  /**
   * Reachable only from bind, which has already checked each argument for null.
   */
  private ItemIntimacyDescribeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imIntimacyBadge, @NonNull ShsTextView tvIntimacyExp,
      @NonNull ShsTextView tvIntimacyLevel) {
    this.rootView = rootView;
    this.imIntimacyBadge = imIntimacyBadge;
    this.tvIntimacyExp = tvIntimacyExp;
    this.tvIntimacyLevel = tvIntimacyLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntimacyDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntimacyDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, so the item root is returned rather
    // than parent. Attaching, if requested, is the explicit addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_intimacy_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntimacyDescribeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // With only tvIntimacyLevel missing, the first two lookups pass and the exception carries
      // tvIntimacyLevel's resource name.
      id = R.id.imIntimacyBadge;
      AppCompatImageView imIntimacyBadge = ViewBindings.findChildViewById(rootView, id);
      if (imIntimacyBadge == null) {
        break missingId;
      }

      id = R.id.tvIntimacyExp;
      ShsTextView tvIntimacyExp = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyExp == null) {
        break missingId;
      }

      id = R.id.tvIntimacyLevel;
      ShsTextView tvIntimacyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyLevel == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout.
      return new ItemIntimacyDescribeBinding((RelativeLayout) rootView, imIntimacyBadge,
          tvIntimacyExp, tvIntimacyLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_revenue layout, whose root is a RelativeLayout, to one LinearLayout and four
 * ShsTextView fields. inflate creates the tree and passes its root to bind. bind resolves each
 * child by id in a fixed order and either returns a fully populated instance or throws, naming the
 * first absent view.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemRevenueBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ShsTextView tvGoldNum;

  @NonNull
  public final ShsTextView tvOrderNum;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvType;

  private ItemRevenueBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull ShsTextView tvGoldNum, @NonNull ShsTextView tvOrderNum, @NonNull ShsTextView tvTime,
      @NonNull ShsTextView tvType) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.tvGoldNum = tvGoldNum;
    this.tvOrderNum = tvOrderNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root. Attaching, when
    // asked, is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevenueBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    // If the layout lacks tvOrderNum, contentLl and tvGoldNum are found first. The break then
    // leaves id set to R.id.tvOrderNum, and tvTime and tvType are never looked up.
    missingId: {
      id = R.id.contentLl;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.tvGoldNum;
      ShsTextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      ShsTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShsTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      ShsTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemRevenueBinding((RelativeLayout) rootView, contentLl, tvGoldNum, tvOrderNum,
          tvTime, tvType);
    }
    // The resource name, not the raw integer id, goes into the exception message, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

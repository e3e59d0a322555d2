/*
 * Wraps the frag_discount layout and exposes its RelativeLayout root, a RecyclerView, a
 * SmartRefreshLayout and an empty-tip ShsTextView. Both inflate overloads create the tree and hand
 * it to bind. bind finds the three children by ID in that order and either builds the binding or
 * throws, naming the first absent ID.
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
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by ID under the root independently of smartRefreshLayout. Whether one contains the
   * other is decided by the layout, not here.
   */
  @NonNull
  public final RecyclerView discountRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ShsTextView tvEmptyTip;

  private FragDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView discountRecycler, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ShsTextView tvEmptyTip) {
    this.rootView = rootView;
    this.discountRecycler = discountRecycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the layout parameters during inflation while attach stays off. The addView
    // below performs the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDiscountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.discountRecycler;
      RecyclerView discountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discountRecycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmptyTip;
      ShsTextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      return new FragDiscountBinding((RelativeLayout) rootView, discountRecycler, smartRefreshLayout,
          tvEmptyTip);
    }
    // Reached only by a break from the block above. id holds the failed lookup, which is converted
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

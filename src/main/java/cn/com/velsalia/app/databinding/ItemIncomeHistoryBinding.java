/*
 * Wraps one inflated item_income_history tree and gives typed final fields for its six required
 * children. The inflate overloads build the tree and delegate to bind. bind finds contentLl,
 * tvGoldNum, tvOrderNum, tvTime, tvTip and tvType in that order, and only then calls the private
 * constructor. A missing child stops bind with a NullPointerException naming the first absent id,
 * so a returned binding never holds a null field.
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

public final class ItemIncomeHistoryBinding implements ViewBinding {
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
  public final ShsTextView tvTip;

  @NonNull
  public final ShsTextView tvType;

  /**
   * Only bind calls this, after each argument has been checked; the root is stored already cast to
   * RelativeLayout.
   */
  private ItemIncomeHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull ShsTextView tvGoldNum,
      @NonNull ShsTextView tvOrderNum, @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTip,
      @NonNull ShsTextView tvType) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.tvGoldNum = tvGoldNum;
    this.tvOrderNum = tvOrderNum;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflated root comes back rather than parent;
    // parent only supplies layout parameters, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.item_income_history, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here, or addView cannot be called.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // If both tvTime and tvTip are missing, tvTime is reported because it is looked up first.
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

      id = R.id.tvTip;
      ShsTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvType;
      ShsTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemIncomeHistoryBinding((RelativeLayout) rootView, contentLl, tvGoldNum,
          tvOrderNum, tvTime, tvTip, tvType);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated item_new_income_history tree and exposes its seven required children as final
 * typed fields. The two inflate overloads build the tree and send its root to bind. bind looks up
 * contentLl, tvIncomeGold, tvIncomeMoney, tvIncomeType, tvOrderNum, tvPayStatus and tvTime in that
 * order, then passes them with the root to the private constructor. If any id is absent, bind
 * throws a NullPointerException naming the first one missing, so every field of a returned binding
 * holds a view.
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

public final class ItemNewIncomeHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ShsTextView tvIncomeGold;

  @NonNull
  public final ShsTextView tvIncomeMoney;

  @NonNull
  public final ShsTextView tvIncomeType;

  @NonNull
  public final ShsTextView tvOrderNum;

  @NonNull
  public final ShsTextView tvPayStatus;

  @NonNull
  public final ShsTextView tvTime;

  /**
   * Private so that instances come only from bind, with every argument already checked for null.
   */
  private ItemNewIncomeHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull ShsTextView tvIncomeGold,
      @NonNull ShsTextView tvIncomeMoney, @NonNull ShsTextView tvIncomeType,
      @NonNull ShsTextView tvOrderNum, @NonNull ShsTextView tvPayStatus,
      @NonNull ShsTextView tvTime) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.tvIncomeGold = tvIncomeGold;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvIncomeType = tvIncomeType;
    this.tvOrderNum = tvOrderNum;
    this.tvPayStatus = tvPayStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false regardless of the flag, so the call returns the inflated
    // root; parent serves only to build its layout parameters.
    View root = inflater.inflate(R.layout.item_new_income_history, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewIncomeHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // When several views are missing, the one earliest in this sequence is reported: with
      // tvIncomeMoney and tvTime both absent, the message names tvIncomeMoney.
      id = R.id.contentLl;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.tvIncomeGold;
      ShsTextView tvIncomeGold = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeGold == null) {
        break missingId;
      }

      id = R.id.tvIncomeMoney;
      ShsTextView tvIncomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeMoney == null) {
        break missingId;
      }

      id = R.id.tvIncomeType;
      ShsTextView tvIncomeType = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeType == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      ShsTextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      ShsTextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShsTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded.
      return new ItemNewIncomeHistoryBinding((RelativeLayout) rootView, contentLl, tvIncomeGold,
          tvIncomeMoney, tvIncomeType, tvOrderNum, tvPayStatus, tvTime);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

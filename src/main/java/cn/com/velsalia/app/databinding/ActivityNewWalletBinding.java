/*
 * Gives typed access to the activity_new_wallet layout: a RelativeLayout root with eight child
 * views, including two LinearLayout rows and four ShsTextView labels, found by id. Instances come
 * only from bind, either directly or after one of the inflate overloads has inflated the layout;
 * the constructor just stores the references. bind checks the ids in field order and throws on the
 * first one missing, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityNewWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout myBalanceLl;

  @NonNull
  public final LinearLayout myIncomeLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvBalance;

  @NonNull
  public final ShsTextView tvBalanceRevenueOne;

  @NonNull
  public final ShsTextView tvIncome;

  @NonNull
  public final ShsTextView tvIncomeRevenue;

  private ActivityNewWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout myBalanceLl, @NonNull LinearLayout myIncomeLl,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull ShsTextView tvBalance, @NonNull ShsTextView tvBalanceRevenueOne,
      @NonNull ShsTextView tvIncome, @NonNull ShsTextView tvIncomeRevenue) {
    this.rootView = rootView;
    this.myBalanceLl = myBalanceLl;
    this.myIncomeLl = myIncomeLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvBalance = tvBalance;
    this.tvBalanceRevenueOne = tvBalanceRevenueOne;
    this.tvIncome = tvIncome;
    this.tvIncomeRevenue = tvIncomeRevenue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root itself even when a
    // parent is given, and that root is what bind searches.
    View root = inflater.inflate(R.layout.activity_new_wallet, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that, after a break, it still holds the id that could not
    // be found, for example R.id.tvIncome if that label is absent while the six views before it
    // were found.
    missingId: {
      id = R.id.myBalanceLl;
      LinearLayout myBalanceLl = ViewBindings.findChildViewById(rootView, id);
      if (myBalanceLl == null) {
        break missingId;
      }

      id = R.id.myIncomeLl;
      LinearLayout myIncomeLl = ViewBindings.findChildViewById(rootView, id);
      if (myIncomeLl == null) {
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

      id = R.id.tvBalance;
      ShsTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceRevenueOne;
      ShsTextView tvBalanceRevenueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceRevenueOne == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      ShsTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvIncomeRevenue;
      ShsTextView tvIncomeRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeRevenue == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even after
      // all eight views were found.
      return new ActivityNewWalletBinding((RelativeLayout) rootView, myBalanceLl, myIncomeLl,
          titleBack, titleLl, tvBalance, tvBalanceRevenueOne, tvIncome, tvIncomeRevenue);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_new_income_history layout: a LinearLayout root
 * plus sixteen child views found by id. Callers either use one of the two inflate overloads, which
 * both end in bind, or hand an already inflated root straight to bind. bind looks up every child
 * once, and the private constructor only stores those references, so a returned instance holds no
 * null field and never searches the tree again. If any id is absent, bind throws instead of
 * returning a partial binding.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityNewIncomeHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImAll, imBeIncome, imBePay and imComplete are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View ImAll;

  @NonNull
  public final RelativeLayout allLl;

  @NonNull
  public final RelativeLayout beIncomeLl;

  @NonNull
  public final RelativeLayout bePayLl;

  @NonNull
  public final RelativeLayout completeLl;

  @NonNull
  public final View imBeIncome;

  @NonNull
  public final View imBePay;

  @NonNull
  public final View imComplete;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView titleName;

  @NonNull
  public final ShsTextView tvAll;

  @NonNull
  public final ShsTextView tvBeIncome;

  @NonNull
  public final ShsTextView tvBePay;

  @NonNull
  public final ShsTextView tvComplete;

  @NonNull
  public final ViewPager vpBalanceHistory;

  /**
   * Private, so bind is the only producer; it stores each reference as given, relying on bind
   * having already rejected nulls.
   */
  private ActivityNewIncomeHistoryBinding(@NonNull LinearLayout rootView, @NonNull View ImAll,
      @NonNull RelativeLayout allLl, @NonNull RelativeLayout beIncomeLl,
      @NonNull RelativeLayout bePayLl, @NonNull RelativeLayout completeLl,
      @NonNull View imBeIncome, @NonNull View imBePay, @NonNull View imComplete,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull ShsTextView titleName, @NonNull ShsTextView tvAll, @NonNull ShsTextView tvBeIncome,
      @NonNull ShsTextView tvBePay, @NonNull ShsTextView tvComplete,
      @NonNull ViewPager vpBalanceHistory) {
    this.rootView = rootView;
    this.ImAll = ImAll;
    this.allLl = allLl;
    this.beIncomeLl = beIncomeLl;
    this.bePayLl = bePayLl;
    this.completeLl = completeLl;
    this.imBeIncome = imBeIncome;
    this.imBePay = imBePay;
    this.imComplete = imComplete;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.titleName = titleName;
    this.tvAll = tvAll;
    this.tvBeIncome = tvBeIncome;
    this.tvBePay = tvBePay;
    this.tvComplete = tvComplete;
    this.vpBalanceHistory = vpBalanceHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false returns the layout root itself, which bind
    // needs as its starting view, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_new_income_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewIncomeHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the one view
    // that was missing; reaching the return means all sixteen lookups succeeded.
    missingId: {
      id = R.id.ImAll;
      View ImAll = ViewBindings.findChildViewById(rootView, id);
      if (ImAll == null) {
        break missingId;
      }

      id = R.id.allLl;
      RelativeLayout allLl = ViewBindings.findChildViewById(rootView, id);
      if (allLl == null) {
        break missingId;
      }

      id = R.id.beIncomeLl;
      RelativeLayout beIncomeLl = ViewBindings.findChildViewById(rootView, id);
      if (beIncomeLl == null) {
        break missingId;
      }

      id = R.id.bePayLl;
      RelativeLayout bePayLl = ViewBindings.findChildViewById(rootView, id);
      if (bePayLl == null) {
        break missingId;
      }

      id = R.id.completeLl;
      RelativeLayout completeLl = ViewBindings.findChildViewById(rootView, id);
      if (completeLl == null) {
        break missingId;
      }

      id = R.id.imBeIncome;
      View imBeIncome = ViewBindings.findChildViewById(rootView, id);
      if (imBeIncome == null) {
        break missingId;
      }

      id = R.id.imBePay;
      View imBePay = ViewBindings.findChildViewById(rootView, id);
      if (imBePay == null) {
        break missingId;
      }

      id = R.id.imComplete;
      View imComplete = ViewBindings.findChildViewById(rootView, id);
      if (imComplete == null) {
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

      id = R.id.titleName;
      ShsTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvAll;
      ShsTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBeIncome;
      ShsTextView tvBeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvBeIncome == null) {
        break missingId;
      }

      id = R.id.tvBePay;
      ShsTextView tvBePay = ViewBindings.findChildViewById(rootView, id);
      if (tvBePay == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      ShsTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.vpBalanceHistory;
      ViewPager vpBalanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (vpBalanceHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // lookup has succeeded.
      return new ActivityNewIncomeHistoryBinding((LinearLayout) rootView, ImAll, allLl,
          beIncomeLl, bePayLl, completeLl, imBeIncome, imBePay, imComplete, titleBack, titleLl,
          titleName, tvAll, tvBeIncome, tvBePay, tvComplete, vpBalanceHistory);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/vpBalanceHistory when only the pager is absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

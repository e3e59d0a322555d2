/*
 * Binds the balance history layout's child views to typed final fields so callers avoid repeated
 * id lookups. Callers either use inflate, which builds the layout and hands its root to bind, or
 * pass an already inflated root straight to bind. bind looks up sixteen required children by id in
 * a fixed order and constructs the holder only when every lookup succeeds. The root must be a
 * LinearLayout because bind casts it. All fields are assigned once, so the instance reflects the
 * view tree as it was at bind time.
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

public final class ActivityBalanceHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityBalanceHistoryBinding(@NonNull LinearLayout rootView, @NonNull View ImAll,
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
  public static ActivityBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_balance_history, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The id is stored before each lookup so that after a break it still names the view that
      // failed. For example, if allLl is absent, id holds R.id.allLl when control reaches the
      // throw.
      id = R.id.ImAll;
      // findChildViewById searches the descendants of rootView, and its generic result takes the
      // type of the local it is assigned to.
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
      // This is the last lookup, so getting past it means all sixteen children were found.
      ViewPager vpBalanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (vpBalanceHistory == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root class fails here with
      // ClassCastException, not with the missing-view message.
      return new ActivityBalanceHistoryBinding((LinearLayout) rootView, ImAll, allLl, beIncomeLl,
          bePayLl, completeLl, imBeIncome, imBePay, imComplete, titleBack, titleLl, titleName, tvAll,
          tvBeIncome, tvBePay, tvComplete, vpBalanceHistory);
    }
    // Reached only through a break. getResourceName gives the full "package:id/entry" form of
    // whichever id was stored last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

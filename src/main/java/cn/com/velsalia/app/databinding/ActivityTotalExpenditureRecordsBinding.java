/*
 * Keeps typed references to the views of the activity_total_expenditure_records layout: a root
 * LinearLayout, a title bar, a list inside a SmartRefreshLayout and two text views. inflate builds
 * the layout detached, optionally adds it to a parent, and passes the root to bind. bind finds
 * each of the seven required children by id, then either constructs the binding or throws a
 * NullPointerException naming the first one missing.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTotalExpenditureRecordsBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; bind casts the supplied view to LinearLayout, so a root of another
   * type throws a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mineWalletLl;

  @NonNull
  public final RecyclerView revenueRecordsRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvAllTitle;

  @NonNull
  public final TextView tvGold;

  /**
   * Private: instances come only from bind, after every argument has passed its null check.
   */
  private ActivityTotalExpenditureRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mineWalletLl, @NonNull RecyclerView revenueRecordsRv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull ShsTextView tvAllTitle, @NonNull TextView tvGold) {
    this.rootView = rootView;
    this.mineWalletLl = mineWalletLl;
    this.revenueRecordsRv = revenueRecordsRv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvAllTitle = tvAllTitle;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalExpenditureRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalExpenditureRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. With attachToParent true it must be
    // non-null, since the addView below would otherwise throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_total_expenditure_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalExpenditureRecordsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    // Lookups run in field order and stop at the first null; for example, if both titleBack and
    // tvGold are missing, only titleBack is reported.
    missingId: {
      id = R.id.mineWalletLl;
      RelativeLayout mineWalletLl = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletLl == null) {
        break missingId;
      }

      id = R.id.revenueRecordsRv;
      RecyclerView revenueRecordsRv = ViewBindings.findChildViewById(rootView, id);
      if (revenueRecordsRv == null) {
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

      id = R.id.tvAllTitle;
      ShsTextView tvAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTitle == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      // All seven children were found, so the cast of rootView is the only step left that can
      // fail.
      return new ActivityTotalExpenditureRecordsBinding((LinearLayout) rootView, mineWalletLl,
          revenueRecordsRv, smartRefreshLayout, titleBack, titleLl, tvAllTitle, tvGold);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

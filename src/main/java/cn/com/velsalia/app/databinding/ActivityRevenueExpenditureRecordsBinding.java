/*
 * Binds the activity_revenue_expenditure_records layout: a LinearLayout root holding a
 * RecyclerView, a SmartRefreshLayout, an image, a RelativeLayout and a plain TextView. Both
 * inflate methods end in bind, which fetches the five children by id, builds the binding when all
 * exist and otherwise throws a NullPointerException naming the first missing id.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRevenueExpenditureRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView revenueRecordsRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView tvAllTotal;

  /**
   * Private; bind is the only caller and has already null-checked every argument.
   */
  private ActivityRevenueExpenditureRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView revenueRecordsRv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull TextView tvAllTotal) {
    this.rootView = rootView;
    this.revenueRecordsRv = revenueRecordsRv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvAllTotal = tvAllTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueExpenditureRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueExpenditureRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, and a null
    // parent then makes addView throw.
    View root = inflater.inflate(R.layout.activity_revenue_expenditure_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueExpenditureRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with revenueRecordsRv and smartRefreshLayout present but titleBack absent, the
    // block exits with id set to R.id.titleBack, and titleLl and tvAllTotal are never looked up.
    missingId: {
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

      id = R.id.tvAllTotal;
      TextView tvAllTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after all
      // lookups have passed.
      return new ActivityRevenueExpenditureRecordsBinding((LinearLayout) rootView, revenueRecordsRv,
          smartRefreshLayout, titleBack, titleLl, tvAllTotal);
    }
    // getResourceName turns the failing int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

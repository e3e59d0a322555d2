/*
 * Holds typed references to the RelativeLayout root of the activity_income_history layout and to
 * four views beneath it: a RecyclerView, a SmartRefreshLayout, an AppCompatImageView and a
 * RelativeLayout. inflate builds the layout and hands its root to bind, which looks each child up
 * in a fixed order and constructs the binding only when all four are found.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityIncomeHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView incomeHistoryRv;

  /**
   * The layout element with this id must be a SmartRefreshLayout or a subclass for the cast in
   * bind to pass.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  private ActivityIncomeHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView incomeHistoryRv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl) {
    this.rootView = rootView;
    this.incomeHistoryRv = incomeHistoryRv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind must
    // receive; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_income_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.incomeHistoryRv;
      RecyclerView incomeHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (incomeHistoryRv == null) {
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

      // Reached only when all four lookups returned non-null; the root must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new ActivityIncomeHistoryBinding((RelativeLayout) rootView, incomeHistoryRv,
          smartRefreshLayout, titleBack, titleLl);
    }
    // id still holds the last id tried, so the message names exactly the view whose lookup failed,
    // for example smartRefreshLayout when the RecyclerView was found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

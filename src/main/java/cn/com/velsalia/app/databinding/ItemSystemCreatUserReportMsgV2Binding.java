/*
 * Binds the item_system_creat_user_report_msg_v2 layout to typed references for four required text
 * views under a LinearLayout root. Both inflate overloads end by passing the inflated root to
 * bind, which also works on a view the caller already holds. bind looks each child up in order and
 * constructs the binding only when all four are present, so every public field is non-null.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemSystemCreatUserReportMsgV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView tvReportNickname;

  @NonNull
  public final ShsTextView tvReportReason;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, after all four lookups have
   * succeeded.
   */
  private ItemSystemCreatUserReportMsgV2Binding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView tvReportNickname, @NonNull ShsTextView tvReportReason,
      @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle) {
    this.rootView = rootView;
    this.tvReportNickname = tvReportNickname;
    this.tvReportReason = tvReportReason;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemCreatUserReportMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemCreatUserReportMsgV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_system_creat_user_report_msg_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemCreatUserReportMsgV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order is tvReportNickname, tvReportReason, tvTime, tvTitle. If tvReportReason is
    // missing, id is left as R.id.tvReportReason when the block is broken out of, and later
    // lookups are skipped.
    missingId: {
      id = R.id.tvReportNickname;
      ShsTextView tvReportNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNickname == null) {
        break missingId;
      }

      id = R.id.tvReportReason;
      ShsTextView tvReportReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReportReason == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShsTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, and only after every
      // child has been found.
      return new ItemSystemCreatUserReportMsgV2Binding((LinearLayout) rootView, tvReportNickname,
          tvReportReason, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message pairs a fixed prefix with the resolved name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_system_user_report_process_msg_v2 layout, whose LinearLayout root holds five
 * ShsTextView children for the report nickname, reason, remark, time and title. Construction
 * happens only through bind, which both inflate overloads call after inflating. bind resolves the
 * five IDs in declaration order and either returns a fully populated binding or throws. Unlike the
 * first report binding it has no image view, so a layout without topBg still binds.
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

public final class ItemSystemUserReportProcessMsgV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView tvReportNickname;

  @NonNull
  public final ShsTextView tvReportReason;

  @NonNull
  public final ShsTextView tvReportRemark;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTitle;

  /**
   * Takes the views in the order bind finds them; every argument is non-null because bind stops at
   * any null lookup.
   */
  private ItemSystemUserReportProcessMsgV2Binding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView tvReportNickname, @NonNull ShsTextView tvReportReason,
      @NonNull ShsTextView tvReportRemark, @NonNull ShsTextView tvTime,
      @NonNull ShsTextView tvTitle) {
    this.rootView = rootView;
    this.tvReportNickname = tvReportNickname;
    this.tvReportReason = tvReportReason;
    this.tvReportRemark = tvReportRemark;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemUserReportProcessMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemUserReportProcessMsgV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root even when parent is set.
    // Attaching here would return parent, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.item_system_user_report_process_msg_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemUserReportProcessMsgV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return, so control falls through to the exception
    // below.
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

      id = R.id.tvReportRemark;
      ShsTextView tvReportRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvReportRemark == null) {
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

      return new ItemSystemUserReportProcessMsgV2Binding((LinearLayout) rootView, tvReportNickname,
          tvReportReason, tvReportRemark, tvTime, tvTitle);
    }
    // If both tvReportReason and tvReportRemark are absent, only tvReportReason is reported,
    // because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_system_creat_user_report_msg layout to typed references for an image view and
 * three text views under a LinearLayout root. Callers inflate through an inflate overload, which
 * passes the new root to bind, or call bind on an existing view. bind requires all four children
 * and returns a binding only when each is found, so the public fields are always non-null.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemSystemCreatUserReportMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final ShsTextView tvContent;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTitle;

  /**
   * The constructor is private, so bind is the sole entry point and its checks cover every field.
   */
  private ItemSystemCreatUserReportMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView topBg, @NonNull ShsTextView tvContent, @NonNull ShsTextView tvTime,
      @NonNull ShsTextView tvTitle) {
    this.rootView = rootView;
    this.topBg = topBg;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload uses no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemSystemCreatUserReportMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemCreatUserReportMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind expects. Attaching
    // afterwards with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_system_creat_user_report_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemCreatUserReportMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups go topBg, tvContent, tvTime, tvTitle. For example, a layout lacking only tvTime
    // passes two checks and then breaks with id equal to R.id.tvTime.
    missingId: {
      id = R.id.topBg;
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShsTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The LinearLayout cast happens last, so a missing child is reported before any type
      // mismatch of the root.
      return new ItemSystemCreatUserReportMsgBinding((LinearLayout) rootView, topBg, tvContent,
          tvTime, tvTitle);
    }
    // The resource name in the message identifies the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

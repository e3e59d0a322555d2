/*
 * Binds the item_system_verify_god_level_result_msg layout, the largest here: a LinearLayout root
 * with two image views (imFace and topBg), four ShsTextView children and an HtmlTextView tag.
 * inflate creates the hierarchy, optionally attaches it, and delegates to bind. bind verifies all
 * seven children in a fixed order, starting with imFace. The returned object exposes each child as
 * a final public field; a missing child produces a NullPointerException instead of a partial
 * binding.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemSystemVerifyGodLevelResultMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The extra image view compared with the verify god level binding; it is checked first in bind.
   */
  @NonNull
  public final AppCompatImageView imFace;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final ShsTextView tvContent;

  @NonNull
  public final ShsTextView tvInfo;

  @NonNull
  public final HtmlTextView tvTag;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTitle;

  /**
   * Parameter order mirrors the field order, and bind passes the views in exactly this order. Two
   * parameters share the AppCompatImageView type, so swapping imFace and topBg would compile but
   * bind the wrong views.
   */
  private ItemSystemVerifyGodLevelResultMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imFace, @NonNull AppCompatImageView topBg,
      @NonNull ShsTextView tvContent, @NonNull ShsTextView tvInfo, @NonNull HtmlTextView tvTag,
      @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle) {
    this.rootView = rootView;
    this.imFace = imFace;
    this.topBg = topBg;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemVerifyGodLevelResultMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemVerifyGodLevelResultMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so the returned view is the
    // LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.item_system_verify_god_level_result_msg, parent, false);
    // Attaching afterwards requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemVerifyGodLevelResultMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imFace;
      AppCompatImageView imFace = ViewBindings.findChildViewById(rootView, id);
      if (imFace == null) {
        break missingId;
      }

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

      id = R.id.tvInfo;
      ShsTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTag;
      HtmlTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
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

      return new ItemSystemVerifyGodLevelResultMsgBinding((LinearLayout) rootView, imFace, topBg,
          tvContent, tvInfo, tvTag, tvTime, tvTitle);
    }
    // Because imFace is checked first, a layout lacking both imFace and tvTag reports only imFace,
    // as a name of the form package:id/imFace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

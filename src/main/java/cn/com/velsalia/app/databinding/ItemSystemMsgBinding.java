/*
 * Holds typed references to the views of the item_system_msg layout, so callers reach each child
 * without repeating id lookups. The two inflate methods build the layout and pass its root to
 * bind. bind finds fifteen child views by id, in a fixed order, and hands them with the root to
 * the private constructor. An instance exists only when every listed child was found; otherwise
 * bind throws before any object is built. All fields are final, so one binding stays tied to the
 * single view tree it was bound to.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemSystemMsgBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which ViewBinding requires; it is the very view bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout OnlyContentLl;

  @NonNull
  public final LinearLayout hasUserInfoLl;

  @NonNull
  public final AppCompatImageView imOnlyFace;

  @NonNull
  public final LinearLayout refuseLl;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final ShsTextView tvOnlyContent;

  @NonNull
  public final ShsTextView tvOrderGameAndLevel;

  @NonNull
  public final ShsTextView tvOrderInfo;

  @NonNull
  public final ShsTextView tvOrderTime;

  @NonNull
  public final ShsTextView tvRefuseReason;

  /**
   * The only HtmlTextView here; every other text field is a ShsTextView, and a type change in the
   * layout must be matched here or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final HtmlTextView tvTag;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTitle;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final ShsTextView userNickname;

  /**
   * Private, so bind is the only way to build an instance, which is why every field can be marked
   * non-null.
   */
  private ItemSystemMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout OnlyContentLl, @NonNull LinearLayout hasUserInfoLl,
      @NonNull AppCompatImageView imOnlyFace, @NonNull LinearLayout refuseLl,
      @NonNull AppCompatImageView topBg, @NonNull ShsTextView tvOnlyContent,
      @NonNull ShsTextView tvOrderGameAndLevel, @NonNull ShsTextView tvOrderInfo,
      @NonNull ShsTextView tvOrderTime, @NonNull ShsTextView tvRefuseReason,
      @NonNull HtmlTextView tvTag, @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle,
      @NonNull AppCompatImageView userAvatar, @NonNull ShsTextView userNickname) {
    this.rootView = rootView;
    this.OnlyContentLl = OnlyContentLl;
    this.hasUserInfoLl = hasUserInfoLl;
    this.imOnlyFace = imOnlyFace;
    this.refuseLl = refuseLl;
    this.topBg = topBg;
    this.tvOnlyContent = tvOnlyContent;
    this.tvOrderGameAndLevel = tvOrderGameAndLevel;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderTime = tvOrderTime;
    this.tvRefuseReason = tvRefuseReason;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.userAvatar = userAvatar;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the new layout root; with true it would
    // return the parent, and bind would search and cast the wrong view. The parent is used only to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.item_system_msg, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMsgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // The lookup order decides which id the error names: if refuseLl and tvTag are both absent,
      // the message names refuseLl, because it is checked fourth and tvTag eleventh.
      id = R.id.OnlyContentLl;
      RelativeLayout OnlyContentLl = ViewBindings.findChildViewById(rootView, id);
      if (OnlyContentLl == null) {
        break missingId;
      }

      id = R.id.hasUserInfoLl;
      LinearLayout hasUserInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (hasUserInfoLl == null) {
        break missingId;
      }

      id = R.id.imOnlyFace;
      AppCompatImageView imOnlyFace = ViewBindings.findChildViewById(rootView, id);
      if (imOnlyFace == null) {
        break missingId;
      }

      id = R.id.refuseLl;
      LinearLayout refuseLl = ViewBindings.findChildViewById(rootView, id);
      if (refuseLl == null) {
        break missingId;
      }

      id = R.id.topBg;
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvOnlyContent;
      ShsTextView tvOnlyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyContent == null) {
        break missingId;
      }

      id = R.id.tvOrderGameAndLevel;
      ShsTextView tvOrderGameAndLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGameAndLevel == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      ShsTextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      ShsTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvRefuseReason;
      ShsTextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      id = R.id.tvTag;
      // A view that has this id but another type makes the implicit cast throw ClassCastException
      // instead of the missing-view error below.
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

      id = R.id.userAvatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userNickname;
      ShsTextView userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemSystemMsgBinding((LinearLayout) rootView, OnlyContentLl, hasUserInfoLl,
          imOnlyFace, refuseLl, topBg, tvOnlyContent, tvOrderGameAndLevel, tvOrderInfo, tvOrderTime,
          tvRefuseReason, tvTag, tvTime, tvTitle, userAvatar, userNickname);
    }
    // Reached only through a break, so id holds the first absent view. getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

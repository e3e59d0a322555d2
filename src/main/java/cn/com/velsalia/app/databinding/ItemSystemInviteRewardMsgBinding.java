/*
 * Gives typed access to the six required child views of the item_system_invite_reward_msg layout:
 * a RelativeLayout imCopyLl, an AppCompatImageView and four ShsTextViews, all under a LinearLayout
 * root. Both inflate overloads end in bind, which resolves each child by id and throws on the
 * first one it cannot find, so an instance always holds all six views.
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

public final class ItemSystemInviteRewardMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imCopyLl;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final ShsTextView tvContent;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTitle;

  @NonNull
  public final ShsTextView tvTrackingNumber;

  /**
   * Private, so instances come only from bind, where each argument was found and checked before
   * this is called.
   */
  private ItemSystemInviteRewardMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imCopyLl, @NonNull AppCompatImageView topBg,
      @NonNull ShsTextView tvContent, @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle,
      @NonNull ShsTextView tvTrackingNumber) {
    this.rootView = rootView;
    this.imCopyLl = imCopyLl;
    this.topBg = topBg;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTrackingNumber = tvTrackingNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemInviteRewardMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemInviteRewardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. The root is attached separately below,
    // so passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_system_invite_reward_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemInviteRewardMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imCopyLl is looked up first, so a layout missing it reports imCopyLl even if later views
    // such as tvTrackingNumber are also absent.
    missingId: {
      id = R.id.imCopyLl;
      RelativeLayout imCopyLl = ViewBindings.findChildViewById(rootView, id);
      if (imCopyLl == null) {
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

      id = R.id.tvTrackingNumber;
      ShsTextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the layout's root element to be a
      // LinearLayout.
      return new ItemSystemInviteRewardMsgBinding((LinearLayout) rootView, imCopyLl, topBg,
          tvContent, tvTime, tvTitle, tvTrackingNumber);
    }
    // id still holds the value set by the step that broke out, and getResourceName turns it into a
    // name ending in something like :id/tvTrackingNumber for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

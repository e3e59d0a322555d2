/*
 * Binds the four required child views of the item_system_invite_reward_msg_v2 layout, a
 * RelativeLayout and three ShsTextViews, under a LinearLayout root. inflate creates the views and
 * bind wraps them, returning an instance only when every child is present and throwing otherwise.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemSystemInviteRewardMsgV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imCopyLl;

  @NonNull
  public final ShsTextView tvContent;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTrackingNumber;

  /**
   * Called only from bind once all four views were found, which is what lets each field be
   * declared NonNull.
   */
  private ItemSystemInviteRewardMsgV2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imCopyLl, @NonNull ShsTextView tvContent, @NonNull ShsTextView tvTime,
      @NonNull ShsTextView tvTrackingNumber) {
    this.rootView = rootView;
    this.imCopyLl = imCopyLl;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTrackingNumber = tvTrackingNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemInviteRewardMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemInviteRewardMsgV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the new root itself. If the caller asked
    // to attach, the root is added to the parent here, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_system_invite_reward_msg_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemInviteRewardMsgV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still set to that lookup's id. For
    // instance, a missing tvTime stops the search before tvTrackingNumber is tried.
    missingId: {
      id = R.id.imCopyLl;
      RelativeLayout imCopyLl = ViewBindings.findChildViewById(rootView, id);
      if (imCopyLl == null) {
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

      id = R.id.tvTrackingNumber;
      ShsTextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      return new ItemSystemInviteRewardMsgV2Binding((LinearLayout) rootView, imCopyLl, tvContent,
          tvTime, tvTrackingNumber);
    }
    // Resolves the failing id to its full name, one ending in :id/tvTime for example, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

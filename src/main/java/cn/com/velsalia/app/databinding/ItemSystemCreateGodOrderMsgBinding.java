/*
 * Gives typed access to the eight required child views of the item_system_create_god_order_msg
 * layout, whose root must be a LinearLayout. Both inflate overloads inflate that layout and pass
 * it to bind, and bind can also be called on a view that is already inflated. bind looks every
 * child up by id and builds an instance only when all of them are found, so a returned binding
 * never holds a null view.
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

public final class ItemSystemCreateGodOrderMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final ShsTextView tvOrderGameAndLevel;

  @NonNull
  public final ShsTextView tvOrderInfo;

  @NonNull
  public final ShsTextView tvOrderTime;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTitle;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final ShsTextView userNickname;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed its
   * null check there.
   */
  private ItemSystemCreateGodOrderMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView topBg, @NonNull ShsTextView tvOrderGameAndLevel,
      @NonNull ShsTextView tvOrderInfo, @NonNull ShsTextView tvOrderTime,
      @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle,
      @NonNull AppCompatImageView userAvatar, @NonNull ShsTextView userNickname) {
    this.rootView = rootView;
    this.topBg = topBg;
    this.tvOrderGameAndLevel = tvOrderGameAndLevel;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderTime = tvOrderTime;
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
  public static ItemSystemCreateGodOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemCreateGodOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout params for
    // the root. Attaching is done by hand below, so a null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_system_create_god_order_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemCreateGodOrderMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the first lookup that returns null breaks out with id still
    // naming that view. If topBg and tvTitle were both absent, only topBg would be reported.
    missingId: {
      id = R.id.topBg;
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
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

      // Reached only when all eight lookups succeeded; a rootView that is not a LinearLayout fails
      // this cast with a ClassCastException.
      return new ItemSystemCreateGodOrderMsgBinding((LinearLayout) rootView, topBg,
          tvOrderGameAndLevel, tvOrderInfo, tvOrderTime, tvTime, tvTitle, userAvatar, userNickname);
    }
    // Turns the numeric id into its full resource name, one ending in :id/tvOrderTime for example,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

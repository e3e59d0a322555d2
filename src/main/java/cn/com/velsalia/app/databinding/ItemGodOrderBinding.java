/*
 * Gives typed access to the fourteen required views of the item_god_order layout under a
 * RelativeLayout root: ten ShsTextView, three AppCompatImageView and one plain ImageView. The
 * inflate overloads build the tree and pass it to bind. bind resolves each view in declaration
 * order, and on the first miss it turns that id into a resource name and throws. Only a tree with
 * every view present produces an instance, and its final fields keep those views for the life of
 * the binding.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemGodOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnChatToOrderUser;

  @NonNull
  public final ShsTextView btnEndOrder;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final ShsTextView btnStarOrPause;

  /**
   * This field is typed as a plain ImageView, unlike the three AppCompatImageView fields. The
   * lookup for it is typed the same way, so any ImageView subclass with this id passes.
   */
  @NonNull
  public final ImageView imGameAvatar;

  @NonNull
  public final AppCompatImageView imOrderUserIcon;

  @NonNull
  public final ShsTextView tvGameName;

  @NonNull
  public final ShsTextView tvOrderCreateTime;

  @NonNull
  public final ShsTextView tvOrderStatus;

  @NonNull
  public final ShsTextView tvOrderTime;

  @NonNull
  public final ShsTextView tvOrderUnit;

  @NonNull
  public final ShsTextView tvOrderUserName;

  @NonNull
  public final ShsTextView tvPauseHas;

  @NonNull
  public final ShsTextView tvRemark;

  /**
   * Private; bind supplies all fourteen views in the same order as the field declarations and the
   * lookups.
   */
  private ItemGodOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnChatToOrderUser, @NonNull ShsTextView btnEndOrder,
      @NonNull AppCompatImageView btnMore, @NonNull ShsTextView btnStarOrPause,
      @NonNull ImageView imGameAvatar, @NonNull AppCompatImageView imOrderUserIcon,
      @NonNull ShsTextView tvGameName, @NonNull ShsTextView tvOrderCreateTime,
      @NonNull ShsTextView tvOrderStatus, @NonNull ShsTextView tvOrderTime,
      @NonNull ShsTextView tvOrderUnit, @NonNull ShsTextView tvOrderUserName,
      @NonNull ShsTextView tvPauseHas, @NonNull ShsTextView tvRemark) {
    this.rootView = rootView;
    this.btnChatToOrderUser = btnChatToOrderUser;
    this.btnEndOrder = btnEndOrder;
    this.btnMore = btnMore;
    this.btnStarOrPause = btnStarOrPause;
    this.imGameAvatar = imGameAvatar;
    this.imOrderUserIcon = imOrderUserIcon;
    this.tvGameName = tvGameName;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderUnit = tvOrderUnit;
    this.tvOrderUserName = tvOrderUserName;
    this.tvPauseHas = tvPauseHas;
    this.tvRemark = tvRemark;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; it is attached afterwards
    // by addView. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_god_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGodOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup searches the views under rootView. The generic result is cast to the local
    // variable's type, so a view with a matching id but a different class throws
    // ClassCastException rather than breaking out.
    missingId: {
      id = R.id.btnChatToOrderUser;
      AppCompatImageView btnChatToOrderUser = ViewBindings.findChildViewById(rootView, id);
      if (btnChatToOrderUser == null) {
        break missingId;
      }

      id = R.id.btnEndOrder;
      ShsTextView btnEndOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnEndOrder == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnStarOrPause;
      ShsTextView btnStarOrPause = ViewBindings.findChildViewById(rootView, id);
      if (btnStarOrPause == null) {
        break missingId;
      }

      id = R.id.imGameAvatar;
      // This assignment accepts any ImageView, not just an AppCompatImageView.
      ImageView imGameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imGameAvatar == null) {
        break missingId;
      }

      id = R.id.imOrderUserIcon;
      AppCompatImageView imOrderUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imOrderUserIcon == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      ShsTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvOrderCreateTime;
      ShsTextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      ShsTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      ShsTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderUnit;
      ShsTextView tvOrderUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUnit == null) {
        break missingId;
      }

      id = R.id.tvOrderUserName;
      ShsTextView tvOrderUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUserName == null) {
        break missingId;
      }

      id = R.id.tvPauseHas;
      ShsTextView tvPauseHas = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseHas == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      ShsTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // This is reached only after all fourteen checks pass. Casting rootView also needs the
      // layout root to be a RelativeLayout, or ClassCastException is thrown here.
      return new ItemGodOrderBinding((RelativeLayout) rootView, btnChatToOrderUser, btnEndOrder,
          btnMore, btnStarOrPause, imGameAvatar, imOrderUserIcon, tvGameName, tvOrderCreateTime,
          tvOrderStatus, tvOrderTime, tvOrderUnit, tvOrderUserName, tvPauseHas, tvRemark);
    }
    // id is the one assigned by the step that broke out. If the first eleven views exist but
    // tvOrderUserName does not, the message ends in id/tvOrderUserName, and the views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

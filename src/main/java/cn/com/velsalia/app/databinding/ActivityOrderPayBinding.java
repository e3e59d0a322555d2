/*
 * Binds the activity_pay_type layout's view tree to typed final fields, so screen code can reach
 * each widget directly. The inflate overloads only create the tree and hand it to bind, which
 * resolves each child id in turn and builds the holder only when every one is found. The root
 * itself is also exposed as bgRootView, so getRoot and bgRootView return the same RelativeLayout.
 * An absent child surfaces once, during binding, as a NullPointerException naming its resource.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.PasswordView;

public final class ActivityOrderPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgRootView;

  @NonNull
  public final RelativeLayout chatToGodLl;

  @NonNull
  public final AppCompatImageView imSuccessBg;

  @NonNull
  public final PasswordView layoutCode;

  @NonNull
  public final LinearLayout passwordLl;

  @NonNull
  public final TextView passwordTip;

  @NonNull
  public final LinearLayout successLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and every reference has been checked
   * before it is stored.
   */
  private ActivityOrderPayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgRootView, @NonNull RelativeLayout chatToGodLl,
      @NonNull AppCompatImageView imSuccessBg, @NonNull PasswordView layoutCode,
      @NonNull LinearLayout passwordLl, @NonNull TextView passwordTip,
      @NonNull LinearLayout successLl, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgRootView = bgRootView;
    this.chatToGodLl = chatToGodLl;
    this.imSuccessBg = imSuccessBg;
    this.layoutCode = layoutCode;
    this.passwordLl = passwordLl;
    this.passwordTip = passwordTip;
    this.successLl = successLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the view stays detached until the
    // caller adds it or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added afterwards, so the returned root is the layout's
    // own top view rather than the parent. Parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id on the view it wanted and breaks out of this block, so the
    // first absent view in this order is the one reported. If both titleLl and tvTitle are absent,
    // the message names titleLl.
    missingId: {
      // The root is taken by cast, because findChildViewById searches only beneath rootView. A
      // root that is not a RelativeLayout throws ClassCastException before any child is checked.
      RelativeLayout bgRootView = (RelativeLayout) rootView;

      id = R.id.chatToGodLl;
      // The return type is inferred from the variable. A view with this id but another class fails
      // with ClassCastException rather than returning null.
      RelativeLayout chatToGodLl = ViewBindings.findChildViewById(rootView, id);
      if (chatToGodLl == null) {
        break missingId;
      }

      id = R.id.imSuccessBg;
      AppCompatImageView imSuccessBg = ViewBindings.findChildViewById(rootView, id);
      if (imSuccessBg == null) {
        break missingId;
      }

      id = R.id.layout_code;
      PasswordView layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.passwordLl;
      LinearLayout passwordLl = ViewBindings.findChildViewById(rootView, id);
      if (passwordLl == null) {
        break missingId;
      }

      id = R.id.passwordTip;
      TextView passwordTip = ViewBindings.findChildViewById(rootView, id);
      if (passwordTip == null) {
        break missingId;
      }

      id = R.id.successLl;
      LinearLayout successLl = ViewBindings.findChildViewById(rootView, id);
      if (successLl == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityOrderPayBinding((RelativeLayout) rootView, bgRootView, chatToGodLl,
          imSuccessBg, layoutCode, passwordLl, passwordTip, successLl, titleBack, titleLl, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

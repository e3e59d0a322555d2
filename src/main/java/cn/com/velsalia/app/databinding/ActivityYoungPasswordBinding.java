/*
 * Binds the activity_young_password layout, giving typed access to its root, a confirm container,
 * a YoungPasswordView found under layout_code, a tip text, and a title bar with back icon and
 * title. inflate creates the tree and passes it to bind. bind checks the six children in a fixed
 * order and builds the instance only when all are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.YoungPasswordView;

public final class ActivityYoungPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnToConfirm;

  /**
   * Found under the id layout_code, not layoutCode, so the field name differs from the layout id.
   */
  @NonNull
  public final YoungPasswordView layoutCode;

  @NonNull
  public final TextView passwordTip;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView tvTitle;

  private ActivityYoungPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnToConfirm, @NonNull YoungPasswordView layoutCode,
      @NonNull TextView passwordTip, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnToConfirm = btnToConfirm;
    this.layoutCode = layoutCode;
    this.passwordTip = passwordTip;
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
  public static ActivityYoungPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching happens in the addView below,
    // which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_young_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Because id is set before each lookup, a break leaves it on the missing child; with
    // btnToConfirm and tvTitle both absent, btnToConfirm is the one named.
    missingId: {
      id = R.id.btnToConfirm;
      RelativeLayout btnToConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnToConfirm == null) {
        break missingId;
      }

      id = R.id.layout_code;
      YoungPasswordView layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.passwordTip;
      TextView passwordTip = ViewBindings.findChildViewById(rootView, id);
      if (passwordTip == null) {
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

      // Only reached after all six lookups succeed; the cast throws ClassCastException when the
      // root is not a RelativeLayout.
      return new ActivityYoungPasswordBinding((RelativeLayout) rootView, btnToConfirm, layoutCode,
          passwordTip, titleBack, titleLl, tvTitle);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

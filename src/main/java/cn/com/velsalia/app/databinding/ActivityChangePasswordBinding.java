/*
 * Wraps the activity_change_password layout in a holder of typed references to six required
 * children and the root. inflate produces the view tree, adds it to a parent only when asked, and
 * hands it to bind. bind verifies each child id in turn before it constructs the holder. A holder
 * is returned only when all six are present; otherwise bind throws and names the missing id.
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
import cn.com.velsalia.app.widget.PasswordView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnToChange;

  @NonNull
  public final PasswordView layoutCode;

  @NonNull
  public final TextView passwordTip;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView tvTitle;

  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnToChange, @NonNull PasswordView layoutCode,
      @NonNull TextView passwordTip, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnToChange = btnToChange;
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
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, since attachment is done by hand; when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so whichever lookup breaks out leaves its own id for the
    // message below; with btnToChange and layout_code present but passwordTip missing, the error
    // names passwordTip.
    missingId: {
      id = R.id.btnToChange;
      RelativeLayout btnToChange = ViewBindings.findChildViewById(rootView, id);
      if (btnToChange == null) {
        break missingId;
      }

      // The id is layout_code while the field is layoutCode, so the layout has to carry the
      // underscored id for this lookup to succeed.
      id = R.id.layout_code;
      PasswordView layoutCode = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast happens only once all six children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, btnToChange, layoutCode,
          passwordTip, titleBack, titleLl, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

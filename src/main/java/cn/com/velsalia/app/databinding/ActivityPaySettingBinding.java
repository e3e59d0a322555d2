/*
 * Gives typed access to the RelativeLayout root of activity_pay_setting and its five children: two
 * row containers, the back control, the title bar and a title text. The inflate overloads build
 * the tree and defer to bind. bind resolves each id in turn and builds the holder only when all
 * are found. Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ActivityPaySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changePsLl;

  @NonNull
  public final LinearLayout forgotPsLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView tvChangePswTitle;

  /**
   * Private; bind is the only caller, so no instance exists with an unchecked field.
   */
  private ActivityPaySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changePsLl, @NonNull LinearLayout forgotPsLl,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull TextView tvChangePswTitle) {
    this.rootView = rootView;
    this.changePsLl = changePsLl;
    this.forgotPsLl = forgotPsLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvChangePswTitle = tvChangePswTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater resolve layout params. Attaching is done by addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySettingBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order changePsLl, forgotPsLl, titleBack, titleLl, tvChangePswTitle. If both
    // forgotPsLl and titleLl are absent, the message names forgotPsLl.
    missingId: {
      id = R.id.changePsLl;
      LinearLayout changePsLl = ViewBindings.findChildViewById(rootView, id);
      if (changePsLl == null) {
        break missingId;
      }

      id = R.id.forgotPsLl;
      LinearLayout forgotPsLl = ViewBindings.findChildViewById(rootView, id);
      if (forgotPsLl == null) {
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

      id = R.id.tvChangePswTitle;
      TextView tvChangePswTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePswTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after every lookup. A root of another type throws
      // ClassCastException only once all five children have been found.
      return new ActivityPaySettingBinding((RelativeLayout) rootView, changePsLl, forgotPsLl,
          titleBack, titleLl, tvChangePswTitle);
    }
    // id still holds the value set just before the failing break, so the message names that view
    // and no other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_bottom_share layout: three LinearLayout children, LinkShareLl, wechatShareLl
 * and wechatZoomShareLl, plus a btnCancel AppCompatImageView, all under a LinearLayout root. The
 * one-argument inflate calls the three-argument one, which inflates and calls bind. bind runs four
 * lookups in a fixed order and only after all succeed creates the instance through the private
 * constructor.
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

public final class DialogBottomShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held under the name LinkShareLl, matching the id searched in bind.
   */
  @NonNull
  public final LinearLayout LinkShareLl;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final LinearLayout wechatShareLl;

  @NonNull
  public final LinearLayout wechatZoomShareLl;

  private DialogBottomShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinkShareLl, @NonNull AppCompatImageView btnCancel,
      @NonNull LinearLayout wechatShareLl, @NonNull LinearLayout wechatZoomShareLl) {
    this.rootView = rootView;
    this.LinkShareLl = LinkShareLl;
    this.btnCancel = btnCancel;
    this.wechatShareLl = wechatShareLl;
    this.wechatZoomShareLl = wechatZoomShareLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the LinearLayout root, the view to show as the dialog's content.
    return rootView;
  }

  @NonNull
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps root as the inflated view; attaching, when asked for, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.dialog_bottom_share, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomShareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Each miss breaks out at once: if LinkShareLl and btnCancel are found but wechatShareLl is
    // not, id names wechatShareLl and wechatZoomShareLl is never searched.
    missingId: {
      id = R.id.LinkShareLl;
      LinearLayout LinkShareLl = ViewBindings.findChildViewById(rootView, id);
      if (LinkShareLl == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.wechatShareLl;
      LinearLayout wechatShareLl = ViewBindings.findChildViewById(rootView, id);
      if (wechatShareLl == null) {
        break missingId;
      }

      id = R.id.wechatZoomShareLl;
      LinearLayout wechatZoomShareLl = ViewBindings.findChildViewById(rootView, id);
      if (wechatZoomShareLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though all four children were
      // found.
      return new DialogBottomShareBinding((LinearLayout) rootView, LinkShareLl, btnCancel,
          wechatShareLl, wechatZoomShareLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

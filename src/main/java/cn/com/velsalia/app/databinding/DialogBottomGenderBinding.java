/*
 * Exposes the two TextView children of the dialog_bottom_gender layout, tv_action and tv_cancel,
 * plus its LinearLayout root. Inflation and binding run in that order: inflate builds the tree,
 * then bind searches for both ids and builds the instance only if each is present.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class DialogBottomGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCancel;

  private DialogBottomGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, the top view of the inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static DialogBottomGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the check below is the only place the tree joins parent.
    View root = inflater.inflate(R.layout.dialog_bottom_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomGenderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // tv_action is searched first, so when both views are absent the message names tv_action, and
    // tv_cancel is never looked up.
    missingId: {
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Both lookups succeeded here, so neither field can hold null.
      return new DialogBottomGenderBinding((LinearLayout) rootView, tvAction, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_newuser_discount layout: a RelativeLayout root with an
 * AppCompatImageView child and a nested RelativeLayout child, both required. inflate produces the
 * tree and forwards the root to bind. bind finds the two children in order and builds the holder,
 * or reports the first ID it could not find.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class DialogNewuserDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  /**
   * Bound as RelativeLayout; if the layout puts this ID on a view of another class, the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnUse;

  private DialogNewuserDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull RelativeLayout btnUse) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUse = btnUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewuserDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewuserDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_newuser_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewuserDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUse;
      RelativeLayout btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. rootView must itself be a RelativeLayout
      // or this cast throws.
      return new DialogNewuserDiscountBinding((RelativeLayout) rootView, btnCancel, btnUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_user_sign_tip layout and exposes its RelativeLayout root, a cancel
 * AppCompatImageView and a use ShsTextView. The inflate overloads delegate to bind, which finds
 * the two children in that order and throws if either is absent. A constructed binding therefore
 * never holds a null field.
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
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class DialogUserSignTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other child here, this one is an image view. The generic result of
   * findChildViewById is cast to this type, so a view of another class with this ID fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final ShsTextView btnUse;

  private DialogUserSignTipBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull ShsTextView btnUse) {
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
  public static DialogUserSignTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserSignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_sign_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserSignTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUse;
      ShsTextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      return new DialogUserSignTipBinding((RelativeLayout) rootView, btnCancel, btnUse);
    }
    // Runs only after a break; id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_grab_text layout: the root RelativeLayout plus six required children, including
 * a ShsEditTextView, a nested RelativeLayout and a plain View. bind checks the children in
 * declaration order and returns a binding only if every one is present; both inflate overloads end
 * in bind. Because each field is final and non-null, code using the binding can dereference any of
 * them without checks.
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
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class DialogGrabTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final ShsTextView btnEnter;

  @NonNull
  public final RelativeLayout contentTipLl;

  /**
   * Typed only as View, so callers get no subclass methods on it, and a view of any class with
   * this ID satisfies the lookup.
   */
  @NonNull
  public final View devLl;

  @NonNull
  public final ShsEditTextView etText;

  @NonNull
  public final ShsTextView tvLength;

  private DialogGrabTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull ShsTextView btnEnter,
      @NonNull RelativeLayout contentTipLl, @NonNull View devLl, @NonNull ShsEditTextView etText,
      @NonNull ShsTextView tvLength) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnter = btnEnter;
    this.contentTipLl = contentTipLl;
    this.devLl = devLl;
    this.etText = etText;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, then added by hand only on
    // request. A call with attachToParent true and a null parent therefore fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_grab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrabTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEnter;
      ShsTextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.contentTipLl;
      // Nested layouts are looked up the same way as leaf widgets. The search covers the whole
      // subtree below the root, so contentTipLl may sit at any depth under it.
      RelativeLayout contentTipLl = ViewBindings.findChildViewById(rootView, id);
      if (contentTipLl == null) {
        break missingId;
      }

      id = R.id.devLl;
      View devLl = ViewBindings.findChildViewById(rootView, id);
      if (devLl == null) {
        break missingId;
      }

      id = R.id.etText;
      ShsEditTextView etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.tvLength;
      ShsTextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      return new DialogGrabTextBinding((RelativeLayout) rootView, btnCancel, btnEnter, contentTipLl,
          devLl, etText, tvLength);
    }
    // Example: if etText is absent, id was last set to R.id.etText, so the message ends with
    // cn.com.velsalia.app:id/etText and tvLength is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

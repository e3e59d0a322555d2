/*
 * Holds the views of the dialog_bottom_dispatch_cancel layout: two ShsTextView children, an
 * AppCompatImageView and a RecyclerView under a LinearLayout root. Inflation goes through the
 * three-argument inflate, which passes the new tree to bind. bind looks up all four ids and builds
 * the instance only when none is missing; otherwise it throws before any object exists.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class DialogBottomDispatchCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView attrClassName;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final ShsTextView btnOk;

  @NonNull
  public final RecyclerView reasonRv;

  private DialogBottomDispatchCancelBinding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView attrClassName, @NonNull AppCompatImageView btnCancel,
      @NonNull ShsTextView btnOk, @NonNull RecyclerView reasonRv) {
    this.rootView = rootView;
    this.attrClassName = attrClassName;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.reasonRv = reasonRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDispatchCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached tree that the caller must place itself, for
    // instance as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDispatchCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by hand below so that
    // root stays the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_bottom_dispatch_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is public too, so a tree inflated some other way can be wrapped without inflating
    // again.
    return bind(root);
  }

  @NonNull
  public static DialogBottomDispatchCancelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Four lookups in order: with attrClassName, btnCancel and btnOk present but reasonRv absent,
    // three views are found, id ends as R.id.reasonRv and that id is the one reported.
    missingId: {
      id = R.id.attrClassName;
      ShsTextView attrClassName = ViewBindings.findChildViewById(rootView, id);
      if (attrClassName == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ShsTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.reasonRv;
      RecyclerView reasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reasonRv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what the @NonNull fields
      // rely on.
      return new DialogBottomDispatchCancelBinding((LinearLayout) rootView, attrClassName, btnCancel,
          btnOk, reasonRv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view in readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

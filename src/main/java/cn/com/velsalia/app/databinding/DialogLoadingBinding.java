/*
 * Binds the dialog_loading layout, whose root is a LinearLayout holding one required TextView.
 * inflate builds the tree, and bind looks up the text view and wraps it with the root, or throws
 * if it is absent.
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

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView waitingDialogTv;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView waitingDialogTv) {
    this.rootView = rootView;
    this.waitingDialogTv = waitingDialogTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, narrowed from the View return type of
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is waiting_dialog_tv while the field is camel-cased, and the error message
      // uses the resource form, e.g. cn.com.velsalia.app:id/waiting_dialog_tv.
      id = R.id.waiting_dialog_tv;
      TextView waitingDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (waitingDialogTv == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, waitingDialogTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_web_load_fail layout: a LinearLayout root with an AppCompatImageView btnReload
 * and a ShsTextView tvTip. An instance comes from inflate, which delegates to bind, or from
 * calling bind directly on an existing root. Either way, btnReload is looked up before tvTip, and
 * the first one missing stops creation with an exception naming it.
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
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ViewWebLoadFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnReload;

  @NonNull
  public final ShsTextView tvTip;

  private ViewWebLoadFailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnReload, @NonNull ShsTextView tvTip) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebLoadFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebLoadFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the parent shape the root's layout
    // params. The conditional addView below then attaches the root, and it needs a non-null parent
    // to do so.
    View root = inflater.inflate(R.layout.view_web_load_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebLoadFailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID and report it.
    int id;
    missingId: {
      id = R.id.btnReload;
      AppCompatImageView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.tvTip;
      ShsTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ViewWebLoadFailBinding((LinearLayout) rootView, btnReload, tvTip);
    }
    // Reached only after a break, when id holds the ID of btnReload or tvTip, whichever lookup
    // came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

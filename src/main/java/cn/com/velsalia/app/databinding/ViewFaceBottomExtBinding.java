/*
 * Wraps the view_face_bottom_ext layout, whose root is a LinearLayout, and exposes its two
 * ShsTextView children delView and sendView as fields. Callers can inflate the layout through
 * either inflate method, which ends in bind, or pass a root they already inflated straight to
 * bind. bind finds both children, in that order, and throws if either is absent, so a built
 * instance always holds non-null views.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ViewFaceBottomExtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView delView;

  @NonNull
  public final ShsTextView sendView;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed its null
   * check.
   */
  private ViewFaceBottomExtBinding(@NonNull LinearLayout rootView, @NonNull ShsTextView delView,
      @NonNull ShsTextView sendView) {
    this.rootView = rootView;
    this.delView = delView;
    this.sendView = sendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaceBottomExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFaceBottomExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_face_bottom_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaceBottomExtBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID and report it.
    int id;
    missingId: {
      id = R.id.delView;
      ShsTextView delView = ViewBindings.findChildViewById(rootView, id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.sendView;
      ShsTextView sendView = ViewBindings.findChildViewById(rootView, id);
      if (sendView == null) {
        break missingId;
      }

      return new ViewFaceBottomExtBinding((LinearLayout) rootView, delView, sendView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

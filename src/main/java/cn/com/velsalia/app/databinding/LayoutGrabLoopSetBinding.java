/*
 * Binds layout_grab_loop_set to typed fields: a ShsTextView and a FlowLayout under a LinearLayout
 * root. inflate builds the tree and calls bind, which looks up both children by id. It throws with
 * the name of the first one it cannot find, so a returned binding never holds null.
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

import com.nex3z.flowlayout.FlowLayout;

public final class LayoutGrabLoopSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView btnSubmit;

  @NonNull
  public final FlowLayout loopFlowlayout;

  private LayoutGrabLoopSetBinding(@NonNull LinearLayout rootView, @NonNull ShsTextView btnSubmit,
      @NonNull FlowLayout loopFlowlayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.loopFlowlayout = loopFlowlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrabLoopSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrabLoopSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent;
    // attachment, if asked for, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_grab_loop_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGrabLoopSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btnSubmit is checked before loopFlowlayout, so if both are absent the error names btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      ShsTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.loopFlowlayout;
      FlowLayout loopFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (loopFlowlayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass; a root of another type
      // throws ClassCastException here.
      return new LayoutGrabLoopSetBinding((LinearLayout) rootView, btnSubmit, loopFlowlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

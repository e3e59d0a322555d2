/*
 * Gives typed access to the two children of the activity_home_main layout, bottomGuideBg and
 * container. inflate builds the tree and bind checks both ids, in that order, throwing for the
 * first one missing.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class ActivityHomeMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so this id may sit on any widget class in the layout.
   */
  @NonNull
  public final View bottomGuideBg;

  @NonNull
  public final FrameLayout container;

  private ActivityHomeMainBinding(@NonNull RelativeLayout rootView, @NonNull View bottomGuideBg,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.bottomGuideBg = bottomGuideBg;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attachment, when asked for, is the explicit addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomGuideBg;
      View bottomGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideBg == null) {
        break missingId;
      }

      // Reached only when bottomGuideBg exists, so a failure here names container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // children were found.
      return new ActivityHomeMainBinding((RelativeLayout) rootView, bottomGuideBg, container);
    }
    // Only a break leads here. The id left from the failing step becomes its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

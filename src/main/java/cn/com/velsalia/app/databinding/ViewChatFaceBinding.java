/*
 * Inflates view_chat_face and binds its RelativeLayout root with a ViewPager, chatFaceVp, and a
 * LinearLayout, containerIndicator. bind resolves chatFaceVp first and container_indicator second,
 * then wraps them. The two inflate overloads only create the tree and call bind.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.velsalia.app.R;

public final class ViewChatFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager chatFaceVp;

  /**
   * Uses the same container_indicator ID as the gift and more bindings, but each lookup searches
   * only its own root's subtree, so they don't clash.
   */
  @NonNull
  public final LinearLayout containerIndicator;

  private ViewChatFaceBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager chatFaceVp,
      @NonNull LinearLayout containerIndicator) {
    this.rootView = rootView;
    this.chatFaceVp = chatFaceVp;
    this.containerIndicator = containerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails in addView. With a parent but false, the parent
   * only shapes the layout parameters.
   */
  @NonNull
  public static ViewChatFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatFaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Order matters only for the message: when both views are absent, the error names chatFaceVp.
    missingId: {
      id = R.id.chatFaceVp;
      ViewPager chatFaceVp = ViewBindings.findChildViewById(rootView, id);
      if (chatFaceVp == null) {
        break missingId;
      }

      id = R.id.container_indicator;
      LinearLayout containerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (containerIndicator == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ViewChatFaceBinding((RelativeLayout) rootView, chatFaceVp, containerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing indicator gives "Missing required view with ID: " followed by a name
    // of the form package:id/container_indicator.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

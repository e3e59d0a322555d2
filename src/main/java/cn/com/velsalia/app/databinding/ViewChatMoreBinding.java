/*
 * Inflates view_chat_more and binds its RelativeLayout root, a ViewPager (chatMoreVp) and a
 * LinearLayout (containerIndicator). Instances are built only by bind, which inflate calls after
 * creating the tree. bind can also wrap a view inflated by other means, as long as that view has
 * the expected root type and both IDs.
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

public final class ViewChatMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager chatMoreVp;

  @NonNull
  public final LinearLayout containerIndicator;

  /**
   * Private, so the checks in bind cannot be bypassed; it only stores the references.
   */
  private ViewChatMoreBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager chatMoreVp,
      @NonNull LinearLayout containerIndicator) {
    this.rootView = rootView;
    this.chatMoreVp = chatMoreVp;
    this.containerIndicator = containerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater for layout parameters, but attaching is done
   * separately, so the returned root is always the inflated view.
   */
  @NonNull
  public static ViewChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // chatMoreVp is resolved first; when it is missing, container_indicator is never looked up.
      id = R.id.chatMoreVp;
      ViewPager chatMoreVp = ViewBindings.findChildViewById(rootView, id);
      if (chatMoreVp == null) {
        break missingId;
      }

      id = R.id.container_indicator;
      LinearLayout containerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (containerIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, and only after both
      // children are found.
      return new ViewChatMoreBinding((RelativeLayout) rootView, chatMoreVp, containerIndicator);
    }
    // Runs only after a break; id is the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

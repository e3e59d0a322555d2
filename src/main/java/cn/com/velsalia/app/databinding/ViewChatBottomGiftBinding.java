/*
 * Inflates view_chat_bottom_gift and binds its RelativeLayout root, a LinearLayout
 * (containerIndicator) and a ViewPager (giftVp). Every instance comes from bind, called directly
 * or through inflate. bind finds both children under the root in a fixed order before calling the
 * private constructor. The fields are public and final, so callers read the views directly.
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

public final class ViewChatBottomGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerIndicator;

  @NonNull
  public final ViewPager giftVp;

  private ViewChatBottomGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerIndicator, @NonNull ViewPager giftVp) {
    this.rootView = rootView;
    this.containerIndicator = containerIndicator;
    this.giftVp = giftVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, nothing is attached, and the
   * root's layout_ attributes are not applied.
   */
  @NonNull
  public static ViewChatBottomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatBottomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_bottom_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatBottomGiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Looked up before giftVp, so a layout missing both reports container_indicator; the field
      // name is the camelCase form of that ID.
      id = R.id.container_indicator;
      LinearLayout containerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (containerIndicator == null) {
        break missingId;
      }

      id = R.id.giftVp;
      ViewPager giftVp = ViewBindings.findChildViewById(rootView, id);
      if (giftVp == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ViewChatBottomGiftBinding((RelativeLayout) rootView, containerIndicator, giftVp);
    }
    // id holds whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

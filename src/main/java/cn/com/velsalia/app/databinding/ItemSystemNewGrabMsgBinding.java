/*
 * Binds the item_system_new_grab_msg layout to six typed fields: a LinearLayout root, one
 * AppCompatImageView and five ShsTextView children. inflate builds the layout and passes its root
 * to bind. bind checks the children in a fixed order and either builds the binding through the
 * private constructor or throws, naming the first absent id. Instances therefore always hold every
 * view, and they stay fixed to one view tree.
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

public final class ItemSystemNewGrabMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView subTitle;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final ShsTextView tvContent;

  @NonNull
  public final ShsTextView tvGrabCenter;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTitle;

  /**
   * Private, so bind is the only source of instances and no field is ever null.
   */
  private ItemSystemNewGrabMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView subTitle, @NonNull AppCompatImageView topBg,
      @NonNull ShsTextView tvContent, @NonNull ShsTextView tvGrabCenter,
      @NonNull ShsTextView tvTime, @NonNull ShsTextView tvTitle) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.topBg = topBg;
    this.tvContent = tvContent;
    this.tvGrabCenter = tvGrabCenter;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNewGrabMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNewGrabMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout root that
    // bind expects. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_system_new_grab_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNewGrabMsgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // The layout id is sub_title while the field is subTitle; renaming either side means
      // updating this lookup.
      id = R.id.sub_title;
      ShsTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.topBg;
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // As with every lookup, a view with the right id but another type throws ClassCastException
      // rather than the missing-view error.
      ShsTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGrabCenter;
      ShsTextView tvGrabCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCenter == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShsTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when every
      // child was found.
      return new ItemSystemNewGrabMsgBinding((LinearLayout) rootView, subTitle, topBg, tvContent,
          tvGrabCenter, tvTime, tvTitle);
    }
    // Only a break reaches here. If several views are absent, the one checked first is named, e.g.
    // topBg before tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

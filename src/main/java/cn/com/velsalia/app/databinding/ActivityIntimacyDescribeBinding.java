/*
 * Holds typed references to the RelativeLayout root of the activity_intimacy_describe layout and
 * to four views beneath it: intimacyLevelLl, titleBack, titleLl and tvTitle. inflate creates the
 * layout and passes its root to bind, which resolves the four children in that order and builds
 * the binding only when none is missing.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class ActivityIntimacyDescribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout; the lookup in bind casts to this type, so a different element class at this id
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout intimacyLevelLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView tvTitle;

  private ActivityIntimacyDescribeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout intimacyLevelLl, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.intimacyLevelLl = intimacyLevelLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntimacyDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntimacyDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not parent, so bind receives
    // the view it expects; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_intimacy_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntimacyDescribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.intimacyLevelLl;
      LinearLayout intimacyLevelLl = ViewBindings.findChildViewById(rootView, id);
      if (intimacyLevelLl == null) {
        break missingId;
      }

      id = R.id.titleBack;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleLl;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityIntimacyDescribeBinding((RelativeLayout) rootView, intimacyLevelLl,
          titleBack, titleLl, tvTitle);
    }
    // For example, if intimacyLevelLl is found but titleBack is not, id is R.id.titleBack and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the VIP info layout, exposing its level background image and three level text views under
 * a RelativeLayout root. inflate creates the tree and bind resolves the four children by id in
 * order, building the binding only when all are present.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class LayoutVipInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imLevelBg;

  @NonNull
  public final ShsTextView tvLevelCount;

  @NonNull
  public final ShsTextView tvLevelDis;

  @NonNull
  public final ShsTextView tvLevelTip;

  private LayoutVipInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imLevelBg, @NonNull ShsTextView tvLevelCount,
      @NonNull ShsTextView tvLevelDis, @NonNull ShsTextView tvLevelTip) {
    this.rootView = rootView;
    this.imLevelBg = imLevelBg;
    this.tvLevelCount = tvLevelCount;
    this.tvLevelDis = tvLevelDis;
    this.tvLevelTip = tvLevelTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout root, not parent, because attachToRoot is false; parent only
    // supplies layout params, and the attachment below needs it non-null.
    View root = inflater.inflate(R.layout.layout_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the failed
    // lookup; a layout lacking tvLevelDis, for example, stops after two successful lookups and
    // reports tvLevelDis, so tvLevelTip is not checked.
    missingId: {
      id = R.id.imLevelBg;
      AppCompatImageView imLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (imLevelBg == null) {
        break missingId;
      }

      id = R.id.tvLevelCount;
      ShsTextView tvLevelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCount == null) {
        break missingId;
      }

      id = R.id.tvLevelDis;
      ShsTextView tvLevelDis = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDis == null) {
        break missingId;
      }

      id = R.id.tvLevelTip;
      ShsTextView tvLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException after the lookups pass.
      return new LayoutVipInfoBinding((RelativeLayout) rootView, imLevelBg, tvLevelCount,
          tvLevelDis, tvLevelTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

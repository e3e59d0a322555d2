/*
 * Holds typed references to the four required children of the floating video layout and to its
 * FrameLayout root. The inflate methods create the tree and delegate to bind, which resolves the
 * children in a fixed order and returns a binding only when all four exist; otherwise it throws,
 * naming the first id not found.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.RoundedFrameLayout;

public final class LayoutRtcVideoFloatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout remoteLl;

  @NonNull
  public final AppCompatImageView remoteViewAvatar;

  @NonNull
  public final RoundedFrameLayout targetContainer;

  @NonNull
  public final RelativeLayout unableVideoLl;

  private LayoutRtcVideoFloatingBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout remoteLl, @NonNull AppCompatImageView remoteViewAvatar,
      @NonNull RoundedFrameLayout targetContainer, @NonNull RelativeLayout unableVideoLl) {
    this.rootView = rootView;
    this.remoteLl = remoteLl;
    this.remoteViewAvatar = remoteViewAvatar;
    this.targetContainer = targetContainer;
    this.unableVideoLl = unableVideoLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRtcVideoFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRtcVideoFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent; parent is
    // still used for layout params, and attachment happens below only when asked, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_rtc_video_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRtcVideoFloatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block and skips the return; id keeps the value last
    // assigned, so if for example remoteLl is found but remoteViewAvatar is not, the exception
    // names remoteViewAvatar and targetContainer is never searched.
    missingId: {
      id = R.id.remoteLl;
      RelativeLayout remoteLl = ViewBindings.findChildViewById(rootView, id);
      if (remoteLl == null) {
        break missingId;
      }

      id = R.id.remoteViewAvatar;
      AppCompatImageView remoteViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewAvatar == null) {
        break missingId;
      }

      id = R.id.targetContainer;
      RoundedFrameLayout targetContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetContainer == null) {
        break missingId;
      }

      id = R.id.unableVideoLl;
      RelativeLayout unableVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (unableVideoLl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; bind on any other view type throws
      // ClassCastException here even after every child was found.
      return new LayoutRtcVideoFloatingBinding((FrameLayout) rootView, remoteLl, remoteViewAvatar,
          targetContainer, unableVideoLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout-rooted layout with one required child, the image view imRadar. inflate
 * creates the view detached, adds it to the parent only on request, and hands it to bind, which
 * throws a NullPointerException naming the id when imRadar is missing.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class LayoutGodGrabFloatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imRadar;

  private LayoutGodGrabFloatingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imRadar) {
    this.rootView = rootView;
    this.imRadar = imRadar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGodGrabFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGodGrabFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_god_grab_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGodGrabFloatingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean imRadar is missing, so the message always
    // names R.id.imRadar.
    missingId: {
      id = R.id.imRadar;
      AppCompatImageView imRadar = ViewBindings.findChildViewById(rootView, id);
      if (imRadar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutGodGrabFloatingBinding((FrameLayout) rootView, imRadar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

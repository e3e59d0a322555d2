/*
 * Binds the view_voice_recording layout: a RelativeLayout root with three required children, the
 * LinearLayout viewRootLl and the ShsTextView fields tvRecordingTime and tvRecordingTip. inflate
 * hands its new root to bind, and bind can also wrap a root inflated elsewhere. bind resolves the
 * three children in a fixed order and builds the binding only when all are present; otherwise it
 * throws, naming the first one not found.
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

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ViewVoiceRecordingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView tvRecordingTime;

  @NonNull
  public final ShsTextView tvRecordingTip;

  /**
   * Despite its name, this is a child found below the root, not the root itself. getRoot returns
   * the RelativeLayout instead.
   */
  @NonNull
  public final LinearLayout viewRootLl;

  private ViewVoiceRecordingBinding(@NonNull RelativeLayout rootView,
      @NonNull ShsTextView tvRecordingTime, @NonNull ShsTextView tvRecordingTip,
      @NonNull LinearLayout viewRootLl) {
    this.rootView = rootView;
    this.tvRecordingTime = tvRecordingTime;
    this.tvRecordingTip = tvRecordingTip;
    this.viewRootLl = viewRootLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params, so the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_voice_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceRecordingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID and report it.
    int id;
    missingId: {
      // tvRecordingTime is checked first, so a layout lacking all three children reports
      // tvRecordingTime, not viewRootLl.
      id = R.id.tvRecordingTime;
      ShsTextView tvRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingTime == null) {
        break missingId;
      }

      id = R.id.tvRecordingTip;
      ShsTextView tvRecordingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingTip == null) {
        break missingId;
      }

      id = R.id.viewRootLl;
      LinearLayout viewRootLl = ViewBindings.findChildViewById(rootView, id);
      if (viewRootLl == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast needs the layout's
      // top view to be a RelativeLayout.
      return new ViewVoiceRecordingBinding((RelativeLayout) rootView, tvRecordingTime,
          tvRecordingTip, viewRootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_grab_time_set to typed fields: a ShsTextView and two WheelView pickers under a
 * LinearLayout root. inflate builds the tree and calls bind, which finds the three children by id.
 * If any child is missing, bind throws with that child's resource name rather than return a
 * binding with a null field.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.wx.wheelview.widget.WheelView;

public final class LayoutGrabTimeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView btnSubmit;

  @NonNull
  public final WheelView wvFirst;

  @NonNull
  public final WheelView wvSecond;

  private LayoutGrabTimeSetBinding(@NonNull LinearLayout rootView, @NonNull ShsTextView btnSubmit,
      @NonNull WheelView wvFirst, @NonNull WheelView wvSecond) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.wvFirst = wvFirst;
    this.wvSecond = wvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrabTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrabTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind needs; when
    // attachToParent is true, parent is added to by hand and must not be null.
    View root = inflater.inflate(R.layout.layout_grab_time_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGrabTimeSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      ShsTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Resource ids wv_first and wv_second back the camel-case fields wvFirst and wvSecond; a
      // mismatch between the layout and these ids shows up as the error below.
      id = R.id.wv_first;
      WheelView wvFirst = ViewBindings.findChildViewById(rootView, id);
      if (wvFirst == null) {
        break missingId;
      }

      id = R.id.wv_second;
      WheelView wvSecond = ViewBindings.findChildViewById(rootView, id);
      if (wvSecond == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs after all three lookups, so a wrong root type throws
      // ClassCastException only once the children are found.
      return new LayoutGrabTimeSetBinding((LinearLayout) rootView, btnSubmit, wvFirst, wvSecond);
    }
    // getResourceName gives the readable package:type/entry form of the id that caused the break,
    // or throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

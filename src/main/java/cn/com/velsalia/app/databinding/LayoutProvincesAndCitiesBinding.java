/*
 * Gives typed access to the views of the layout_provinces_and_cities resource. inflate builds the
 * tree and passes its root to bind, which requires three children found by id in order. bind
 * throws at the first missing child, and otherwise returns an instance exposing the children as
 * non-null public final fields and the root through getRoot.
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

import com.wx.wheelview.widget.WheelView;

public final class LayoutProvincesAndCitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView cities;

  @NonNull
  public final LinearLayout linearWheel;

  @NonNull
  public final WheelView provinces;

  private LayoutProvincesAndCitiesBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView cities, @NonNull LinearLayout linearWheel,
      @NonNull WheelView provinces) {
    this.rootView = rootView;
    this.cities = cities;
    this.linearWheel = linearWheel;
    this.provinces = provinces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProvincesAndCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProvincesAndCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root, which bind needs.
    // The optional parent still provides layout parameters before being attached by hand.
    View root = inflater.inflate(R.layout.layout_provinces_and_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProvincesAndCitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cities;
      WheelView cities = ViewBindings.findChildViewById(rootView, id);
      if (cities == null) {
        break missingId;
      }

      // linearWheel is a child LinearLayout found by id and is not the root, which bind receives
      // as its argument.
      id = R.id.linear_wheel;
      LinearLayout linearWheel = ViewBindings.findChildViewById(rootView, id);
      if (linearWheel == null) {
        break missingId;
      }

      id = R.id.provinces;
      WheelView provinces = ViewBindings.findChildViewById(rootView, id);
      if (provinces == null) {
        break missingId;
      }

      // The resource's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutProvincesAndCitiesBinding((LinearLayout) rootView, cities, linearWheel,
          provinces);
    }
    // Reached only after a break. If cities is missing, linear_wheel and provinces are never
    // checked, and the message names the cities id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

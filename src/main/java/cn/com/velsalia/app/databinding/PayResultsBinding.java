/*
 * Inflates the pay_results layout and wraps its RelativeLayout root together with one required
 * TextView, payFinsh. The two inflate overloads lead into bind, which looks up the child and calls
 * the private constructor, so every instance has both references set and never changes them.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class PayResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView payFinsh;

  private PayResultsBinding(@NonNull RelativeLayout rootView, @NonNull TextView payFinsh) {
    this.rootView = rootView;
    this.payFinsh = payFinsh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false to LayoutInflater, and attaching is done separately by addView.
   * A non-null parent still lets the root's layout_ attributes be resolved against it, but
   * attachToParent true with a null parent fails on addView.
   */
  @NonNull
  public static PayResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.pay_finsh;
      TextView payFinsh = ViewBindings.findChildViewById(rootView, id);
      if (payFinsh == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new PayResultsBinding((RelativeLayout) rootView, payFinsh);
    }
    // Reached only through the break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_country layout's views to typed final fields: a LinearLayout root holding a
 * filter edit text, a back button, a RecyclerView and a search-bar LinearLayout. Both inflate
 * overloads end in bind. bind resolves each required child by id, then either builds the binding
 * or throws an exception that names the first absent view. Callers then reach the views through
 * the fields and getRoot.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.PhtEditTextView;

public final class ActivityCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhtEditTextView etFilter;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchViewLl;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * null-checked.
   */
  private ActivityCountryBinding(@NonNull LinearLayout rootView,
      @NonNull PhtEditTextView etFilter, @NonNull ImageButton ivBack,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchViewLl) {
    this.rootView = rootView;
    this.etFilter = etFilter;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.searchViewLl = searchViewLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while leaving attachment to the step below. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.etFilter;
      // Ids such as iv_back and recycler_view map to the camel-case fields ivBack and
      // recyclerView.
      PhtEditTextView etFilter = ViewBindings.findChildViewById(rootView, id);
      if (etFilter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchViewLl;
      LinearLayout searchViewLl = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLl == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be the layout's LinearLayout root; any other
      // root type throws ClassCastException.
      return new ActivityCountryBinding((LinearLayout) rootView, etFilter, ivBack, recyclerView,
          searchViewLl);
    }
    // Reached only through a break, when id still holds the first missing view's id. The message
    // then reads like "Missing required view with ID: <package>:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

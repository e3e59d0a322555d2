/*
 * Binds one item_about row, exposing the title and version TextViews under a LinearLayout root.
 * bind checks tvTitleName and then tvVersionName by id and builds the binding only when both
 * exist; otherwise it throws naming the first missing id. The inflate overloads only create the
 * view tree and delegate to bind.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class ItemAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvVersionName;

  private ItemAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleName,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.tvTitleName = tvTitleName;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView
    // below, so the returned root is the row itself.
    View root = inflater.inflate(R.layout.item_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If both ids are absent, tvTitleName is reported, because the break fires on the first failed
    // lookup.
    missingId: {
      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed. bind can also be called on an
      // already inflated row, as long as it has that root type and both ids.
      return new ItemAboutBinding((LinearLayout) rootView, tvTitleName, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one item_area_code row, exposing two AppTextView children, textArea and textCode, under a
 * RelativeLayout root. Inflation creates the row and passes it to bind. bind resolves text_area
 * and then text_code by id and constructs the binding only if both are present.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.AppTextView;

public final class ItemAreaCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppTextView textArea;

  @NonNull
  public final AppTextView textCode;

  private ItemAreaCodeBinding(@NonNull RelativeLayout rootView, @NonNull AppTextView textArea,
      @NonNull AppTextView textCode) {
    this.rootView = rootView;
    this.textArea = textArea;
    this.textCode = textCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the row's own view. When attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaCodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Field names differ from the ids: text_area fills textArea and text_code fills textCode. A
    // missing one is reported by its resource id name.
    missingId: {
      id = R.id.text_area;
      AppTextView textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.text_code;
      AppTextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      // The root cast requires item_area_code to start with a RelativeLayout.
      return new ItemAreaCodeBinding((RelativeLayout) rootView, textArea, textCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_ad layout, whose root RelativeLayout contains an image and a nested
 * RelativeLayout that carries the id rootView. bind finds adImg and that inner layout, then builds
 * the binding; otherwise it throws naming the first missing id.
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

public final class ItemAdBinding implements ViewBinding {
  /**
   * The outer root is stored as rootLayout because the name rootView is taken by the public field
   * for the inner child; getRoot returns this outer view.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView adImg;

  /**
   * This is the descendant with id R.id.rootView, not the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ItemAdBinding(@NonNull RelativeLayout rootLayout, @NonNull AppCompatImageView adImg,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.adImg = adImg;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.adImg;
      AppCompatImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named innerRootView because the parameter rootView already holds the outer layout; the
      // lookup searches under the outer layout for the inner one.
      RelativeLayout innerRootView = ViewBindings.findChildViewById(rootView, id);
      if (innerRootView == null) {
        break missingId;
      }

      return new ItemAdBinding((RelativeLayout) rootView, adImg, innerRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

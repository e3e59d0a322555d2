/*
 * Holds the inflated item_god_tag layout with typed references to its two required children, an
 * AppCompatImageView and an HtmlTextView. Both inflate overloads end in bind, which looks up each
 * child once and returns a finished, immutable instance or throws, naming the first missing id.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemGodTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imStatus;

  @NonNull
  public final HtmlTextView tvTagName;

  private ItemGodTagBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imStatus,
      @NonNull HtmlTextView tvTagName) {
    this.rootView = rootView;
    this.imStatus = imStatus;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGodTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, is passed to the inflater even though attachToRoot is false, so the new
   * root can take layout params from it. The root is added by hand, which keeps the returned view
   * the item itself; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemGodTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_god_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGodTagBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required child view that is missing.
    int id;
    // Lookups run imStatus then tvTagName; if both are missing, the message names imStatus,
    // because the first break wins.
    missingId: {
      id = R.id.imStatus;
      AppCompatImageView imStatus = ViewBindings.findChildViewById(rootView, id);
      if (imStatus == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      HtmlTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's top-level view is a RelativeLayout.
      return new ItemGodTagBinding((RelativeLayout) rootView, imStatus, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

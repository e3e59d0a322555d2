/*
 * Binds the gift count list item, a LinearLayout root with a count label and a count-name label.
 * bind resolves the two labels by id and stores the root twice: privately as rootLayout, returned
 * by getRoot, and publicly as rootView, so both refer to one view.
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

public final class ListItemGiftCountBinding implements ViewBinding {
  /**
   * Backs getRoot; it and the public rootView field are always the same LinearLayout instance,
   * since bind is the only caller of the private constructor.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShsTextView tvCount;

  @NonNull
  public final ShsTextView tvCountName;

  private ListItemGiftCountBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView,
      @NonNull ShsTextView tvCount, @NonNull ShsTextView tvCountName) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvCountName = tvCountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps this row as the inflated result; adding it to parent happens only
    // on request and requires parent non-null.
    View root = inflater.inflate(R.layout.list_item_gift_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiftCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a non-LinearLayout root throws ClassCastException before
      // tvCount is searched; this local becomes the public rootView field.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.tvCount;
      ShsTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountName;
      ShsTextView tvCountName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountName == null) {
        break missingId;
      }

      return new ListItemGiftCountBinding((LinearLayout) rootView, rootViewLayout, tvCount,
          tvCountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_class_name_class layout, a RelativeLayout root with a RecyclerView and a text
 * view, to two public fields. inflate creates the tree and calls bind, which finds both children
 * or throws for the first one missing. The binding sets no adapter or layout manager on the
 * RecyclerView; callers configure it through gameClassRv after binding.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemClassNameClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds only the view reference; list contents and layout are configured elsewhere through this
   * field.
   */
  @NonNull
  public final RecyclerView gameClassRv;

  @NonNull
  public final ShsTextView tvGameClassType;

  private ItemClassNameClassBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gameClassRv, @NonNull ShsTextView tvGameClassType) {
    this.rootView = rootView;
    this.gameClassRv = gameClassRv;
    this.tvGameClassType = tvGameClassType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassNameClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassNameClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for the root's layout params; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_class_name_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassNameClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.gameClassRv;
      // Looked up first, so if both children are absent the exception names gameClassRv.
      RecyclerView gameClassRv = ViewBindings.findChildViewById(rootView, id);
      if (gameClassRv == null) {
        break missingId;
      }

      id = R.id.tvGameClassType;
      ShsTextView tvGameClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameClassType == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new ItemClassNameClassBinding((RelativeLayout) rootView, gameClassRv, tvGameClassType);
    }
    // The numeric id is turned into its resource name, such as one ending in id/tvGameClassType,
    // so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

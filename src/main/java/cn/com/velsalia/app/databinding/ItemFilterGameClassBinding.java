/*
 * Binds the item_filter_game_class layout, whose LinearLayout root holds a FlowLayout from the
 * nex3z flowlayout library and a ShsTextView. The inflate overloads create the tree and call bind,
 * which looks up both children by id and throws, naming the missing one, if either is absent.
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

import com.nex3z.flowlayout.FlowLayout;

public final class ItemFilterGameClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's FlowLayout, so the element with this id in the layout must be that
   * class.
   */
  @NonNull
  public final FlowLayout gameTagFlowlayout;

  @NonNull
  public final ShsTextView gameTagName;

  private ItemFilterGameClassBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout gameTagFlowlayout, @NonNull ShsTextView gameTagName) {
    this.rootView = rootView;
    this.gameTagFlowlayout = gameTagFlowlayout;
    this.gameTagName = gameTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterGameClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterGameClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; inflate is kept from attaching so it returns the
    // root that bind expects.
    View root = inflater.inflate(R.layout.item_filter_game_class, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterGameClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. gameTagFlowlayout
    // is checked first, so it is the one reported if both are missing.
    missingId: {
      id = R.id.gameTagFlowlayout;
      FlowLayout gameTagFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (gameTagFlowlayout == null) {
        break missingId;
      }

      id = R.id.gameTagName;
      ShsTextView gameTagName = ViewBindings.findChildViewById(rootView, id);
      if (gameTagName == null) {
        break missingId;
      }

      return new ItemFilterGameClassBinding((LinearLayout) rootView, gameTagFlowlayout,
          gameTagName);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

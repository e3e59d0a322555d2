/*
 * Binds the item_game_attr layout: a LinearLayout root holding a nested LinearLayout and two
 * ShsTextView views. inflate creates the tree and hands its root to bind, which looks up the three
 * required children by id. bind then either builds the binding or throws, naming the first one it
 * could not find.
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

public final class ItemGameAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id under the root, so it is a separate view from the one getRoot returns, even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final ShsTextView tvAttrContent;

  @NonNull
  public final ShsTextView tvAttrTit;

  private ItemGameAttrBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLl,
      @NonNull ShsTextView tvAttrContent, @NonNull ShsTextView tvAttrTit) {
    this.rootView = rootView;
    this.rootLl = rootLl;
    this.tvAttrContent = tvAttrContent;
    this.tvAttrTit = tvAttrTit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is kept from attaching so it returns the layout root; the parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_game_attr, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameAttrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes before every lookup, so a break leaves it naming the missing view; the check
    // order is rootLl, tvAttrContent, tvAttrTit.
    missingId: {
      id = R.id.rootLl;
      LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.tvAttrContent;
      ShsTextView tvAttrContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrContent == null) {
        break missingId;
      }

      id = R.id.tvAttrTit;
      ShsTextView tvAttrTit = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrTit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ItemGameAttrBinding((LinearLayout) rootView, rootLl, tvAttrContent, tvAttrTit);
    }
    // For example, a missing tvAttrTit leaves id equal to R.id.tvAttrTit, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_god_new_only_tag layout, whose root is itself an HtmlTextView. The binding
 * therefore has no children to find: rootView and tvTagName refer to the same view, and bind only
 * checks for null and casts.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.velsalia.app.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemGodNewOnlyTagBinding implements ViewBinding {
  @NonNull
  private final HtmlTextView rootView;

  @NonNull
  public final HtmlTextView tvTagName;

  private ItemGodNewOnlyTagBinding(@NonNull HtmlTextView rootView,
      @NonNull HtmlTextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public HtmlTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGodNewOnlyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGodNewOnlyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached with addView rather than by the inflater. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_god_new_only_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGodNewOnlyTagBinding bind(@NonNull View rootView) {
    // This explicit check is the only null handling. A non-null root that is not an HtmlTextView
    // fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HtmlTextView tvTagName = (HtmlTextView) rootView;

    // The same object is passed twice, so getRoot() and tvTagName always return one and the same
    // view.
    return new ItemGodNewOnlyTagBinding((HtmlTextView) rootView, tvTagName);
  }
}

/*
 * Wraps the item_god_only_tag layout, whose single view is its HtmlTextView root. bind needs no id
 * lookup: it checks for null, casts once, and stores that view both as the root and as tvTagName.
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

public final class ItemGodOnlyTagBinding implements ViewBinding {
  @NonNull
  private final HtmlTextView rootView;

  @NonNull
  public final HtmlTextView tvTagName;

  private ItemGodOnlyTagBinding(@NonNull HtmlTextView rootView, @NonNull HtmlTextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public HtmlTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGodOnlyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGodOnlyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. The attach step then calls
    // parent.addView, which throws a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_god_only_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGodOnlyTagBinding bind(@NonNull View rootView) {
    // The check happens before the cast, so null gives this message while a root of the wrong
    // class gives ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HtmlTextView tvTagName = (HtmlTextView) rootView;

    // Both fields hold the same HtmlTextView, so a change made through either one shows in the
    // other.
    return new ItemGodOnlyTagBinding((HtmlTextView) rootView, tvTagName);
  }
}

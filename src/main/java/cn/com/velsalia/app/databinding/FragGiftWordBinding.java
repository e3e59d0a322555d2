/*
 * Binds the frag_gift_word layout, giving non-null access to a RecyclerView and the ShsTextView
 * tvEmptyTip under a RelativeLayout root. inflate produces the view tree, and bind checks both
 * children by ID before building the instance.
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

public final class FragGiftWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShsTextView tvEmptyTip;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragGiftWordBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recycler,
      @NonNull ShsTextView tvEmptyTip) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGiftWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGiftWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_gift_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGiftWordBinding bind(@NonNull View rootView) {
    int id;
    // The recycler is checked first. If it is missing, tvEmptyTip is never looked up and the error
    // names R.id.recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvEmptyTip;
      ShsTextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      return new FragGiftWordBinding((RelativeLayout) rootView, recycler, tvEmptyTip);
    }
    // Turns the failing ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemGameTitleBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed through getRoot; the three public fields are its
   * descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tvContentLl;

  @NonNull
  public final ShsTextView tvSelGameName;

  @NonNull
  public final ShsTextView tvUnSelGameName;

  private ItemGameTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tvContentLl, @NonNull ShsTextView tvSelGameName,
      @NonNull ShsTextView tvUnSelGameName) {
    this.rootView = rootView;
    this.tvContentLl = tvContentLl;
    this.tvSelGameName = tvSelGameName;
    this.tvUnSelGameName = tvUnSelGameName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the item itself, instead of the
    // parent that inflate returns when attaching. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_game_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContentLl;
      RelativeLayout tvContentLl = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLl == null) {
        break missingId;
      }

      id = R.id.tvSelGameName;
      ShsTextView tvSelGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelGameName == null) {
        break missingId;
      }

      id = R.id.tvUnSelGameName;
      ShsTextView tvUnSelGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSelGameName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // surfaces as a ClassCastException rather than the missing-view error.
      return new ItemGameTitleBinding((RelativeLayout) rootView, tvContentLl, tvSelGameName,
          tvUnSelGameName);
    }
    // getResourceName gives package:type/entry, e.g. cn.com.velsalia.app:id/tvSelGameName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

public final class ItemGameIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView selIm;

  @NonNull
  public final AppCompatImageView unSelIm;

  private ItemGameIndexBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView selIm,
      @NonNull AppCompatImageView unSelIm) {
    this.rootView = rootView;
    this.selIm = selIm;
    this.unSelIm = unSelIm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. False keeps the returned view the item root,
    // and the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still set to the lookup that failed. For example, if
    // selIm is found but unSelIm is missing, id stays R.id.unSelIm for the error message.
    missingId: {
      id = R.id.selIm;
      AppCompatImageView selIm = ViewBindings.findChildViewById(rootView, id);
      if (selIm == null) {
        break missingId;
      }

      id = R.id.unSelIm;
      AppCompatImageView unSelIm = ViewBindings.findChildViewById(rootView, id);
      if (unSelIm == null) {
        break missingId;
      }

      return new ItemGameIndexBinding((RelativeLayout) rootView, selIm, unSelIm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

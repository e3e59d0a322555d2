/*
 * Binds the item_evaluates layout to typed fields. inflate creates the tree, and bind finds six
 * required views under the LinearLayout root: one image, four ShsTextView views and a RatingBar.
 * The private constructor then stores them in final fields. A single missing view stops binding
 * with an exception that names it, so a returned instance has every field set.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemEvaluatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemAvatar;

  @NonNull
  public final ShsTextView itemContent;

  @NonNull
  public final ShsTextView itemNickName;

  @NonNull
  public final ShsTextView itemTime;

  /**
   * The only view here that is neither an image nor a ShsTextView; bind assigns it to a RatingBar,
   * so the element with this id must be one.
   */
  @NonNull
  public final RatingBar soundScore;

  @NonNull
  public final ShsTextView tvSoundScore;

  private ItemEvaluatesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemAvatar, @NonNull ShsTextView itemContent,
      @NonNull ShsTextView itemNickName, @NonNull ShsTextView itemTime,
      @NonNull RatingBar soundScore, @NonNull ShsTextView tvSoundScore) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemNickName = itemNickName;
    this.itemTime = itemTime;
    this.soundScore = soundScore;
    this.tvSoundScore = tvSoundScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Told not to attach, so inflate returns the inflated root itself; when attaching is wanted,
    // it is done by hand below.
    View root = inflater.inflate(R.layout.item_evaluates, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the first absent id in the
    // order itemAvatar, itemContent, itemNickName, itemTime, soundScore, tvSoundScore.
    missingId: {
      id = R.id.itemAvatar;
      AppCompatImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.itemContent;
      ShsTextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.itemNickName;
      ShsTextView itemNickName = ViewBindings.findChildViewById(rootView, id);
      if (itemNickName == null) {
        break missingId;
      }

      id = R.id.itemTime;
      ShsTextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.soundScore;
      RatingBar soundScore = ViewBindings.findChildViewById(rootView, id);
      if (soundScore == null) {
        break missingId;
      }

      id = R.id.tvSoundScore;
      ShsTextView tvSoundScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundScore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be of that type.
      return new ItemEvaluatesBinding((LinearLayout) rootView, itemAvatar, itemContent,
          itemNickName, itemTime, soundScore, tvSoundScore);
    }
    // Example: if every view except tvSoundScore is found, the last check breaks with id equal to
    // R.id.tvSoundScore, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

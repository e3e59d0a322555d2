/*
 * Holds typed references to the views of the item_dynamic_video layout so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up ten
 * required children by id and stops at the first one that is absent; otherwise it passes the
 * LinearLayout root and all ten views to the private constructor. Every field is final and set
 * once, so an instance stays tied to one tree, and a different tree needs a new instance.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ItemDynamicVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView btnToChat;

  @NonNull
  public final AppCompatImageView horizontalVideo;

  @NonNull
  public final AppCompatImageView imAvatar;

  @NonNull
  public final ShsTextView tvComment;

  @NonNull
  public final ShsTextView tvContent;

  @NonNull
  public final ShsTextView tvLike;

  @NonNull
  public final ShsTextView tvNickname;

  @NonNull
  public final ShsTextView tvPublishTime;

  @NonNull
  public final AppCompatImageView verticalVideo;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemDynamicVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnMore, @NonNull AppCompatImageView btnToChat,
      @NonNull AppCompatImageView horizontalVideo, @NonNull AppCompatImageView imAvatar,
      @NonNull ShsTextView tvComment, @NonNull ShsTextView tvContent, @NonNull ShsTextView tvLike,
      @NonNull ShsTextView tvNickname, @NonNull ShsTextView tvPublishTime,
      @NonNull AppCompatImageView verticalVideo) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnToChat = btnToChat;
    this.horizontalVideo = horizontalVideo;
    this.imAvatar = imAvatar;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvPublishTime = tvPublishTime;
    this.verticalVideo = verticalVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to produce
    // layout params from; prefer the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attachment stays
    // false here so that inflate returns the layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_dynamic_video, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // names the missing view; when several views are absent, the lookup order decides which one is
    // reported.
    missingId: {
      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnToChat;
      AppCompatImageView btnToChat = ViewBindings.findChildViewById(rootView, id);
      if (btnToChat == null) {
        break missingId;
      }

      id = R.id.horizontalVideo;
      AppCompatImageView horizontalVideo = ViewBindings.findChildViewById(rootView, id);
      if (horizontalVideo == null) {
        break missingId;
      }

      id = R.id.imAvatar;
      AppCompatImageView imAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imAvatar == null) {
        break missingId;
      }

      id = R.id.tvComment;
      ShsTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShsTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLike;
      ShsTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      ShsTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      ShsTextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.verticalVideo;
      AppCompatImageView verticalVideo = ViewBindings.findChildViewById(rootView, id);
      if (verticalVideo == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemDynamicVideoBinding((LinearLayout) rootView, btnMore, btnToChat,
          horizontalVideo, imAvatar, tvComment, tvContent, tvLike, tvNickname, tvPublishTime,
          verticalVideo);
    }
    // Reached only through a break. Example: if btnMore through tvComment are found but tvContent
    // is not, id is R.id.tvContent and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

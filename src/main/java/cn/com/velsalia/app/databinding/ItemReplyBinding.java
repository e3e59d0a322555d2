/*
 * Binds the item_reply layout to typed fields: inflate builds the view tree from
 * R.layout.item_reply and hands its root to bind, which looks up nine child views by id and passes
 * them with the LinearLayout root to the private constructor. Because the constructor is private
 * and bind either finds every view or throws, a returned instance never holds a null field.
 * Callers either inflate a fresh tree or call bind on a view already inflated from this layout,
 * and getRoot returns the same root that bind received.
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

public final class ItemReplyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView commentImg;

  @NonNull
  public final AppCompatImageView imAvatar;

  @NonNull
  public final AppCompatImageView imTo;

  @NonNull
  public final ShsTextView openContent;

  @NonNull
  public final ShsTextView tvBeReplyNickname;

  @NonNull
  public final ShsTextView tvContent;

  @NonNull
  public final ShsTextView tvLikeCount;

  @NonNull
  public final ShsTextView tvNickname;

  @NonNull
  public final ShsTextView tvPublishTime;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after each
   * argument was found non-null.
   */
  private ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView commentImg,
      @NonNull AppCompatImageView imAvatar, @NonNull AppCompatImageView imTo,
      @NonNull ShsTextView openContent, @NonNull ShsTextView tvBeReplyNickname,
      @NonNull ShsTextView tvContent, @NonNull ShsTextView tvLikeCount,
      @NonNull ShsTextView tvNickname, @NonNull ShsTextView tvPublishTime) {
    this.rootView = rootView;
    this.commentImg = commentImg;
    this.imAvatar = imAvatar;
    this.imTo = imTo;
    this.openContent = openContent;
    this.tvBeReplyNickname = tvBeReplyNickname;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent, and that root is what bind needs; a non-null parent still
    // supplies layout params. With attachToParent true the parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out with its id.
    int id;
    // Each successful lookup falls through toward the return, while a break skips it and leaves id
    // holding the id that failed. The label and the later local String can share a name because
    // Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.commentImg;
      AppCompatImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.imAvatar;
      AppCompatImageView imAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imAvatar == null) {
        break missingId;
      }

      id = R.id.imTo;
      AppCompatImageView imTo = ViewBindings.findChildViewById(rootView, id);
      if (imTo == null) {
        break missingId;
      }

      id = R.id.openContent;
      ShsTextView openContent = ViewBindings.findChildViewById(rootView, id);
      if (openContent == null) {
        break missingId;
      }

      id = R.id.tvBeReplyNickname;
      ShsTextView tvBeReplyNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvBeReplyNickname == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShsTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      ShsTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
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

      // The cast assumes the root is a LinearLayout, as in item_reply; a root of another type
      // throws ClassCastException here.
      return new ItemReplyBinding((LinearLayout) rootView, commentImg, imAvatar, imTo, openContent,
          tvBeReplyNickname, tvContent, tvLikeCount, tvNickname, tvPublishTime);
    }
    // Turns the numeric id into its resource name so the message names the view. If tvContent is
    // missing, the five lookups before it succeed and the name has the form package:id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

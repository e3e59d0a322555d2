/*
 * Binds the item_comment layout: a LinearLayout root holding eleven required descendants,
 * including three image views, seven text views and a RecyclerView. inflate creates the tree and
 * delegates to bind. bind checks the descendants in field order and either returns a binding with
 * every field set or throws for the first id it cannot find. getRoot gives callers the root view,
 * while the fields give direct access to each child without repeated lookups.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

/**
 * Every public field is final and non-null once bind returns, so callers may use them without null
 * checks.
 */
public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView commentImg;

  @NonNull
  public final AppCompatImageView imAvatar;

  @NonNull
  public final AppCompatImageView imOpenInLoad;

  @NonNull
  public final ShsTextView openContent;

  /**
   * The nested RecyclerView is only referenced here; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView replyRv;

  @NonNull
  public final ShsTextView tvClose;

  @NonNull
  public final ShsTextView tvContent;

  @NonNull
  public final ShsTextView tvLikeCount;

  @NonNull
  public final ShsTextView tvNickname;

  @NonNull
  public final ShsTextView tvOpenTip;

  @NonNull
  public final ShsTextView tvPublishTime;

  /**
   * Eleven children plus the root are passed in positional order, so adding a view means changing
   * the fields, this signature and the call in bind together.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView commentImg, @NonNull AppCompatImageView imAvatar,
      @NonNull AppCompatImageView imOpenInLoad, @NonNull ShsTextView openContent,
      @NonNull RecyclerView replyRv, @NonNull ShsTextView tvClose, @NonNull ShsTextView tvContent,
      @NonNull ShsTextView tvLikeCount, @NonNull ShsTextView tvNickname,
      @NonNull ShsTextView tvOpenTip, @NonNull ShsTextView tvPublishTime) {
    this.rootView = rootView;
    this.commentImg = commentImg;
    this.imAvatar = imAvatar;
    this.imOpenInLoad = imOpenInLoad;
    this.openContent = openContent;
    this.replyRv = replyRv;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvOpenTip = tvOpenTip;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still letting parent shape its layout
    // params; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, which decides which id is reported when several are absent.
    missingId: {
      id = R.id.commentImg;
      // Each lookup searches below rootView and returns null when the id is not found; a found
      // view of the wrong class fails this typed assignment with ClassCastException.
      AppCompatImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.imAvatar;
      AppCompatImageView imAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imAvatar == null) {
        break missingId;
      }

      id = R.id.imOpenInLoad;
      AppCompatImageView imOpenInLoad = ViewBindings.findChildViewById(rootView, id);
      if (imOpenInLoad == null) {
        break missingId;
      }

      id = R.id.openContent;
      ShsTextView openContent = ViewBindings.findChildViewById(rootView, id);
      if (openContent == null) {
        break missingId;
      }

      id = R.id.replyRv;
      RecyclerView replyRv = ViewBindings.findChildViewById(rootView, id);
      if (replyRv == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ShsTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      id = R.id.tvOpenTip;
      ShsTextView tvOpenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTip == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      ShsTextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return views; the cast requires a LinearLayout root.
      return new ItemCommentBinding((LinearLayout) rootView, commentImg, imAvatar, imOpenInLoad,
          openContent, replyRv, tvClose, tvContent, tvLikeCount, tvNickname, tvOpenTip,
          tvPublishTime);
    }
    // Example: if tvClose and tvPublishTime are both absent, the sixth check breaks out with id
    // equal to R.id.tvClose, and tvContent through tvPublishTime are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException carrying the resource name, so an inflate call
    // against a layout that lacks a child fails immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

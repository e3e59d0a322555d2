/*
 * Gives typed access to the views of the activity_dynamic_info layout through one object with a
 * final field for each required child view, so callers avoid repeated lookups. Callers either use
 * inflate, which inflates the layout and hands its root to bind, or call bind on a root they
 * already have. Because bind is the only path to the private constructor, every field of a
 * returned instance is non-null. bind looks the children up in a fixed order and throws on the
 * first one it cannot find, naming that id.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.view.face.ChatFaceView;
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;
import cn.com.velsalia.app.widget.view.RSoftInputLayout2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDynamicInfoBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot; bind casts the view it receives to RelativeLayout,
   * so a layout with another root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.FaceLl, which differs from R.id.faceLl only in letter case; they are separate
   * views of different types, so an edit to one name must not be carried over to the other.
   */
  @NonNull
  public final ChatFaceView FaceLl;

  @NonNull
  public final RelativeLayout albumLl;

  @NonNull
  public final ShsTextView btnSend;

  @NonNull
  public final AppCompatImageView btnTopMore;

  @NonNull
  public final RelativeLayout commentImgLl;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final View contentDev;

  @NonNull
  public final ShsEditTextView etComment;

  @NonNull
  public final RelativeLayout faceLl;

  @NonNull
  public final AppCompatImageView imAlbum;

  @NonNull
  public final AppCompatImageView imCommentCancel;

  @NonNull
  public final AppCompatImageView imCommentImg;

  @NonNull
  public final AppCompatImageView imFace;

  @NonNull
  public final ShsTextView inputTipTx;

  @NonNull
  public final View sendDev;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Bound from R.id.soft_input_layout, so the field name and the layout id are spelled
   * differently; search for the id when changing the layout.
   */
  @NonNull
  public final RSoftInputLayout2 softInputLayout;

  @NonNull
  public final RelativeLayout titleBack;

  @NonNull
  public final ShsTextView tvCommentCount;

  @NonNull
  public final ShsTextView tvLikeCount;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivityDynamicInfoBinding(@NonNull RelativeLayout rootView, @NonNull ChatFaceView FaceLl,
      @NonNull RelativeLayout albumLl, @NonNull ShsTextView btnSend,
      @NonNull AppCompatImageView btnTopMore, @NonNull RelativeLayout commentImgLl,
      @NonNull LinearLayout commentLl, @NonNull RecyclerView commentRv, @NonNull View contentDev,
      @NonNull ShsEditTextView etComment, @NonNull RelativeLayout faceLl,
      @NonNull AppCompatImageView imAlbum, @NonNull AppCompatImageView imCommentCancel,
      @NonNull AppCompatImageView imCommentImg, @NonNull AppCompatImageView imFace,
      @NonNull ShsTextView inputTipTx, @NonNull View sendDev,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RSoftInputLayout2 softInputLayout,
      @NonNull RelativeLayout titleBack, @NonNull ShsTextView tvCommentCount,
      @NonNull ShsTextView tvLikeCount) {
    this.rootView = rootView;
    this.FaceLl = FaceLl;
    this.albumLl = albumLl;
    this.btnSend = btnSend;
    this.btnTopMore = btnTopMore;
    this.commentImgLl = commentImgLl;
    this.commentLl = commentLl;
    this.commentRv = commentRv;
    this.contentDev = contentDev;
    this.etComment = etComment;
    this.faceLl = faceLl;
    this.imAlbum = imAlbum;
    this.imCommentCancel = imCommentCancel;
    this.imCommentImg = imCommentImg;
    this.imFace = imFace;
    this.inputTipTx = inputTipTx;
    this.sendDev = sendDev;
    this.smartRefreshLayout = smartRefreshLayout;
    this.softInputLayout = softInputLayout;
    this.titleBack = titleBack;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not turned into layout
    // params until the caller adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes are resolved against it, but always with
    // attach false, so inflate returns the new root rather than parent; attaching is done below.
    View root = inflater.inflate(R.layout.activity_dynamic_info, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this line throws
      // a NullPointerException.
      parent.addView(root);
    }
    // The binding is built from the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicInfoBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id kept for the error.
    int id;
    // Each step stores its id before searching, so when several views are missing only the first
    // in this order is reported; if both btnSend and etComment are absent, the error names
    // btnSend.
    missingId: {
      id = R.id.FaceLl;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // the id.
      ChatFaceView FaceLl = ViewBindings.findChildViewById(rootView, id);
      if (FaceLl == null) {
        break missingId;
      }

      id = R.id.albumLl;
      RelativeLayout albumLl = ViewBindings.findChildViewById(rootView, id);
      if (albumLl == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ShsTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnTopMore;
      AppCompatImageView btnTopMore = ViewBindings.findChildViewById(rootView, id);
      if (btnTopMore == null) {
        break missingId;
      }

      id = R.id.commentImgLl;
      RelativeLayout commentImgLl = ViewBindings.findChildViewById(rootView, id);
      if (commentImgLl == null) {
        break missingId;
      }

      id = R.id.commentLl;
      LinearLayout commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.commentRv;
      RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.contentDev;
      View contentDev = ViewBindings.findChildViewById(rootView, id);
      if (contentDev == null) {
        break missingId;
      }

      id = R.id.etComment;
      ShsEditTextView etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.faceLl;
      RelativeLayout faceLl = ViewBindings.findChildViewById(rootView, id);
      if (faceLl == null) {
        break missingId;
      }

      id = R.id.imAlbum;
      AppCompatImageView imAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imAlbum == null) {
        break missingId;
      }

      id = R.id.imCommentCancel;
      AppCompatImageView imCommentCancel = ViewBindings.findChildViewById(rootView, id);
      if (imCommentCancel == null) {
        break missingId;
      }

      id = R.id.imCommentImg;
      AppCompatImageView imCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (imCommentImg == null) {
        break missingId;
      }

      id = R.id.imFace;
      AppCompatImageView imFace = ViewBindings.findChildViewById(rootView, id);
      if (imFace == null) {
        break missingId;
      }

      id = R.id.inputTipTx;
      ShsTextView inputTipTx = ViewBindings.findChildViewById(rootView, id);
      if (inputTipTx == null) {
        break missingId;
      }

      id = R.id.sendDev;
      View sendDev = ViewBindings.findChildViewById(rootView, id);
      if (sendDev == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.soft_input_layout;
      RSoftInputLayout2 softInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (softInputLayout == null) {
        break missingId;
      }

      id = R.id.titleBack;
      RelativeLayout titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      ShsTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      ShsTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view.
      return new ActivityDynamicInfoBinding((RelativeLayout) rootView, FaceLl, albumLl, btnSend,
          btnTopMore, commentImgLl, commentLl, commentRv, contentDev, etComment, faceLl, imAlbum,
          imCommentCancel, imCommentImg, imFace, inputTipTx, sendDev, smartRefreshLayout,
          softInputLayout, titleBack, tvCommentCount, tvLikeCount);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a missing view is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

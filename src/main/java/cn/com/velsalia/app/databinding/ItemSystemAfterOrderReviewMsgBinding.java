/*
 * Gives typed access to the views of layout item_system_after_order_review_msg: a LinearLayout
 * root, two AppCompatImageView children and four ShsTextView children. inflate creates the view
 * tree and hands it to bind. bind resolves all six children by id and either returns a complete
 * holder or throws, naming the first absent view.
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

/**
 * The fields are final and assigned once in the private constructor, so each instance stays tied
 * to the tree it was bound from.
 */
public final class ItemSystemAfterOrderReviewMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imFace;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final ShsTextView tvContent;

  @NonNull
  public final ShsTextView tvOrderInfo;

  @NonNull
  public final ShsTextView tvTime;

  @NonNull
  public final ShsTextView tvTitle;

  private ItemSystemAfterOrderReviewMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imFace, @NonNull AppCompatImageView topBg,
      @NonNull ShsTextView tvContent, @NonNull ShsTextView tvOrderInfo, @NonNull ShsTextView tvTime,
      @NonNull ShsTextView tvTitle) {
    this.rootView = rootView;
    this.imFace = imFace;
    this.topBg = topBg;
    this.tvContent = tvContent;
    this.tvOrderInfo = tvOrderInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root handed to bind, which is the view a caller attaches to a container or list.
    return rootView;
  }

  @NonNull
  public static ItemSystemAfterOrderReviewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemAfterOrderReviewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. When attaching is asked for, addView below does
    // it, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_system_after_order_review_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemAfterOrderReviewMsgBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups run in the order imFace, topBg, tvContent, tvOrderInfo, tvTime, tvTitle, and the
    // first null one breaks out with id still holding its resource id. So if the layout lacks only
    // topBg, the message names topBg and the later views are never searched.
    missingId: {
      id = R.id.imFace;
      AppCompatImageView imFace = ViewBindings.findChildViewById(rootView, id);
      if (imFace == null) {
        break missingId;
      }

      id = R.id.topBg;
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ShsTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      ShsTextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShsTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSystemAfterOrderReviewMsgBinding((LinearLayout) rootView, imFace, topBg,
          tvContent, tvOrderInfo, tvTime, tvTitle);
    }
    // getResourceName gives the package:type/entry form of id, so the exception text names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_chat_bottom_gift layout, a RelativeLayout root whose seventeen child views (an
 * edit text, two RecyclerViews, ShsTextViews, layouts and plain Views) are looked up by id, so
 * code can reach each one through a typed final field. inflate turns the resource into a view tree
 * and passes its root to bind. bind resolves every child in a fixed sequence, fills giftLlRootView
 * from the root itself, and only then calls the private constructor. Any absent id stops the
 * sequence and is reported by resource name in a NullPointerException, so every field of a
 * returned instance is non-null.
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
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

@SuppressWarnings("ALL")
public final class LayoutChatBottomGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View authBottomDev;

  @NonNull
  public final ShsTextView authCountSureBtn;

  @NonNull
  public final RelativeLayout authInputLl;

  @NonNull
  public final LinearLayout bottomContentLl;

  @NonNull
  public final ShsEditTextView etAuthCount;

  @NonNull
  public final LinearLayout giftContent;

  @NonNull
  public final RelativeLayout giftCountLl;

  @NonNull
  public final RecyclerView giftCountRv;

  /**
   * Also a plain View; bind only checks that it exists.
   */
  @NonNull
  public final View giftListDismissLl;

  /**
   * Same object as rootView, not a separate child: bind assigns it from the root by cast.
   */
  @NonNull
  public final RelativeLayout giftLlRootView;

  @NonNull
  public final RecyclerView groupNameRv;

  @NonNull
  public final AppCompatImageView iconCancel;

  @NonNull
  public final ShsTextView tvAuthCount;

  @NonNull
  public final ShsTextView tvBeSendGiftCount;

  @NonNull
  public final ShsTextView tvGetGold;

  @NonNull
  public final LinearLayout tvGiftCount;

  @NonNull
  public final ShsTextView tvSend;

  @NonNull
  public final ShsTextView tvUserGold;

  /**
   * The parameter order matches bind's call. Many parameters share a type, so swapping two of the
   * same type would still compile but put the wrong views into the fields.
   */
  private LayoutChatBottomGiftBinding(@NonNull RelativeLayout rootView, @NonNull View authBottomDev,
      @NonNull ShsTextView authCountSureBtn, @NonNull RelativeLayout authInputLl,
      @NonNull LinearLayout bottomContentLl, @NonNull ShsEditTextView etAuthCount,
      @NonNull LinearLayout giftContent, @NonNull RelativeLayout giftCountLl,
      @NonNull RecyclerView giftCountRv, @NonNull View giftListDismissLl,
      @NonNull RelativeLayout giftLlRootView, @NonNull RecyclerView groupNameRv,
      @NonNull AppCompatImageView iconCancel, @NonNull ShsTextView tvAuthCount,
      @NonNull ShsTextView tvBeSendGiftCount, @NonNull ShsTextView tvGetGold,
      @NonNull LinearLayout tvGiftCount, @NonNull ShsTextView tvSend,
      @NonNull ShsTextView tvUserGold) {
    this.rootView = rootView;
    this.authBottomDev = authBottomDev;
    this.authCountSureBtn = authCountSureBtn;
    this.authInputLl = authInputLl;
    this.bottomContentLl = bottomContentLl;
    this.etAuthCount = etAuthCount;
    this.giftContent = giftContent;
    this.giftCountLl = giftCountLl;
    this.giftCountRv = giftCountRv;
    this.giftListDismissLl = giftListDismissLl;
    this.giftLlRootView = giftLlRootView;
    this.groupNameRv = groupNameRv;
    this.iconCancel = iconCancel;
    this.tvAuthCount = tvAuthCount;
    this.tvBeSendGiftCount = tvBeSendGiftCount;
    this.tvGetGold = tvGetGold;
    this.tvGiftCount = tvGiftCount;
    this.tvSend = tvSend;
    this.tvUserGold = tvUserGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBottomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBottomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root stays detached until added here, so bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_chat_bottom_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that matches the layout, not only one produced by inflate, as long as
   * its root is a RelativeLayout.
   */
  @NonNull
  public static LayoutChatBottomGiftBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each of the seventeen lookups, so at a break it holds the id just
      // searched; views already found are simply dropped when the exception is thrown.
      id = R.id.authBottomDev;
      View authBottomDev = ViewBindings.findChildViewById(rootView, id);
      if (authBottomDev == null) {
        break missingId;
      }

      id = R.id.authCountSureBtn;
      ShsTextView authCountSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (authCountSureBtn == null) {
        break missingId;
      }

      id = R.id.authInputLl;
      RelativeLayout authInputLl = ViewBindings.findChildViewById(rootView, id);
      if (authInputLl == null) {
        break missingId;
      }

      id = R.id.bottomContentLl;
      LinearLayout bottomContentLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLl == null) {
        break missingId;
      }

      id = R.id.etAuthCount;
      // Typed ShsEditTextView: a plain EditText with this id would be found by findChildViewById
      // but fail with ClassCastException at this assignment.
      ShsEditTextView etAuthCount = ViewBindings.findChildViewById(rootView, id);
      if (etAuthCount == null) {
        break missingId;
      }

      id = R.id.giftContent;
      LinearLayout giftContent = ViewBindings.findChildViewById(rootView, id);
      if (giftContent == null) {
        break missingId;
      }

      id = R.id.giftCountLl;
      RelativeLayout giftCountLl = ViewBindings.findChildViewById(rootView, id);
      if (giftCountLl == null) {
        break missingId;
      }

      id = R.id.giftCountRv;
      RecyclerView giftCountRv = ViewBindings.findChildViewById(rootView, id);
      if (giftCountRv == null) {
        break missingId;
      }

      id = R.id.giftListDismissLl;
      View giftListDismissLl = ViewBindings.findChildViewById(rootView, id);
      if (giftListDismissLl == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById looks only below
      // rootView; this step cannot fail, so it sits between lookups without a null check.
      RelativeLayout giftLlRootView = (RelativeLayout) rootView;

      id = R.id.groupNameRv;
      RecyclerView groupNameRv = ViewBindings.findChildViewById(rootView, id);
      if (groupNameRv == null) {
        break missingId;
      }

      id = R.id.iconCancel;
      AppCompatImageView iconCancel = ViewBindings.findChildViewById(rootView, id);
      if (iconCancel == null) {
        break missingId;
      }

      id = R.id.tvAuthCount;
      ShsTextView tvAuthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCount == null) {
        break missingId;
      }

      id = R.id.tvBeSendGiftCount;
      ShsTextView tvBeSendGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBeSendGiftCount == null) {
        break missingId;
      }

      id = R.id.tvGetGold;
      ShsTextView tvGetGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGold == null) {
        break missingId;
      }

      id = R.id.tvGiftCount;
      LinearLayout tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShsTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvUserGold;
      ShsTextView tvUserGold = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGold == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the root object is passed twice,
      // as rootView and as giftLlRootView.
      return new LayoutChatBottomGiftBinding((RelativeLayout) rootView, authBottomDev,
          authCountSureBtn, authInputLl, bottomContentLl, etAuthCount, giftContent, giftCountLl,
          giftCountRv, giftListDismissLl, giftLlRootView, groupNameRv, iconCancel, tvAuthCount,
          tvBeSendGiftCount, tvGetGold, tvGiftCount, tvSend, tvUserGold);
    }
    // getResourceName yields a full name of the form package:id/tvSend, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

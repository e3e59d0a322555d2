/*
 * Gives typed access to the activity_order_cancel_info layout: a RelativeLayout root and sixteen
 * child views found by id, among them a RecyclerView, an ShsEditTextView and seven ShsTextView
 * views. Both inflate overloads inflate the layout and pass its root to bind, which looks up the
 * children in field order and throws on the first absent id. Unlike the other bound fields,
 * rootBgView is not looked up but is the root itself, so the binding exposes the root both through
 * getRoot and through that field.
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

public final class ActivityOrderCancelInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ImgRecycler is only located here; the binding attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView ImgRecycler;

  @NonNull
  public final ShsTextView btnSubmit;

  @NonNull
  public final RelativeLayout contentTipLl;

  @NonNull
  public final RelativeLayout edRoastLl;

  @NonNull
  public final ShsEditTextView etReason;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final RelativeLayout reasonLl;

  /**
   * rootBgView and rootView refer to the same view object, so a change made through either, such
   * as a background, shows through the other.
   */
  @NonNull
  public final RelativeLayout rootBgView;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final LinearLayout topReasonLl;

  @NonNull
  public final ShsTextView tvFirstTitle;

  @NonNull
  public final ShsTextView tvReason;

  @NonNull
  public final ShsTextView tvSignLength;

  @NonNull
  public final ShsTextView tvTip;

  @NonNull
  public final ShsTextView tvTitPhotoCount;

  @NonNull
  public final ShsTextView tvTitle;

  /**
   * Private, so bind is the single producer; rootView and rootBgView are passed the same root.
   */
  private ActivityOrderCancelInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ImgRecycler, @NonNull ShsTextView btnSubmit,
      @NonNull RelativeLayout contentTipLl, @NonNull RelativeLayout edRoastLl,
      @NonNull ShsEditTextView etReason, @NonNull LinearLayout photoLl,
      @NonNull RelativeLayout reasonLl, @NonNull RelativeLayout rootBgView,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull LinearLayout topReasonLl, @NonNull ShsTextView tvFirstTitle,
      @NonNull ShsTextView tvReason, @NonNull ShsTextView tvSignLength, @NonNull ShsTextView tvTip,
      @NonNull ShsTextView tvTitPhotoCount, @NonNull ShsTextView tvTitle) {
    this.rootView = rootView;
    this.ImgRecycler = ImgRecycler;
    this.btnSubmit = btnSubmit;
    this.contentTipLl = contentTipLl;
    this.edRoastLl = edRoastLl;
    this.etReason = etReason;
    this.photoLl = photoLl;
    this.reasonLl = reasonLl;
    this.rootBgView = rootBgView;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.topReasonLl = topReasonLl;
    this.tvFirstTitle = tvFirstTitle;
    this.tvReason = tvReason;
    this.tvSignLength = tvSignLength;
    this.tvTip = tvTip;
    this.tvTitPhotoCount = tvTitPhotoCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCancelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCancelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent fixed at false keeps the returned view the layout root, which is what bind
    // expects; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_order_cancel_info, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCancelInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves id holding the id just searched for, which is what the code after this
    // block reports.
    missingId: {
      id = R.id.ImgRecycler;
      RecyclerView ImgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ImgRecycler == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ShsTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contentTipLl;
      RelativeLayout contentTipLl = ViewBindings.findChildViewById(rootView, id);
      if (contentTipLl == null) {
        break missingId;
      }

      id = R.id.edRoastLl;
      RelativeLayout edRoastLl = ViewBindings.findChildViewById(rootView, id);
      if (edRoastLl == null) {
        break missingId;
      }

      // The field etReason is bound to the resource id et_reason, so a missing-view message
      // reports the name et_reason, not etReason.
      id = R.id.et_reason;
      ShsEditTextView etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.photoLl;
      LinearLayout photoLl = ViewBindings.findChildViewById(rootView, id);
      if (photoLl == null) {
        break missingId;
      }

      id = R.id.reasonLl;
      RelativeLayout reasonLl = ViewBindings.findChildViewById(rootView, id);
      if (reasonLl == null) {
        break missingId;
      }

      // The root gets no lookup and no null check: it is the view bind was given, so it cannot be
      // missing, and the cast throws ClassCastException if it is not a RelativeLayout.
      RelativeLayout rootBgView = (RelativeLayout) rootView;

      id = R.id.titleBack;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleLl;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.topReasonLl;
      LinearLayout topReasonLl = ViewBindings.findChildViewById(rootView, id);
      if (topReasonLl == null) {
        break missingId;
      }

      id = R.id.tvFirstTitle;
      ShsTextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tvReason;
      ShsTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvSignLength;
      ShsTextView tvSignLength = ViewBindings.findChildViewById(rootView, id);
      if (tvSignLength == null) {
        break missingId;
      }

      id = R.id.tvTip;
      ShsTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitPhotoCount;
      ShsTextView tvTitPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitPhotoCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their view.
      return new ActivityOrderCancelInfoBinding((RelativeLayout) rootView, ImgRecycler, btnSubmit,
          contentTipLl, edRoastLl, etReason, photoLl, reasonLl, rootBgView, titleBack, titleLl,
          topReasonLl, tvFirstTitle, tvReason, tvSignLength, tvTip, tvTitPhotoCount, tvTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message identifies
    // the absent view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

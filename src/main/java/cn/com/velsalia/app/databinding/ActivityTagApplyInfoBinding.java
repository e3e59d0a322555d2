/*
 * Binds the activity_tag_apply_info layout, whose root is a LinearLayout, to typed fields. These
 * cover a title bar, an image RecyclerView, two HtmlTextView fields, ShsTextView labels and
 * btnSubmit. Each inflate overload creates the views and passes the root to bind, which resolves
 * ten required children by id in a fixed order and only then builds the binding. The private
 * constructor only stores those references, and they stay the same for the binding's lifetime.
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
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityTagApplyInfoBinding implements ViewBinding {
  /**
   * The root is held privately as a LinearLayout, the type bind casts it to, and callers reach it
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ImgRecycler;

  @NonNull
  public final LinearLayout attrsLl;

  @NonNull
  public final ShsTextView btnSubmit;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final HtmlTextView tvCondition;

  @NonNull
  public final ShsTextView tvFailReason;

  @NonNull
  public final HtmlTextView tvTagName;

  @NonNull
  public final ShsTextView tvTitPhotoCount;

  /**
   * The constructor is private, so every instance comes from bind with all ten views already
   * found.
   */
  private ActivityTagApplyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ImgRecycler, @NonNull LinearLayout attrsLl,
      @NonNull ShsTextView btnSubmit, @NonNull LinearLayout photoLl,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull HtmlTextView tvCondition, @NonNull ShsTextView tvFailReason,
      @NonNull HtmlTextView tvTagName, @NonNull ShsTextView tvTitPhotoCount) {
    this.rootView = rootView;
    this.ImgRecycler = ImgRecycler;
    this.attrsLl = attrsLl;
    this.btnSubmit = btnSubmit;
    this.photoLl = photoLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvCondition = tvCondition;
    this.tvFailReason = tvFailReason;
    this.tvTagName = tvTagName;
    this.tvTitPhotoCount = tvTitPhotoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this yields a detached tree that the caller must add to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tag_apply_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagApplyInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ImgRecycler;
      // Only descendants of rootView are searched. A view with this id but of another class fails
      // the implicit cast with ClassCastException instead of breaking out.
      RecyclerView ImgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ImgRecycler == null) {
        break missingId;
      }

      id = R.id.attrsLl;
      LinearLayout attrsLl = ViewBindings.findChildViewById(rootView, id);
      if (attrsLl == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ShsTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.photoLl;
      LinearLayout photoLl = ViewBindings.findChildViewById(rootView, id);
      if (photoLl == null) {
        break missingId;
      }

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

      id = R.id.tvCondition;
      // tvCondition and tvTagName are read as HtmlTextView, so the layout must declare that class,
      // or a subclass, for both ids.
      HtmlTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvFailReason;
      // tvFailReason is required like the others, so it must exist in the layout even when it is
      // hidden.
      ShsTextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tvTagName;
      HtmlTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.tvTitPhotoCount;
      ShsTextView tvTitPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitPhotoCount == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all ten lookups, so a missing view is reported before
      // a root of the wrong type.
      return new ActivityTagApplyInfoBinding((LinearLayout) rootView, ImgRecycler, attrsLl,
          btnSubmit, photoLl, titleBack, titleLl, tvCondition, tvFailReason, tvTagName,
          tvTitPhotoCount);
    }
    // id holds the first missing view's id, e.g. cn.com.velsalia.app:id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks follow field order, so a layout lacking both photoLl and tvFailReason reports
    // photoLl, the earlier lookup, and never reaches tvFailReason.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the activity_report layout so callers get typed references to the root
 * and fifteen public view fields instead of looking views up by id themselves. Both inflate
 * methods build the tree and end in bind, and a caller that already holds an inflated tree can
 * pass it straight to bind. bind resolves each required view in a fixed order and builds the
 * object only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first absent id. All fields are final and set once in the private constructor, so one binding
 * stays tied to one tree.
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

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and to bgRootView, so the two are
   * always identical.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ImgRecycler;

  /**
   * Not found by id like the other fields; bind fills it by casting the root itself.
   */
  @NonNull
  public final RelativeLayout bgRootView;

  @NonNull
  public final ShsTextView btnSubmit;

  @NonNull
  public final RelativeLayout contentTipLl;

  @NonNull
  public final RelativeLayout edRoastLl;

  @NonNull
  public final ShsEditTextView etReport;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final RelativeLayout reasonLl;

  @NonNull
  public final LinearLayout reportReason;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvReason;

  @NonNull
  public final ShsTextView tvSignLength;

  @NonNull
  public final ShsTextView tvSignTwoLength;

  @NonNull
  public final ShsTextView tvTitPhotoCount;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityReportBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView ImgRecycler,
      @NonNull RelativeLayout bgRootView, @NonNull ShsTextView btnSubmit,
      @NonNull RelativeLayout contentTipLl, @NonNull RelativeLayout edRoastLl,
      @NonNull ShsEditTextView etReport, @NonNull LinearLayout photoLl,
      @NonNull RelativeLayout reasonLl, @NonNull LinearLayout reportReason,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull ShsTextView tvReason, @NonNull ShsTextView tvSignLength,
      @NonNull ShsTextView tvSignTwoLength, @NonNull ShsTextView tvTitPhotoCount) {
    this.rootView = rootView;
    this.ImgRecycler = ImgRecycler;
    this.bgRootView = bgRootView;
    this.btnSubmit = btnSubmit;
    this.contentTipLl = contentTipLl;
    this.edRoastLl = edRoastLl;
    this.etReport = etReport;
    this.photoLl = photoLl;
    this.reasonLl = reasonLl;
    this.reportReason = reportReason;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvReason = tvReason;
    this.tvSignLength = tvSignLength;
    this.tvSignTwoLength = tvSignTwoLength;
    this.tvTitPhotoCount = tvTitPhotoCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and attaching is done by hand below; the parent still
    // lets it build layout params for the root. When attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as one the caller inflated itself.
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so after a break, id names the view that
    // failed. Example: if ImgRecycler and btnSubmit exist but contentTipLl does not, the break
    // happens with id equal to R.id.contentTipLl and no later lookups run.
    missingId: {
      id = R.id.ImgRecycler;
      RecyclerView ImgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ImgRecycler == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is taken by cast. A
      // root that is not a RelativeLayout throws ClassCastException here, but only after
      // ImgRecycler was found; if ImgRecycler is missing, the NullPointerException comes first.
      RelativeLayout bgRootView = (RelativeLayout) rootView;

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

      // The resource id is written et_report while the field is etReport, so a rename must change
      // both sides.
      id = R.id.et_report;
      ShsEditTextView etReport = ViewBindings.findChildViewById(rootView, id);
      if (etReport == null) {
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

      id = R.id.reportReason;
      LinearLayout reportReason = ViewBindings.findChildViewById(rootView, id);
      if (reportReason == null) {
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

      id = R.id.tvSignTwoLength;
      ShsTextView tvSignTwoLength = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTwoLength == null) {
        break missingId;
      }

      id = R.id.tvTitPhotoCount;
      ShsTextView tvTitPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitPhotoCount == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; both references point to
      // the same object.
      return new ActivityReportBinding((RelativeLayout) rootView, ImgRecycler, bgRootView, btnSubmit,
          contentTipLl, edRoastLl, etReport, photoLl, reasonLl, reportReason, titleBack, titleLl,
          tvReason, tvSignLength, tvSignTwoLength, tvTitPhotoCount);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

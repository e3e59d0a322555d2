/*
 * Keeps typed references to the views of the activity_grab_center layout, among them a
 * CirclePercentView, a RecyclerView and a SmartRefreshLayout. The two inflate overloads create the
 * tree and pass it to bind. bind checks eleven children by id in a fixed order and reports the
 * first missing one through a NullPointerException. The root RelativeLayout is held twice: as the
 * private rootView returned by getRoot and as the public bgRootView field.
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
import cn.com.velsalia.app.widget.CirclePercentView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGrabCenterBinding implements ViewBinding {
  /**
   * Set to the same object as bgRootView by bind; getRoot hands this reference out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioCancelLl;

  /**
   * This is not a separate child: bind assigns it from the root itself, so it and getRoot refer to
   * one view, and changes made through either affect both.
   */
  @NonNull
  public final RelativeLayout bgRootView;

  @NonNull
  public final RelativeLayout grabRecodeLl;

  @NonNull
  public final AppCompatImageView grabSetting;

  @NonNull
  public final AppCompatImageView imRecoding;

  @NonNull
  public final LinearLayout inRecodeLl;

  /**
   * Typed as the app's CirclePercentView, so a layout that puts a different class under this id
   * fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final CirclePercentView recordingProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvRecordTime;

  /**
   * Private, so bind is the only caller, and each argument has been checked for null before it
   * arrives here.
   */
  private ActivityGrabCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioCancelLl, @NonNull RelativeLayout bgRootView,
      @NonNull RelativeLayout grabRecodeLl, @NonNull AppCompatImageView grabSetting,
      @NonNull AppCompatImageView imRecoding, @NonNull LinearLayout inRecodeLl,
      @NonNull CirclePercentView recordingProgress, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull ShsTextView tvRecordTime) {
    this.rootView = rootView;
    this.audioCancelLl = audioCancelLl;
    this.bgRootView = bgRootView;
    this.grabRecodeLl = grabRecodeLl;
    this.grabSetting = grabSetting;
    this.imRecoding = imRecoding;
    this.inRecodeLl = inRecodeLl;
    this.recordingProgress = recordingProgress;
    this.recycler = recycler;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so bind gets the layout root and not the parent. The parent,
    // when given, still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_grab_center, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabCenterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Storing each id before its lookup lets the code after this block name the view that was
    // missing. Only the first absent view in this order is reported.
    missingId: {
      id = R.id.audioCancelLl;
      LinearLayout audioCancelLl = ViewBindings.findChildViewById(rootView, id);
      if (audioCancelLl == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than searched for, since findChildViewById
      // looks only below rootView. Because the cast runs here, before the remaining lookups, a
      // root that is not a RelativeLayout throws ClassCastException even if later children are
      // missing. A missing audioCancelLl is still reported first.
      RelativeLayout bgRootView = (RelativeLayout) rootView;

      id = R.id.grabRecodeLl;
      RelativeLayout grabRecodeLl = ViewBindings.findChildViewById(rootView, id);
      if (grabRecodeLl == null) {
        break missingId;
      }

      id = R.id.grabSetting;
      AppCompatImageView grabSetting = ViewBindings.findChildViewById(rootView, id);
      if (grabSetting == null) {
        break missingId;
      }

      id = R.id.imRecoding;
      AppCompatImageView imRecoding = ViewBindings.findChildViewById(rootView, id);
      if (imRecoding == null) {
        break missingId;
      }

      id = R.id.inRecodeLl;
      LinearLayout inRecodeLl = ViewBindings.findChildViewById(rootView, id);
      if (inRecodeLl == null) {
        break missingId;
      }

      id = R.id.recordingProgress;
      CirclePercentView recordingProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordingProgress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      id = R.id.tvRecordTime;
      ShsTextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The same root object is passed both as
      // rootView and as bgRootView.
      return new ActivityGrabCenterBinding((RelativeLayout) rootView, audioCancelLl, bgRootView,
          grabRecodeLl, grabSetting, imRecoding, inRecodeLl, recordingProgress, recycler,
          smartRefreshLayout, titleBack, titleLl, tvRecordTime);
    }
    // Resolves the numeric id to its package:id/entry name. For example, a missing recycler gives
    // a message ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

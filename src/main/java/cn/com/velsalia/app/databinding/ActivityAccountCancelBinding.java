/*
 * Binds the activity_account_cancel layout's nine required child views, several of them
 * ShsTextView or ShsEditTextView, to final fields under a RelativeLayout root. inflate creates the
 * tree and passes it to bind. bind finds each view by id in a fixed order and builds the object
 * only if none is missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityAccountCancelBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ShsTextView btnAccountCancel;

  @NonNull public final ShsEditTextView etCode;

  @NonNull public final LinearLayout recommendLl;

  @NonNull public final AppCompatImageView titleBack;

  @NonNull public final RelativeLayout titleLl;

  @NonNull public final ShsTextView tvBandingTip;

  @NonNull public final ShsTextView tvGetCode;

  @NonNull public final ShsTextView tvPhoneNum;

  @NonNull public final TextView tvTitle;

  /**
   * Reachable only through bind, which guarantees every argument is non-null.
   */
  private ActivityAccountCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull ShsTextView btnAccountCancel, @NonNull ShsEditTextView etCode,
      @NonNull LinearLayout recommendLl, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull ShsTextView tvBandingTip,
      @NonNull ShsTextView tvGetCode, @NonNull ShsTextView tvPhoneNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccountCancel = btnAccountCancel;
    this.etCode = etCode;
    this.recommendLl = recommendLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvBandingTip = tvBandingTip;
    this.tvGetCode = tvGetCode;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attach false, so the inflater returns the
    // layout root rather than the parent; attaching happens below with addView.
    View root = inflater.inflate(R.layout.activity_account_cancel, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block through break with id set to the missing view's id,
    // skipping the return.
    missingId: {
      id = R.id.btnAccountCancel;
      // The found view is cast to the declared field type, so a view that has this id but another
      // class throws ClassCastException here rather than being reported as missing.
      ShsTextView btnAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountCancel == null) {
        break missingId;
      }

      id = R.id.etCode;
      ShsEditTextView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.recommendLl;
      LinearLayout recommendLl = ViewBindings.findChildViewById(rootView, id);
      if (recommendLl == null) {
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

      id = R.id.tvBandingTip;
      ShsTextView tvBandingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBandingTip == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      ShsTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      ShsTextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all nine views are found.
      return new ActivityAccountCancelBinding((RelativeLayout) rootView, btnAccountCancel, etCode,
          recommendLl, titleBack, titleLl, tvBandingTip, tvGetCode, tvPhoneNum, tvTitle);
    }
    // Reports only the first missing id in lookup order; for example, with etCode absent, the
    // message ends in id/etCode even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the inflated view_logo_top_tip layout: a RelativeLayout root with two AppCompatImageView
 * children, topCancel and wechatLogin. Both inflate methods end in bind, and bind can also be
 * given a root inflated elsewhere. bind checks topCancel before wechatLogin, so when both are
 * missing the exception names topCancel.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class ViewLogoTopTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView topCancel;

  @NonNull
  public final AppCompatImageView wechatLogin;

  private ViewLogoTopTipBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView topCancel, @NonNull AppCompatImageView wechatLogin) {
    this.rootView = rootView;
    this.topCancel = topCancel;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the concrete RelativeLayout rather than a plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ViewLogoTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent-based layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogoTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_logo_top_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogoTopTipBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID and report it.
    int id;
    missingId: {
      id = R.id.topCancel;
      AppCompatImageView topCancel = ViewBindings.findChildViewById(rootView, id);
      if (topCancel == null) {
        break missingId;
      }

      id = R.id.wechatLogin;
      AppCompatImageView wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type fails here with a
      // ClassCastException, even when both children were found.
      return new ViewLogoTopTipBinding((RelativeLayout) rootView, topCancel, wechatLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_webview layout, which holds a title bar with back icon and title, a
 * ProgressBar, a FrameLayout found under container_webview, a plain background view and two
 * included sub-layouts. bind finds each child by id in order. For the two includes, it looks up
 * the include's root as a plain View and wraps it with that sub-layout's own binding, so the
 * netErrorLl and netLoadFailLl fields hold bindings rather than views. The first absent child ends
 * binding with a NullPointerException naming its resource.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerWebview;

  @NonNull
  public final ViewWebNetErrorBinding netErrorLl;

  @NonNull
  public final ViewWebLoadFailBinding netLoadFailLl;

  @NonNull
  public final View popDeviceBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvTitle;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerWebview, @NonNull ViewWebNetErrorBinding netErrorLl,
      @NonNull ViewWebLoadFailBinding netLoadFailLl, @NonNull View popDeviceBg,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull ShsTextView tvTitle) {
    this.rootView = rootView;
    this.containerWebview = containerWebview;
    this.netErrorLl = netErrorLl;
    this.netLoadFailLl = netLoadFailLl;
    this.popDeviceBg = popDeviceBg;
    this.progressBar = progressBar;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root; attaching is done by the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is assigned ahead of each lookup so that, after a break, it names the first child in this
    // order that was not found.
    missingId: {
      // The ids container_webview and tv_title are snake case while their fields are camel case,
      // so match the layout by id, not by field name.
      id = R.id.container_webview;
      FrameLayout containerWebview = ViewBindings.findChildViewById(rootView, id);
      if (containerWebview == null) {
        break missingId;
      }

      id = R.id.netErrorLl;
      View netErrorLl = ViewBindings.findChildViewById(rootView, id);
      if (netErrorLl == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include root is found and before later ids are
      // checked, so any exception it throws propagates from here rather than through the missingId
      // path below.
      ViewWebNetErrorBinding binding_netErrorLl = ViewWebNetErrorBinding.bind(netErrorLl);

      id = R.id.netLoadFailLl;
      View netLoadFailLl = ViewBindings.findChildViewById(rootView, id);
      if (netLoadFailLl == null) {
        break missingId;
      }
      ViewWebLoadFailBinding binding_netLoadFailLl = ViewWebLoadFailBinding.bind(netLoadFailLl);

      id = R.id.popDeviceBg;
      View popDeviceBg = ViewBindings.findChildViewById(rootView, id);
      if (popDeviceBg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tv_title;
      ShsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two arguments after containerWebview are the nested bindings, not the raw views found
      // above.
      return new ActivityWebviewBinding((RelativeLayout) rootView, containerWebview,
          binding_netErrorLl, binding_netLoadFailLl, popDeviceBg, progressBar, titleBack, titleLl,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

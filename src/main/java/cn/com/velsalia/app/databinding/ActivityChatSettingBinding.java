/*
 * Wraps the activity_chat_setting layout in a holder of typed references to six required children
 * and the root. inflate builds the view tree, attaches it to a parent on request, and hands it to
 * bind, which searches the root's descendants for each id in turn. The holder is built only when
 * every child is found. The first miss ends the search and raises an exception that names that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;

public final class ActivityChatSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cleanHistoryLl;

  @NonNull
  public final AppCompatImageView imBlack;

  @NonNull
  public final LinearLayout postBlack;

  @NonNull
  public final LinearLayout reportLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  private ActivityChatSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cleanHistoryLl, @NonNull AppCompatImageView imBlack,
      @NonNull LinearLayout postBlack, @NonNull LinearLayout reportLl,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl) {
    this.rootView = rootView;
    this.cleanHistoryLl = cleanHistoryLl;
    this.imBlack = imBlack;
    this.postBlack = postBlack;
    this.reportLl = reportLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachToParent true calls addView on
    // it directly, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view not found; if
    // cleanHistoryLl and imBlack exist but postBlack does not, the message names postBlack.
    missingId: {
      id = R.id.cleanHistoryLl;
      LinearLayout cleanHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (cleanHistoryLl == null) {
        break missingId;
      }

      id = R.id.imBlack;
      AppCompatImageView imBlack = ViewBindings.findChildViewById(rootView, id);
      if (imBlack == null) {
        break missingId;
      }

      id = R.id.postBlack;
      LinearLayout postBlack = ViewBindings.findChildViewById(rootView, id);
      if (postBlack == null) {
        break missingId;
      }

      id = R.id.reportLl;
      LinearLayout reportLl = ViewBindings.findChildViewById(rootView, id);
      if (reportLl == null) {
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

      // Only here, after all six children are found, is the root cast to RelativeLayout, so
      // another root type fails with ClassCastException.
      return new ActivityChatSettingBinding((RelativeLayout) rootView, cleanHistoryLl, imBlack,
          postBlack, reportLl, titleBack, titleLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

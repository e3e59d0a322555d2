/*
 * Binds the activity_privacy_setting layout's root and five required children to final fields. The
 * inflate overloads create the tree from the layout and pass it to bind, and bind can also wrap a
 * tree inflated elsewhere. bind either returns a binding whose every field is non-null or throws,
 * naming the first id it could not find.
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

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imTurn;

  @NonNull
  public final LinearLayout recommendLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView tvTitle;

  private ActivityPrivacySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imTurn, @NonNull LinearLayout recommendLl,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imTurn = imTurn;
    this.recommendLl = recommendLl;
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
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added below
    // instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.imTurn;
      // findChildViewById searches the views under rootView. Assigning its generic result to an
      // AppCompatImageView inserts a cast, so a view with this id but another type fails with
      // ClassCastException instead of yielding null.
      AppCompatImageView imTurn = ViewBindings.findChildViewById(rootView, id);
      if (imTurn == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root is cast to RelativeLayout to match
      // getRoot's declared return type.
      return new ActivityPrivacySettingBinding((RelativeLayout) rootView, imTurn, recommendLl,
          titleBack, titleLl, tvTitle);
    }
    // Here id still holds the failing lookup, for example R.id.tvTitle if only that view is
    // missing. Its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_about layout to typed final fields, so callers reach them
 * without repeated id lookups. Callers either use inflate, which builds the view tree and passes
 * its root to bind, or call bind on a tree that already exists. bind looks up each required child
 * by id in a fixed order and creates the object only when all sixteen are found. The first id that
 * is absent ends in a NullPointerException naming it. An instance holds no other state, and every
 * field points into the single tree under rootView.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the supplied root to RelativeLayout,
   * so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final LinearLayout channelLl;

  @NonNull public final LinearLayout checkVersionLl;

  @NonNull public final LinearLayout dynamicAddLl;

  @NonNull public final LinearLayout logOffLl;

  @NonNull public final LinearLayout privacyProtocolLl;

  @NonNull public final LinearLayout qualificationsLl;

  @NonNull public final AppCompatImageView titleBack;

  @NonNull public final RelativeLayout titleLl;

  @NonNull public final TextView tvChannelName;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvVersionName;

  @NonNull public final LinearLayout underAgeLl;

  @NonNull public final LinearLayout userAgreementLl;

  @NonNull public final LinearLayout userBehaviorLl;

  @NonNull public final LinearLayout userInfoLl;

  @NonNull public final LinearLayout userProtocolLl;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout channelLl,
      @NonNull LinearLayout checkVersionLl, @NonNull LinearLayout dynamicAddLl,
      @NonNull LinearLayout logOffLl, @NonNull LinearLayout privacyProtocolLl,
      @NonNull LinearLayout qualificationsLl, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull TextView tvChannelName, @NonNull TextView tvTitle,
      @NonNull TextView tvVersionName, @NonNull LinearLayout underAgeLl,
      @NonNull LinearLayout userAgreementLl, @NonNull LinearLayout userBehaviorLl,
      @NonNull LinearLayout userInfoLl, @NonNull LinearLayout userProtocolLl) {
    this.rootView = rootView;
    this.channelLl = channelLl;
    this.checkVersionLl = checkVersionLl;
    this.dynamicAddLl = dynamicAddLl;
    this.logOffLl = logOffLl;
    this.privacyProtocolLl = privacyProtocolLl;
    this.qualificationsLl = qualificationsLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvChannelName = tvChannelName;
    this.tvTitle = tvTitle;
    this.tvVersionName = tvVersionName;
    this.underAgeLl = underAgeLl;
    this.userAgreementLl = userAgreementLl;
    this.userBehaviorLl = userBehaviorLl;
    this.userInfoLl = userInfoLl;
    this.userProtocolLl = userProtocolLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params suited to
    // the parent's type, and makes inflate return the layout root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks past the return to the throw below, and id still
    // holds the id that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both tvTitle and
      // userInfoLl were absent, only tvTitle would be reported.
      id = R.id.channelLl;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none has this id.
      LinearLayout channelLl = ViewBindings.findChildViewById(rootView, id);
      if (channelLl == null) {
        break missingId;
      }

      id = R.id.checkVersionLl;
      LinearLayout checkVersionLl = ViewBindings.findChildViewById(rootView, id);
      if (checkVersionLl == null) {
        break missingId;
      }

      id = R.id.dynamicAddLl;
      LinearLayout dynamicAddLl = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAddLl == null) {
        break missingId;
      }

      id = R.id.logOffLl;
      LinearLayout logOffLl = ViewBindings.findChildViewById(rootView, id);
      if (logOffLl == null) {
        break missingId;
      }

      id = R.id.privacyProtocolLl;
      LinearLayout privacyProtocolLl = ViewBindings.findChildViewById(rootView, id);
      if (privacyProtocolLl == null) {
        break missingId;
      }

      id = R.id.qualificationsLl;
      LinearLayout qualificationsLl = ViewBindings.findChildViewById(rootView, id);
      if (qualificationsLl == null) {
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

      id = R.id.tvChannelName;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.underAgeLl;
      LinearLayout underAgeLl = ViewBindings.findChildViewById(rootView, id);
      if (underAgeLl == null) {
        break missingId;
      }

      id = R.id.userAgreementLl;
      LinearLayout userAgreementLl = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLl == null) {
        break missingId;
      }

      id = R.id.userBehaviorLl;
      LinearLayout userBehaviorLl = ViewBindings.findChildViewById(rootView, id);
      if (userBehaviorLl == null) {
        break missingId;
      }

      id = R.id.userInfoLl;
      LinearLayout userInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLl == null) {
        break missingId;
      }

      id = R.id.userProtocolLl;
      LinearLayout userProtocolLl = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolLl == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new ActivityAboutBinding((RelativeLayout) rootView, channelLl, checkVersionLl,
          dynamicAddLl, logOffLl, privacyProtocolLl, qualificationsLl, titleBack, titleLl,
          tvChannelName, tvTitle, tvVersionName, underAgeLl, userAgreementLl, userBehaviorLl,
          userInfoLl, userProtocolLl);
    }
    // getResourceName turns the numeric id back into its package:id/name form, for example ending
    // in id/logOffLl when that view is missing; this is the only path to the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_certification layout in a holder of typed references to its thirteen required
 * children plus the root. inflate turns the layout resource into a view tree, adds it to a parent
 * when asked, and passes it to bind. bind checks every child by id and only then builds the holder
 * through the private constructor. Because bind throws at the first absent id, every public field
 * of a returned holder is set.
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
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityCertificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView CertificationAvatar;

  @NonNull
  public final ShsTextView btnSubmit;

  @NonNull
  public final RelativeLayout certificationAgoLl;

  @NonNull
  public final RelativeLayout certificationAvatarLl;

  @NonNull
  public final ShsEditTextView etCardId;

  @NonNull
  public final ShsEditTextView etName;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final ShsTextView tvCard;

  @NonNull
  public final LinearLayout tvCardLl;

  @NonNull
  public final ShsTextView tvName;

  @NonNull
  public final LinearLayout tvNameLl;

  @NonNull
  public final LinearLayout unCertificationLl;

  /**
   * Private, so bind is the only way to get an instance, and its null checks back the NonNull
   * marks on every field.
   */
  private ActivityCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView CertificationAvatar, @NonNull ShsTextView btnSubmit,
      @NonNull RelativeLayout certificationAgoLl, @NonNull RelativeLayout certificationAvatarLl,
      @NonNull ShsEditTextView etCardId, @NonNull ShsEditTextView etName,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull ShsTextView tvCard, @NonNull LinearLayout tvCardLl, @NonNull ShsTextView tvName,
      @NonNull LinearLayout tvNameLl, @NonNull LinearLayout unCertificationLl) {
    this.rootView = rootView;
    this.CertificationAvatar = CertificationAvatar;
    this.btnSubmit = btnSubmit;
    this.certificationAgoLl = certificationAgoLl;
    this.certificationAvatarLl = certificationAvatarLl;
    this.etCardId = etCardId;
    this.etName = etName;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvCard = tvCard;
    this.tvCardLl = tvCardLl;
    this.tvName = tvName;
    this.tvNameLl = tvNameLl;
    this.unCertificationLl = unCertificationLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout params; the
    // manual addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every failed lookup into one exit: break skips the return and lands
    // on the error code, with id still set to the view that was missing.
    missingId: {
      // Lookups follow the constructor's parameter order, and the first null stops the chain, so
      // later children are not searched once an earlier one is absent.
      id = R.id.CertificationAvatar;
      AppCompatImageView CertificationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (CertificationAvatar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ShsTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.certificationAgoLl;
      RelativeLayout certificationAgoLl = ViewBindings.findChildViewById(rootView, id);
      if (certificationAgoLl == null) {
        break missingId;
      }

      id = R.id.certificationAvatarLl;
      RelativeLayout certificationAvatarLl = ViewBindings.findChildViewById(rootView, id);
      if (certificationAvatarLl == null) {
        break missingId;
      }

      // The layout ids here are et_card_id and et_name, spelled differently from the etCardId and
      // etName fields, so it is the id, not the field name, that has to exist in the layout.
      id = R.id.et_card_id;
      ShsEditTextView etCardId = ViewBindings.findChildViewById(rootView, id);
      if (etCardId == null) {
        break missingId;
      }

      id = R.id.et_name;
      ShsEditTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.tvCard;
      ShsTextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvCardLl;
      LinearLayout tvCardLl = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLl == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShsTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameLl;
      LinearLayout tvNameLl = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLl == null) {
        break missingId;
      }

      id = R.id.unCertificationLl;
      LinearLayout unCertificationLl = ViewBindings.findChildViewById(rootView, id);
      if (unCertificationLl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a root of another
      // type fails here with ClassCastException even when every child exists.
      return new ActivityCertificationBinding((RelativeLayout) rootView, CertificationAvatar,
          btnSubmit, certificationAgoLl, certificationAvatarLl, etCardId, etName, titleBack,
          titleLl, tvCard, tvCardLl, tvName, tvNameLl, unCertificationLl);
    }
    // getResourceName returns the package:type/entry form, so a missing tvName gives a message
    // ending in :id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

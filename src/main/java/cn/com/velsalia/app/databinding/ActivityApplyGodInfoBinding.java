/*
 * Binds the activity_apply_god_info layout, whose root is a LinearLayout, to fourteen typed child
 * fields, including a DashedLineView and ShsTextView and ShsEditTextView widgets. Callers obtain
 * an instance through inflate, which builds the tree and hands it on, or through bind on an
 * existing tree. bind checks every required id in a fixed order, returns the binding only when all
 * are found, and otherwise throws a NullPointerException naming the first missing id. The fields
 * are final and refer only to views inside rootView.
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
import cn.com.velsalia.app.widget.DashedLineView;
import cn.com.velsalia.app.widget.ttf.ShsEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class ActivityApplyGodInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to it; a layout with a different
   * root type fails with ClassCastException in bind.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final AppCompatImageView ImAddGameBg;

  @NonNull public final AppCompatImageView ImExp;

  @NonNull public final LinearLayout attrsLl;

  @NonNull public final ShsTextView btnSave;

  @NonNull public final ShsTextView changeTip;

  @NonNull public final RelativeLayout contentTipLl;

  @NonNull public final RelativeLayout edNameLl;

  @NonNull public final ShsEditTextView etDesc;

  @NonNull public final AppCompatImageView titleBack;

  @NonNull public final RelativeLayout titleLl;

  @NonNull public final ShsTextView tvCondition;

  @NonNull public final ShsTextView tvDescLength;

  @NonNull public final ShsTextView tvFailReason;

  @NonNull public final DashedLineView viewAddPhoto;

  private ActivityApplyGodInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ImAddGameBg, @NonNull AppCompatImageView ImExp,
      @NonNull LinearLayout attrsLl, @NonNull ShsTextView btnSave, @NonNull ShsTextView changeTip,
      @NonNull RelativeLayout contentTipLl, @NonNull RelativeLayout edNameLl,
      @NonNull ShsEditTextView etDesc, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl, @NonNull ShsTextView tvCondition,
      @NonNull ShsTextView tvDescLength, @NonNull ShsTextView tvFailReason,
      @NonNull DashedLineView viewAddPhoto) {
    this.rootView = rootView;
    this.ImAddGameBg = ImAddGameBg;
    this.ImExp = ImExp;
    this.attrsLl = attrsLl;
    this.btnSave = btnSave;
    this.changeTip = changeTip;
    this.contentTipLl = contentTipLl;
    this.edNameLl = edNameLl;
    this.etDesc = etDesc;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.tvCondition = tvCondition;
    this.tvDescLength = tvDescLength;
    this.tvFailReason = tvFailReason;
    this.viewAddPhoto = viewAddPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyGodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyGodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params matching the parent while
    // returning the layout root, which bind requires; attachment, if wanted, is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_apply_god_info, parent, false);
    // When true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyGodInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here to the throw below, with id left at the view that could not
    // be found.
    missingId: {
      // The order of lookups decides which id is reported when several are absent: ImAddGameBg is
      // checked first and viewAddPhoto last.
      id = R.id.ImAddGameBg;
      // Searches below rootView for this id and returns null if there is no match; a match of the
      // wrong class throws ClassCastException on assignment.
      AppCompatImageView ImAddGameBg = ViewBindings.findChildViewById(rootView, id);
      if (ImAddGameBg == null) {
        break missingId;
      }

      id = R.id.ImExp;
      AppCompatImageView ImExp = ViewBindings.findChildViewById(rootView, id);
      if (ImExp == null) {
        break missingId;
      }

      id = R.id.attrsLl;
      LinearLayout attrsLl = ViewBindings.findChildViewById(rootView, id);
      if (attrsLl == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ShsTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.changeTip;
      ShsTextView changeTip = ViewBindings.findChildViewById(rootView, id);
      if (changeTip == null) {
        break missingId;
      }

      id = R.id.contentTipLl;
      RelativeLayout contentTipLl = ViewBindings.findChildViewById(rootView, id);
      if (contentTipLl == null) {
        break missingId;
      }

      id = R.id.edNameLl;
      RelativeLayout edNameLl = ViewBindings.findChildViewById(rootView, id);
      if (edNameLl == null) {
        break missingId;
      }

      id = R.id.etDesc;
      ShsEditTextView etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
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
      ShsTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvDescLength;
      ShsTextView tvDescLength = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLength == null) {
        break missingId;
      }

      id = R.id.tvFailReason;
      ShsTextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.viewAddPhoto;
      // Declared as DashedLineView, so the view with this id must be that class or a subclass of
      // it.
      DashedLineView viewAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewAddPhoto == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed.
      return new ActivityApplyGodInfoBinding((LinearLayout) rootView, ImAddGameBg, ImExp, attrsLl,
          btnSave, changeTip, contentTipLl, edNameLl, etDesc, titleBack, titleLl, tvCondition,
          tvDescLength, tvFailReason, viewAddPhoto);
    }
    // getResourceName maps the int id back to its package:id/name text, so a missing tvFailReason
    // gives a message ending in id/tvFailReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

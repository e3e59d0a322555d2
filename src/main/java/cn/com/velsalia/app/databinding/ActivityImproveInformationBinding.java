/*
 * Collects typed references to the thirteen child views of the activity_improve_information
 * layout. inflate creates the tree and passes the root to bind. bind looks the children up one by
 * one in a fixed order and constructs the binding only when all are present. The first absent id
 * ends the search and is reported by resource name in a NullPointerException.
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

public final class ActivityImproveInformationBinding implements ViewBinding {
  /**
   * The tree root from bind. It is also what getRoot returns, and no other field refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShsTextView btnEnter;

  /**
   * A child of type ShsEditTextView. bind requires the view carrying this id to be of that class.
   */
  @NonNull
  public final ShsEditTextView etNickname;

  @NonNull
  public final RelativeLayout genderBoyLl;

  @NonNull
  public final RelativeLayout genderGirlLl;

  @NonNull
  public final LinearLayout genderLl;

  @NonNull
  public final AppCompatImageView imAvatar;

  @NonNull
  public final AppCompatImageView imGenderBoy;

  @NonNull
  public final AppCompatImageView imGenderGirl;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final RelativeLayout nicknameCancelLl;

  @NonNull
  public final LinearLayout nicknameLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  private ActivityImproveInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ShsTextView btnEnter, @NonNull ShsEditTextView etNickname,
      @NonNull RelativeLayout genderBoyLl, @NonNull RelativeLayout genderGirlLl,
      @NonNull LinearLayout genderLl, @NonNull AppCompatImageView imAvatar,
      @NonNull AppCompatImageView imGenderBoy, @NonNull AppCompatImageView imGenderGirl,
      @NonNull LinearLayout infoLl, @NonNull RelativeLayout nicknameCancelLl,
      @NonNull LinearLayout nicknameLl, @NonNull AppCompatImageView titleBack,
      @NonNull RelativeLayout titleLl) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.etNickname = etNickname;
    this.genderBoyLl = genderBoyLl;
    this.genderGirlLl = genderGirlLl;
    this.genderLl = genderLl;
    this.imAvatar = imAvatar;
    this.imGenderBoy = imGenderBoy;
    this.imGenderGirl = imGenderGirl;
    this.infoLl = infoLl;
    this.nicknameCancelLl = nicknameCancelLl;
    this.nicknameLl = nicknameLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImproveInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView runs only for attachToParent true, and a
    // parent must be passed in that case.
    View root = inflater.inflate(R.layout.activity_improve_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImproveInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run through findChildViewById, which never matches the root itself, so every view
      // here must be a descendant of the root.
      id = R.id.btnEnter;
      // The generic lookup assigns whatever view has the id. A view of another class throws
      // ClassCastException here instead of taking the missing-id path.
      ShsTextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.etNickname;
      ShsEditTextView etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      // Each step overwrites id first. For example, if btnEnter and etNickname exist but
      // genderBoyLl does not, id holds the genderBoyLl id when the break fires, and the remaining
      // ten ids are never checked.
      id = R.id.genderBoyLl;
      RelativeLayout genderBoyLl = ViewBindings.findChildViewById(rootView, id);
      if (genderBoyLl == null) {
        break missingId;
      }

      id = R.id.genderGirlLl;
      RelativeLayout genderGirlLl = ViewBindings.findChildViewById(rootView, id);
      if (genderGirlLl == null) {
        break missingId;
      }

      id = R.id.genderLl;
      LinearLayout genderLl = ViewBindings.findChildViewById(rootView, id);
      if (genderLl == null) {
        break missingId;
      }

      id = R.id.imAvatar;
      AppCompatImageView imAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imAvatar == null) {
        break missingId;
      }

      id = R.id.imGenderBoy;
      AppCompatImageView imGenderBoy = ViewBindings.findChildViewById(rootView, id);
      if (imGenderBoy == null) {
        break missingId;
      }

      id = R.id.imGenderGirl;
      AppCompatImageView imGenderGirl = ViewBindings.findChildViewById(rootView, id);
      if (imGenderGirl == null) {
        break missingId;
      }

      id = R.id.infoLl;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.nicknameCancelLl;
      RelativeLayout nicknameCancelLl = ViewBindings.findChildViewById(rootView, id);
      if (nicknameCancelLl == null) {
        break missingId;
      }

      id = R.id.nicknameLl;
      LinearLayout nicknameLl = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLl == null) {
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

      // The root is cast last, after all thirteen children were found. A non-RelativeLayout root
      // therefore fails with ClassCastException only at this point.
      return new ActivityImproveInformationBinding((RelativeLayout) rootView, btnEnter, etNickname,
          genderBoyLl, genderGirlLl, genderLl, imAvatar, imGenderBoy, imGenderGirl, infoLl,
          nicknameCancelLl, nicknameLl, titleBack, titleLl);
    }
    // Reached solely by break. getResourceName turns the failing id into the name used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

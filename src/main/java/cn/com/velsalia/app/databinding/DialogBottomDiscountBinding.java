/*
 * Collects the nine views of the dialog_bottom_discount layout, rooted at a LinearLayout, into
 * typed fields. Besides a title, a close icon and a ViewPager, the layout holds two parallel
 * groups, canUse and unUse, each made of a RelativeLayout, a ShsTextView and a plain View. inflate
 * builds the tree and hands it to bind. bind checks all nine ids in order and throws with the
 * first missing id's name before any instance is made.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class DialogBottomDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.attrClassName and R.id.btnCancel are also looked up by DialogBottomAttrBinding; each
   * lookup searches only under the given root, so the shared ids do not clash.
   */
  @NonNull
  public final ShsTextView attrClassName;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final RelativeLayout canUseDiscountLl;

  /**
   * Typed as View, as is imUnUseDiscount, so any view class under these ids is accepted.
   */
  @NonNull
  public final View imCanUseDiscount;

  @NonNull
  public final View imUnUseDiscount;

  @NonNull
  public final ShsTextView tvCanUseDiscount;

  @NonNull
  public final ShsTextView tvUnUseDiscount;

  @NonNull
  public final RelativeLayout unUseDiscountLl;

  /**
   * Looked up by R.id.vp_discount, the only id in this layout that does not match its field name.
   */
  @NonNull
  public final ViewPager vpDiscount;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogBottomDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull ShsTextView attrClassName, @NonNull AppCompatImageView btnCancel,
      @NonNull RelativeLayout canUseDiscountLl, @NonNull View imCanUseDiscount,
      @NonNull View imUnUseDiscount, @NonNull ShsTextView tvCanUseDiscount,
      @NonNull ShsTextView tvUnUseDiscount, @NonNull RelativeLayout unUseDiscountLl,
      @NonNull ViewPager vpDiscount) {
    this.rootView = rootView;
    this.attrClassName = attrClassName;
    this.btnCancel = btnCancel;
    this.canUseDiscountLl = canUseDiscountLl;
    this.imCanUseDiscount = imCanUseDiscount;
    this.imUnUseDiscount = imUnUseDiscount;
    this.tvCanUseDiscount = tvCanUseDiscount;
    this.tvUnUseDiscount = tvUnUseDiscount;
    this.unUseDiscountLl = unUseDiscountLl;
    this.vpDiscount = vpDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, and attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDiscountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order runs attrClassName, btnCancel, then the canUse and unUse views, and finally
    // vp_discount. Example: if only unUseDiscountLl is missing, seven views are found and
    // discarded, id is R.id.unUseDiscountLl at the break, and vp_discount is never searched.
    missingId: {
      id = R.id.attrClassName;
      ShsTextView attrClassName = ViewBindings.findChildViewById(rootView, id);
      if (attrClassName == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.canUseDiscountLl;
      RelativeLayout canUseDiscountLl = ViewBindings.findChildViewById(rootView, id);
      if (canUseDiscountLl == null) {
        break missingId;
      }

      id = R.id.imCanUseDiscount;
      View imCanUseDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imCanUseDiscount == null) {
        break missingId;
      }

      id = R.id.imUnUseDiscount;
      View imUnUseDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imUnUseDiscount == null) {
        break missingId;
      }

      id = R.id.tvCanUseDiscount;
      ShsTextView tvCanUseDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseDiscount == null) {
        break missingId;
      }

      id = R.id.tvUnUseDiscount;
      ShsTextView tvUnUseDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnUseDiscount == null) {
        break missingId;
      }

      id = R.id.unUseDiscountLl;
      RelativeLayout unUseDiscountLl = ViewBindings.findChildViewById(rootView, id);
      if (unUseDiscountLl == null) {
        break missingId;
      }

      id = R.id.vp_discount;
      ViewPager vpDiscount = ViewBindings.findChildViewById(rootView, id);
      if (vpDiscount == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the root to be a LinearLayout.
      return new DialogBottomDiscountBinding((LinearLayout) rootView, attrClassName, btnCancel,
          canUseDiscountLl, imCanUseDiscount, imUnUseDiscount, tvCanUseDiscount, tvUnUseDiscount,
          unUseDiscountLl, vpDiscount);
    }
    // Turns the id left by the break into its resource name, so the message names the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

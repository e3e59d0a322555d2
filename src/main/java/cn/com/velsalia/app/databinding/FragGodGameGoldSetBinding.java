/*
 * Gives a screen typed, non-null references to the root LinearLayout and ten child views of the
 * frag_god_game_gold_set layout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both routes end in bind, which looks up every
 * child by id in a fixed order and only then calls the private constructor. All fields are final
 * and set once, so a binding never changes which views it points to. The first id that is not
 * found ends the call with a NullPointerException rather than a partly filled binding.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class FragGodGameGoldSetBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the given view to LinearLayout, so a root of
   * another type fails there with ClassCastException, but only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShsTextView btnSubmit;

  @NonNull
  public final LinearLayout firstOrderLl;

  @NonNull
  public final AppCompatImageView imNewUserSwitch;

  @NonNull
  public final LinearLayout multipleDiscountLl;

  @NonNull
  public final LinearLayout newUserGoldLl;

  @NonNull
  public final ShsTextView tvBaseGoldTip;

  @NonNull
  public final ShsTextView tvFirstDiscount;

  @NonNull
  public final ShsTextView tvGameLevel;

  @NonNull
  public final ShsTextView tvGoldAndUnit;

  @NonNull
  public final ShsTextView tvMultipleDiscount;

  private FragGodGameGoldSetBinding(@NonNull LinearLayout rootView, @NonNull ShsTextView btnSubmit,
      @NonNull LinearLayout firstOrderLl, @NonNull AppCompatImageView imNewUserSwitch,
      @NonNull LinearLayout multipleDiscountLl, @NonNull LinearLayout newUserGoldLl,
      @NonNull ShsTextView tvBaseGoldTip, @NonNull ShsTextView tvFirstDiscount,
      @NonNull ShsTextView tvGameLevel, @NonNull ShsTextView tvGoldAndUnit,
      @NonNull ShsTextView tvMultipleDiscount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.firstOrderLl = firstOrderLl;
    this.imNewUserSwitch = imNewUserSwitch;
    this.multipleDiscountLl = multipleDiscountLl;
    this.newUserGoldLl = newUserGoldLl;
    this.tvBaseGoldTip = tvBaseGoldTip;
    this.tvFirstDiscount = tvFirstDiscount;
    this.tvGameLevel = tvGameLevel;
    this.tvGoldAndUnit = tvGoldAndUnit;
    this.tvMultipleDiscount = tvMultipleDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGodGameGoldSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the caller attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGodGameGoldSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when the caller asked to attach, so the parent only supplies layout
    // params here. Attaching is done by hand on the next line, which means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_god_game_gold_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGodGameGoldSetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which names it in the exception.
    int id;
    // For example, if tvGameLevel is absent, the first seven lookups succeed and id is left at
    // R.id.tvGameLevel. The break then skips the return, and the code after the block reports that
    // id.
    missingId: {
      id = R.id.btnSubmit;
      ShsTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.firstOrderLl;
      LinearLayout firstOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (firstOrderLl == null) {
        break missingId;
      }

      id = R.id.imNewUserSwitch;
      AppCompatImageView imNewUserSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imNewUserSwitch == null) {
        break missingId;
      }

      id = R.id.multipleDiscountLl;
      LinearLayout multipleDiscountLl = ViewBindings.findChildViewById(rootView, id);
      if (multipleDiscountLl == null) {
        break missingId;
      }

      id = R.id.newUserGoldLl;
      LinearLayout newUserGoldLl = ViewBindings.findChildViewById(rootView, id);
      if (newUserGoldLl == null) {
        break missingId;
      }

      id = R.id.tvBaseGoldTip;
      ShsTextView tvBaseGoldTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseGoldTip == null) {
        break missingId;
      }

      id = R.id.tvFirstDiscount;
      ShsTextView tvFirstDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDiscount == null) {
        break missingId;
      }

      id = R.id.tvGameLevel;
      ShsTextView tvGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLevel == null) {
        break missingId;
      }

      id = R.id.tvGoldAndUnit;
      ShsTextView tvGoldAndUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldAndUnit == null) {
        break missingId;
      }

      id = R.id.tvMultipleDiscount;
      ShsTextView tvMultipleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleDiscount == null) {
        break missingId;
      }

      return new FragGodGameGoldSetBinding((LinearLayout) rootView, btnSubmit, firstOrderLl,
          imNewUserSwitch, multipleDiscountLl, newUserGoldLl, tvBaseGoldTip, tvFirstDiscount,
          tvGameLevel, tvGoldAndUnit, tvMultipleDiscount);
    }
    // Turns the int id into its full resource name in package:type/entry form, so the message
    // reads Missing required view with ID: cn.com.velsalia.app:id/tvGameLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

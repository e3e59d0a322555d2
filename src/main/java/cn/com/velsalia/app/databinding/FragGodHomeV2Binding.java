/*
 * Binds the frag_god_home_v2 layout, whose root is a ConstraintLayout, to twenty-one public final
 * fields. Twenty of them are views: LinearLayouts, RelativeLayouts and ShsTextViews. One,
 * mineInfoTop, is a nested LayoutGodHomeTopV2Binding built from the view with that id. The flow
 * matches the other bindings: inflate creates the tree, bind looks up each id in declaration
 * order, and the private constructor stores the results. The nested binding is created in the
 * middle of that sequence, so lookups after it run only if it succeeds. A missing id ends bind
 * with a NullPointerException that carries the id's resource name.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

public final class FragGodHomeV2Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other two bindings; bind casts
   * to this type, so the layout's root must stay a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutLl;

  @NonNull
  public final LinearLayout addMoreGame;

  @NonNull
  public final LinearLayout businessManageLl;

  @NonNull
  public final LinearLayout customServiceLl;

  @NonNull
  public final LinearLayout gameManageLl;

  @NonNull
  public final LinearLayout godHomeBeginOrderLl;

  @NonNull
  public final LinearLayout godHomeCompleteOrderLl;

  @NonNull
  public final LinearLayout godHomeWorkingOrderLl;

  @NonNull
  public final LinearLayout grabLl;

  @NonNull
  public final RelativeLayout guideLl;

  @NonNull
  public final ShsTextView guideNext;

  @NonNull
  public final ShsTextView imBubble;

  /**
   * Holds a binding object, not a view, so callers reach the top section's views through this
   * field's own members, and its root through its getRoot.
   */
  @NonNull
  public final LayoutGodHomeTopV2Binding mineInfoTop;

  @NonNull
  public final RelativeLayout mineWalletLl;

  @NonNull
  public final LinearLayout roastLl;

  @NonNull
  public final LinearLayout tagApplyLl;

  @NonNull
  public final LinearLayout tipOneLl;

  @NonNull
  public final LinearLayout tipTwoLl;

  @NonNull
  public final ShsTextView tvMineGold;

  @NonNull
  public final ShsTextView tvPayOuts;

  @NonNull
  public final LinearLayout youngModelLl;

  /**
   * Twenty-two parameters in the same order as the return in bind. Many share a type, twelve of
   * them LinearLayout, so the compiler does not catch two arguments swapped.
   */
  private FragGodHomeV2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aboutLl,
      @NonNull LinearLayout addMoreGame, @NonNull LinearLayout businessManageLl,
      @NonNull LinearLayout customServiceLl, @NonNull LinearLayout gameManageLl,
      @NonNull LinearLayout godHomeBeginOrderLl, @NonNull LinearLayout godHomeCompleteOrderLl,
      @NonNull LinearLayout godHomeWorkingOrderLl, @NonNull LinearLayout grabLl,
      @NonNull RelativeLayout guideLl, @NonNull ShsTextView guideNext,
      @NonNull ShsTextView imBubble, @NonNull LayoutGodHomeTopV2Binding mineInfoTop,
      @NonNull RelativeLayout mineWalletLl, @NonNull LinearLayout roastLl,
      @NonNull LinearLayout tagApplyLl, @NonNull LinearLayout tipOneLl,
      @NonNull LinearLayout tipTwoLl, @NonNull ShsTextView tvMineGold,
      @NonNull ShsTextView tvPayOuts, @NonNull LinearLayout youngModelLl) {
    this.rootView = rootView;
    this.aboutLl = aboutLl;
    this.addMoreGame = addMoreGame;
    this.businessManageLl = businessManageLl;
    this.customServiceLl = customServiceLl;
    this.gameManageLl = gameManageLl;
    this.godHomeBeginOrderLl = godHomeBeginOrderLl;
    this.godHomeCompleteOrderLl = godHomeCompleteOrderLl;
    this.godHomeWorkingOrderLl = godHomeWorkingOrderLl;
    this.grabLl = grabLl;
    this.guideLl = guideLl;
    this.guideNext = guideNext;
    this.imBubble = imBubble;
    this.mineInfoTop = mineInfoTop;
    this.mineWalletLl = mineWalletLl;
    this.roastLl = roastLl;
    this.tagApplyLl = tagApplyLl;
    this.tipOneLl = tipOneLl;
    this.tipTwoLl = tipTwoLl;
    this.tvMineGold = tvMineGold;
    this.tvPayOuts = tvPayOuts;
    this.youngModelLl = youngModelLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGodHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGodHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps parent-derived layout params while
    // letting bind run on the detached or attached root alike.
    View root = inflater.inflate(R.layout.frag_god_home_v2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at that point throws here before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGodHomeV2Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run top to bottom. With aboutLl present but addMoreGame missing, the second check
    // breaks out and no later view, including the nested binding, is looked up.
    missingId: {
      id = R.id.aboutLl;
      LinearLayout aboutLl = ViewBindings.findChildViewById(rootView, id);
      if (aboutLl == null) {
        break missingId;
      }

      id = R.id.addMoreGame;
      LinearLayout addMoreGame = ViewBindings.findChildViewById(rootView, id);
      if (addMoreGame == null) {
        break missingId;
      }

      id = R.id.businessManageLl;
      LinearLayout businessManageLl = ViewBindings.findChildViewById(rootView, id);
      if (businessManageLl == null) {
        break missingId;
      }

      id = R.id.customServiceLl;
      LinearLayout customServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (customServiceLl == null) {
        break missingId;
      }

      id = R.id.gameManageLl;
      LinearLayout gameManageLl = ViewBindings.findChildViewById(rootView, id);
      if (gameManageLl == null) {
        break missingId;
      }

      id = R.id.godHomeBeginOrderLl;
      LinearLayout godHomeBeginOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (godHomeBeginOrderLl == null) {
        break missingId;
      }

      id = R.id.godHomeCompleteOrderLl;
      LinearLayout godHomeCompleteOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (godHomeCompleteOrderLl == null) {
        break missingId;
      }

      id = R.id.godHomeWorkingOrderLl;
      LinearLayout godHomeWorkingOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (godHomeWorkingOrderLl == null) {
        break missingId;
      }

      id = R.id.grabLl;
      LinearLayout grabLl = ViewBindings.findChildViewById(rootView, id);
      if (grabLl == null) {
        break missingId;
      }

      id = R.id.guideLl;
      RelativeLayout guideLl = ViewBindings.findChildViewById(rootView, id);
      if (guideLl == null) {
        break missingId;
      }

      id = R.id.guideNext;
      ShsTextView guideNext = ViewBindings.findChildViewById(rootView, id);
      if (guideNext == null) {
        break missingId;
      }

      id = R.id.imBubble;
      ShsTextView imBubble = ViewBindings.findChildViewById(rootView, id);
      if (imBubble == null) {
        break missingId;
      }

      id = R.id.mineInfoTop;
      // Looked up as a plain View because it is not stored directly; its only use is as the
      // argument to the nested bind on the next line.
      View mineInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoTop == null) {
        break missingId;
      }
      // Any exception thrown by LayoutGodHomeTopV2Binding.bind leaves this method directly. It
      // skips the remaining eight lookups and the missing-id message below.
      LayoutGodHomeTopV2Binding binding_mineInfoTop = LayoutGodHomeTopV2Binding.bind(mineInfoTop);

      id = R.id.mineWalletLl;
      RelativeLayout mineWalletLl = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletLl == null) {
        break missingId;
      }

      id = R.id.roastLl;
      LinearLayout roastLl = ViewBindings.findChildViewById(rootView, id);
      if (roastLl == null) {
        break missingId;
      }

      id = R.id.tagApplyLl;
      LinearLayout tagApplyLl = ViewBindings.findChildViewById(rootView, id);
      if (tagApplyLl == null) {
        break missingId;
      }

      id = R.id.tipOneLl;
      LinearLayout tipOneLl = ViewBindings.findChildViewById(rootView, id);
      if (tipOneLl == null) {
        break missingId;
      }

      id = R.id.tipTwoLl;
      LinearLayout tipTwoLl = ViewBindings.findChildViewById(rootView, id);
      if (tipTwoLl == null) {
        break missingId;
      }

      id = R.id.tvMineGold;
      ShsTextView tvMineGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGold == null) {
        break missingId;
      }

      id = R.id.tvPayOuts;
      ShsTextView tvPayOuts = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOuts == null) {
        break missingId;
      }

      id = R.id.youngModelLl;
      LinearLayout youngModelLl = ViewBindings.findChildViewById(rootView, id);
      if (youngModelLl == null) {
        break missingId;
      }

      // binding_mineInfoTop goes in the fourteenth position, where the constructor expects a
      // LayoutGodHomeTopV2Binding; the cast requires rootView to be a ConstraintLayout.
      return new FragGodHomeV2Binding((ConstraintLayout) rootView, aboutLl, addMoreGame,
          businessManageLl, customServiceLl, gameManageLl, godHomeBeginOrderLl,
          godHomeCompleteOrderLl, godHomeWorkingOrderLl, grabLl, guideLl, guideNext, imBubble,
          binding_mineInfoTop, mineWalletLl, roastLl, tagApplyLl, tipOneLl, tipTwoLl, tvMineGold,
          tvPayOuts, youngModelLl);
    }
    // Converts the id of the first failed lookup into a name such as
    // cn.com.velsalia.app:id/tipTwoLl for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the activity_god_gameinfo_v2 layout so callers skip
 * repeated id lookups. Both inflate overloads create the view tree and hand it to bind. bind can
 * also be used alone on a tree inflated elsewhere. It resolves each required child by id in a
 * fixed order and calls the private constructor only once all are found. If any child is missing,
 * bind stops at the first gap and throws a NullPointerException naming that id, so a returned
 * binding has every field set.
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

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the
 * single view tree it was built from.
 */
public final class ActivityGodGameinfoV2Binding implements ViewBinding {
  /**
   * This is the outermost view of the layout, kept private and exposed only through getRoot. bind
   * casts it to RelativeLayout, so a layout whose root is another type fails with
   * ClassCastException, but only after every child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstOrderLl;

  @NonNull
  public final RelativeLayout gameGoldSetLl;

  @NonNull
  public final RelativeLayout gameInfoLl;

  @NonNull
  public final RelativeLayout guideLl;

  @NonNull
  public final ShsTextView guideNext;

  /**
   * Declared as plain View, so the lookup accepts any view class placed under this id; callers
   * needing a subtype must cast it themselves.
   */
  @NonNull
  public final View imGameGold;

  @NonNull
  public final View imGameInfo;

  @NonNull
  public final AppCompatImageView imNewUserSwitch;

  @NonNull
  public final LinearLayout multipleDiscountLl;

  @NonNull
  public final LinearLayout newUserGoldLl;

  @NonNull
  public final RelativeLayout tipContent;

  @NonNull
  public final LinearLayout tipTop;

  @NonNull
  public final LinearLayout tipTwoLl;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final ShsTextView tvBaseGoldTip;

  @NonNull
  public final ShsTextView tvFirstDiscount;

  @NonNull
  public final ShsTextView tvGameGold;

  @NonNull
  public final ShsTextView tvGameInfo;

  @NonNull
  public final ShsTextView tvGameLevel;

  @NonNull
  public final ShsTextView tvGameName;

  @NonNull
  public final ShsTextView tvGoldAndUnit;

  @NonNull
  public final ShsTextView tvMultipleDiscount;

  @NonNull
  public final ViewPager vpGodGame;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityGodGameinfoV2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstOrderLl, @NonNull RelativeLayout gameGoldSetLl,
      @NonNull RelativeLayout gameInfoLl, @NonNull RelativeLayout guideLl,
      @NonNull ShsTextView guideNext, @NonNull View imGameGold, @NonNull View imGameInfo,
      @NonNull AppCompatImageView imNewUserSwitch, @NonNull LinearLayout multipleDiscountLl,
      @NonNull LinearLayout newUserGoldLl, @NonNull RelativeLayout tipContent,
      @NonNull LinearLayout tipTop, @NonNull LinearLayout tipTwoLl,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull LinearLayout topLl, @NonNull ShsTextView tvBaseGoldTip,
      @NonNull ShsTextView tvFirstDiscount, @NonNull ShsTextView tvGameGold,
      @NonNull ShsTextView tvGameInfo, @NonNull ShsTextView tvGameLevel,
      @NonNull ShsTextView tvGameName, @NonNull ShsTextView tvGoldAndUnit,
      @NonNull ShsTextView tvMultipleDiscount, @NonNull ViewPager vpGodGame) {
    this.rootView = rootView;
    this.firstOrderLl = firstOrderLl;
    this.gameGoldSetLl = gameGoldSetLl;
    this.gameInfoLl = gameInfoLl;
    this.guideLl = guideLl;
    this.guideNext = guideNext;
    this.imGameGold = imGameGold;
    this.imGameInfo = imGameInfo;
    this.imNewUserSwitch = imNewUserSwitch;
    this.multipleDiscountLl = multipleDiscountLl;
    this.newUserGoldLl = newUserGoldLl;
    this.tipContent = tipContent;
    this.tipTop = tipTop;
    this.tipTwoLl = tipTwoLl;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.topLl = topLl;
    this.tvBaseGoldTip = tvBaseGoldTip;
    this.tvFirstDiscount = tvFirstDiscount;
    this.tvGameGold = tvGameGold;
    this.tvGameInfo = tvGameInfo;
    this.tvGameLevel = tvGameLevel;
    this.tvGameName = tvGameName;
    this.tvGoldAndUnit = tvGoldAndUnit;
    this.tvMultipleDiscount = tvMultipleDiscount;
    this.vpGodGame = vpGodGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGodGameinfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's own
    // layout size attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGodGameinfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent only
    // supplies the root's LayoutParams. Attaching is done by hand below so that bind receives the
    // layout's own root; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_god_gameinfo_v2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGodGameinfoV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup stores its id before searching and breaks out of this labeled block on a null
    // result. Falling out of the block therefore means the id last stored is the missing one. Only
    // the first gap in this order is reported, even if later views are absent too.
    missingId: {
      id = R.id.firstOrderLl;
      // The generic result is cast to the local's type, so a view that has this id but a different
      // class fails here with ClassCastException instead of the missing-view error.
      LinearLayout firstOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (firstOrderLl == null) {
        break missingId;
      }

      id = R.id.gameGoldSetLl;
      RelativeLayout gameGoldSetLl = ViewBindings.findChildViewById(rootView, id);
      if (gameGoldSetLl == null) {
        break missingId;
      }

      id = R.id.gameInfoLl;
      RelativeLayout gameInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoLl == null) {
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

      id = R.id.imGameGold;
      View imGameGold = ViewBindings.findChildViewById(rootView, id);
      if (imGameGold == null) {
        break missingId;
      }

      id = R.id.imGameInfo;
      View imGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (imGameInfo == null) {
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

      id = R.id.tipContent;
      RelativeLayout tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tipTop;
      LinearLayout tipTop = ViewBindings.findChildViewById(rootView, id);
      if (tipTop == null) {
        break missingId;
      }

      id = R.id.tipTwoLl;
      LinearLayout tipTwoLl = ViewBindings.findChildViewById(rootView, id);
      if (tipTwoLl == null) {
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

      id = R.id.topLl;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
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

      id = R.id.tvGameGold;
      ShsTextView tvGameGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGameGold == null) {
        break missingId;
      }

      id = R.id.tvGameInfo;
      ShsTextView tvGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfo == null) {
        break missingId;
      }

      id = R.id.tvGameLevel;
      ShsTextView tvGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLevel == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      ShsTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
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

      id = R.id.vpGodGame;
      ViewPager vpGodGame = ViewBindings.findChildViewById(rootView, id);
      if (vpGodGame == null) {
        break missingId;
      }

      // Reached only when all twenty-five child lookups succeeded. The root cast happens only at
      // this point, so a wrongly typed root is caught after the children are confirmed.
      return new ActivityGodGameinfoV2Binding((RelativeLayout) rootView, firstOrderLl, gameGoldSetLl,
          gameInfoLl, guideLl, guideNext, imGameGold, imGameInfo, imNewUserSwitch, multipleDiscountLl,
          newUserGoldLl, tipContent, tipTop, tipTwoLl, titleBack, titleLl, topLl, tvBaseGoldTip,
          tvFirstDiscount, tvGameGold, tvGameInfo, tvGameLevel, tvGameName, tvGoldAndUnit,
          tvMultipleDiscount, vpGodGame);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry. For example,
    // a missing tvGameName produces a message ending in id/tvGameName, which is easier to match to
    // the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return of bind and of both
    // inflate overloads true, and makes a layout mismatch fail at binding time rather than at the
    // first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

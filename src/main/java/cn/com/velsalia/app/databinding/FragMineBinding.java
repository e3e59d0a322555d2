/*
 * Wraps the frag_mine view tree so fragment code can reach its named children through typed final
 * fields instead of repeated view lookups. Both inflate overloads build the tree and hand its root
 * to bind. bind looks up each child by id in a fixed order and binds the nested mineInfoTop
 * section through LayoutMineTopBinding. Only then does it call the private constructor. If any
 * lookup fails, bind throws before an instance exists, so every field of a FragMineBinding that
 * exists is set.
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

public final class FragMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout InviteLl;

  @NonNull
  public final LinearLayout YoungModelLl;

  @NonNull
  public final LinearLayout aboutLl;

  @NonNull
  public final LinearLayout allOrderLl;

  @NonNull
  public final LinearLayout comeBeGodLl;

  @NonNull
  public final LinearLayout customServiceLl;

  @NonNull
  public final LinearLayout discountLl;

  @NonNull
  public final ShsTextView imBubble;

  /**
   * Holds a nested binding rather than a view: the child found under R.id.mineInfoTop is passed to
   * LayoutMineTopBinding.bind, and its own children are reached through this object.
   */
  @NonNull
  public final LayoutMineTopBinding mineInfoTop;

  @NonNull
  public final RelativeLayout mineWalletLl;

  @NonNull
  public final LinearLayout myFansLl;

  @NonNull
  public final LinearLayout myFollowLl;

  @NonNull
  public final LinearLayout orderInfoLl;

  @NonNull
  public final LinearLayout roastLl;

  @NonNull
  public final ShsTextView tvMineGold;

  @NonNull
  public final LinearLayout vipCenterLl;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null;
   * the argument order must match the order bind passes them in.
   */
  private FragMineBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout InviteLl,
      @NonNull LinearLayout YoungModelLl, @NonNull LinearLayout aboutLl,
      @NonNull LinearLayout allOrderLl, @NonNull LinearLayout comeBeGodLl,
      @NonNull LinearLayout customServiceLl, @NonNull LinearLayout discountLl,
      @NonNull ShsTextView imBubble, @NonNull LayoutMineTopBinding mineInfoTop,
      @NonNull RelativeLayout mineWalletLl, @NonNull LinearLayout myFansLl,
      @NonNull LinearLayout myFollowLl, @NonNull LinearLayout orderInfoLl,
      @NonNull LinearLayout roastLl, @NonNull ShsTextView tvMineGold,
      @NonNull LinearLayout vipCenterLl) {
    this.rootView = rootView;
    this.InviteLl = InviteLl;
    this.YoungModelLl = YoungModelLl;
    this.aboutLl = aboutLl;
    this.allOrderLl = allOrderLl;
    this.comeBeGodLl = comeBeGodLl;
    this.customServiceLl = customServiceLl;
    this.discountLl = discountLl;
    this.imBubble = imBubble;
    this.mineInfoTop = mineInfoTop;
    this.mineWalletLl = mineWalletLl;
    this.myFansLl = myFansLl;
    this.myFollowLl = myFollowLl;
    this.orderInfoLl = orderInfoLl;
    this.roastLl = roastLl;
    this.tvMineGold = tvMineGold;
    this.vipCenterLl = vipCenterLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the layout's own root; the parent is still passed so the root's layout params are resolved
    // against it.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // naming the first missing view. If aboutLl and roastLl were both absent, the exception would
    // name aboutLl because it is checked earlier.
    missingId: {
      id = R.id.InviteLl;
      LinearLayout InviteLl = ViewBindings.findChildViewById(rootView, id);
      if (InviteLl == null) {
        break missingId;
      }

      id = R.id.YoungModelLl;
      LinearLayout YoungModelLl = ViewBindings.findChildViewById(rootView, id);
      if (YoungModelLl == null) {
        break missingId;
      }

      id = R.id.aboutLl;
      LinearLayout aboutLl = ViewBindings.findChildViewById(rootView, id);
      if (aboutLl == null) {
        break missingId;
      }

      id = R.id.allOrderLl;
      LinearLayout allOrderLl = ViewBindings.findChildViewById(rootView, id);
      if (allOrderLl == null) {
        break missingId;
      }

      id = R.id.comeBeGodLl;
      LinearLayout comeBeGodLl = ViewBindings.findChildViewById(rootView, id);
      if (comeBeGodLl == null) {
        break missingId;
      }

      id = R.id.customServiceLl;
      LinearLayout customServiceLl = ViewBindings.findChildViewById(rootView, id);
      if (customServiceLl == null) {
        break missingId;
      }

      id = R.id.discountLl;
      LinearLayout discountLl = ViewBindings.findChildViewById(rootView, id);
      if (discountLl == null) {
        break missingId;
      }

      id = R.id.imBubble;
      ShsTextView imBubble = ViewBindings.findChildViewById(rootView, id);
      if (imBubble == null) {
        break missingId;
      }

      id = R.id.mineInfoTop;
      View mineInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (mineInfoTop == null) {
        break missingId;
      }
      // The included section is bound only after its container was found. A missing container is
      // reported by this method, while missing views inside it are reported by
      // LayoutMineTopBinding.bind itself.
      LayoutMineTopBinding binding_mineInfoTop = LayoutMineTopBinding.bind(mineInfoTop);

      id = R.id.mineWalletLl;
      RelativeLayout mineWalletLl = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletLl == null) {
        break missingId;
      }

      id = R.id.myFansLl;
      LinearLayout myFansLl = ViewBindings.findChildViewById(rootView, id);
      if (myFansLl == null) {
        break missingId;
      }

      id = R.id.myFollowLl;
      LinearLayout myFollowLl = ViewBindings.findChildViewById(rootView, id);
      if (myFollowLl == null) {
        break missingId;
      }

      id = R.id.orderInfoLl;
      LinearLayout orderInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLl == null) {
        break missingId;
      }

      id = R.id.roastLl;
      LinearLayout roastLl = ViewBindings.findChildViewById(rootView, id);
      if (roastLl == null) {
        break missingId;
      }

      id = R.id.tvMineGold;
      ShsTextView tvMineGold = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGold == null) {
        break missingId;
      }

      id = R.id.vipCenterLl;
      LinearLayout vipCenterLl = ViewBindings.findChildViewById(rootView, id);
      if (vipCenterLl == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; returning here is what skips the throw
      // below.
      return new FragMineBinding((ConstraintLayout) rootView, InviteLl, YoungModelLl, aboutLl,
          allOrderLl, comeBeGodLl, customServiceLl, discountLl, imBubble, binding_mineInfoTop,
          mineWalletLl, myFansLl, myFollowLl, orderInfoLl, roastLl, tvMineGold, vipCenterLl);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // shows which frag_mine id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the activity_order_info layout into one object that holds a typed reference to each view
 * in it that has an ID. The caller either inflates the layout through one of the two inflate
 * methods or passes an existing view tree to bind. Both ways end in bind, which looks up every
 * required child by resource ID. If all are found, it passes them to the private constructor. If
 * one is missing, it throws, naming the first missing ID. The fields are final and public, so
 * after construction the object is a fixed, read-only map from layout IDs to views, and getRoot
 * hands back the top of the tree.
 */
package cn.com.velsalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

/**
 * Implements ViewBinding, so getRoot must give back the top view. The constructor is private, so
 * bind is the only way to build an instance, and an instance exists only if every required child
 * was found with the expected type.
 */
public final class ActivityOrderInfoBinding implements ViewBinding {
  /**
   * Holds the top of the tree, which bind requires to be a RelativeLayout. The same object is also
   * stored in bgRootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first child bind looks up, before the root is cast. If it is missing, a
   * missing-view error is reported even when the root is not a RelativeLayout at all.
   */
  @NonNull
  public final LinearLayout VipDiscountLl;

  /**
   * Not looked up by ID. bind fills it by casting the view it was given, so it always refers to
   * the same object as rootView.
   */
  @NonNull
  public final RelativeLayout bgRootView;

  @NonNull
  public final LinearLayout bottomAction1ll;

  @NonNull
  public final LinearLayout bottomAction2ll;

  @NonNull
  public final ShsTextView btnAfterSale;

  @NonNull
  public final ShsTextView btnCancelOrder;

  @NonNull
  public final ShsTextView btnCancelOrder2;

  @NonNull
  public final ShsTextView btnCancelOrder3;

  @NonNull
  public final ShsTextView btnChatToGod;

  @NonNull
  public final ShsTextView btnCommend;

  @NonNull
  public final ShsTextView btnDelOrder;

  @NonNull
  public final ShsTextView btnDelOrder2;

  @NonNull
  public final ShsTextView btnEndOrder;

  @NonNull
  public final ShsTextView btnOpenGame;

  @NonNull
  public final ShsTextView btnPauseOrder;

  @NonNull
  public final ShsTextView btnStarOrder;

  /**
   * Typed as ImageView, unlike most of the btn fields, which are ShsTextView. The layout's view
   * under this ID must be an ImageView or a subclass of one, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView btnToChat;

  @NonNull
  public final ShsTextView btnUserEndOrder;

  @NonNull
  public final LinearLayout centerInfoLl;

  @NonNull
  public final ShsTextView couponName;

  @NonNull
  public final LinearLayout discountLl;

  @NonNull
  public final LinearLayout goldBottomActionLl;

  @NonNull
  public final ImageView imGameAvatar;

  @NonNull
  public final ImageView imUserAvatar;

  @NonNull
  public final LinearLayout orderActionLl;

  @NonNull
  public final LinearLayout platformDiscount;

  @NonNull
  public final LinearLayout reallyGotGoldLl;

  @NonNull
  public final LinearLayout reallyPayLl;

  @NonNull
  public final LinearLayout servedTimeLl;

  @NonNull
  public final ShsTextView serviceGoldAndUnit;

  /**
   * Needs an AppCompatImageView or a subclass in the layout. A plain ImageView under this ID would
   * make the typed assignment in bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatImageView titleBack;

  /**
   * A RelativeLayout found by ID inside the tree. It is a different view from rootView and
   * bgRootView, which are both the root itself.
   */
  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final LinearLayout topInfoLl;

  @NonNull
  public final ShsTextView tvBeDiscountGold;

  @NonNull
  public final ShsTextView tvCouponDiscountGold;

  @NonNull
  public final ShsTextView tvFirstDiscount;

  @NonNull
  public final ShsTextView tvGameName;

  @NonNull
  public final ShsTextView tvOrderCancelReason;

  @NonNull
  public final ShsTextView tvOrderCancelUser;

  @NonNull
  public final ShsTextView tvOrderCreateTime;

  @NonNull
  public final ShsTextView tvOrderGold;

  @NonNull
  public final ShsTextView tvOrderId;

  @NonNull
  public final ShsTextView tvOrderRemark;

  @NonNull
  public final ShsTextView tvOrderStatus;

  @NonNull
  public final ShsTextView tvPayTime;

  @NonNull
  public final ShsTextView tvReallyGotGold;

  @NonNull
  public final ShsTextView tvReallyOrderGold;

  @NonNull
  public final ShsTextView tvSecondDiscount;

  @NonNull
  public final ShsTextView tvServedTime;

  @NonNull
  public final ShsTextView tvUserLevel;

  @NonNull
  public final ShsTextView tvUserName;

  @NonNull
  public final ShsTextView tvVipCouponDiscountGold;

  @NonNull
  public final LinearLayout viewCancelReasonLl;

  @NonNull
  public final LinearLayout viewCancelUserLl;

  @NonNull
  public final ShsTextView vipCouponName;

  private ActivityOrderInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout VipDiscountLl, @NonNull RelativeLayout bgRootView,
      @NonNull LinearLayout bottomAction1ll, @NonNull LinearLayout bottomAction2ll,
      @NonNull ShsTextView btnAfterSale, @NonNull ShsTextView btnCancelOrder,
      @NonNull ShsTextView btnCancelOrder2, @NonNull ShsTextView btnCancelOrder3,
      @NonNull ShsTextView btnChatToGod, @NonNull ShsTextView btnCommend,
      @NonNull ShsTextView btnDelOrder, @NonNull ShsTextView btnDelOrder2,
      @NonNull ShsTextView btnEndOrder, @NonNull ShsTextView btnOpenGame,
      @NonNull ShsTextView btnPauseOrder, @NonNull ShsTextView btnStarOrder,
      @NonNull ImageView btnToChat, @NonNull ShsTextView btnUserEndOrder,
      @NonNull LinearLayout centerInfoLl, @NonNull ShsTextView couponName,
      @NonNull LinearLayout discountLl, @NonNull LinearLayout goldBottomActionLl,
      @NonNull ImageView imGameAvatar, @NonNull ImageView imUserAvatar,
      @NonNull LinearLayout orderActionLl, @NonNull LinearLayout platformDiscount,
      @NonNull LinearLayout reallyGotGoldLl, @NonNull LinearLayout reallyPayLl,
      @NonNull LinearLayout servedTimeLl, @NonNull ShsTextView serviceGoldAndUnit,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLl,
      @NonNull LinearLayout topInfoLl, @NonNull ShsTextView tvBeDiscountGold,
      @NonNull ShsTextView tvCouponDiscountGold, @NonNull ShsTextView tvFirstDiscount,
      @NonNull ShsTextView tvGameName, @NonNull ShsTextView tvOrderCancelReason,
      @NonNull ShsTextView tvOrderCancelUser, @NonNull ShsTextView tvOrderCreateTime,
      @NonNull ShsTextView tvOrderGold, @NonNull ShsTextView tvOrderId,
      @NonNull ShsTextView tvOrderRemark, @NonNull ShsTextView tvOrderStatus,
      @NonNull ShsTextView tvPayTime, @NonNull ShsTextView tvReallyGotGold,
      @NonNull ShsTextView tvReallyOrderGold, @NonNull ShsTextView tvSecondDiscount,
      @NonNull ShsTextView tvServedTime, @NonNull ShsTextView tvUserLevel,
      @NonNull ShsTextView tvUserName, @NonNull ShsTextView tvVipCouponDiscountGold,
      @NonNull LinearLayout viewCancelReasonLl, @NonNull LinearLayout viewCancelUserLl,
      @NonNull ShsTextView vipCouponName) {
    // Receives the same object as bgRootView, because bind passes the cast root view for both
    // parameters.
    this.rootView = rootView;
    this.VipDiscountLl = VipDiscountLl;
    this.bgRootView = bgRootView;
    this.bottomAction1ll = bottomAction1ll;
    this.bottomAction2ll = bottomAction2ll;
    this.btnAfterSale = btnAfterSale;
    this.btnCancelOrder = btnCancelOrder;
    this.btnCancelOrder2 = btnCancelOrder2;
    this.btnCancelOrder3 = btnCancelOrder3;
    this.btnChatToGod = btnChatToGod;
    this.btnCommend = btnCommend;
    this.btnDelOrder = btnDelOrder;
    this.btnDelOrder2 = btnDelOrder2;
    this.btnEndOrder = btnEndOrder;
    this.btnOpenGame = btnOpenGame;
    this.btnPauseOrder = btnPauseOrder;
    this.btnStarOrder = btnStarOrder;
    this.btnToChat = btnToChat;
    this.btnUserEndOrder = btnUserEndOrder;
    this.centerInfoLl = centerInfoLl;
    this.couponName = couponName;
    this.discountLl = discountLl;
    this.goldBottomActionLl = goldBottomActionLl;
    this.imGameAvatar = imGameAvatar;
    this.imUserAvatar = imUserAvatar;
    this.orderActionLl = orderActionLl;
    this.platformDiscount = platformDiscount;
    this.reallyGotGoldLl = reallyGotGoldLl;
    this.reallyPayLl = reallyPayLl;
    this.servedTimeLl = servedTimeLl;
    this.serviceGoldAndUnit = serviceGoldAndUnit;
    this.titleBack = titleBack;
    this.titleLl = titleLl;
    this.topInfoLl = topInfoLl;
    this.tvBeDiscountGold = tvBeDiscountGold;
    this.tvCouponDiscountGold = tvCouponDiscountGold;
    this.tvFirstDiscount = tvFirstDiscount;
    this.tvGameName = tvGameName;
    this.tvOrderCancelReason = tvOrderCancelReason;
    this.tvOrderCancelUser = tvOrderCancelUser;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderGold = tvOrderGold;
    this.tvOrderId = tvOrderId;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayTime = tvPayTime;
    this.tvReallyGotGold = tvReallyGotGold;
    this.tvReallyOrderGold = tvReallyOrderGold;
    this.tvSecondDiscount = tvSecondDiscount;
    this.tvServedTime = tvServedTime;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvVipCouponDiscountGold = tvVipCouponDiscountGold;
    this.viewCancelReasonLl = viewCancelReasonLl;
    this.viewCancelUserLl = viewCancelUserLl;
    this.vipCouponName = vipCouponName;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater has no container
   * to build layout params from, so the root's layout_ attributes take effect only once the caller
   * adds the view to a container.
   */
  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because the view is added to it with
   * addView.
   */
  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. With true,
    // LayoutInflater would return the parent instead of the inflated layout, and bind would then
    // be searching from the wrong root. Passing parent here still lets the root's layout params be
    // made for that container.
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after any attachment, so the returned object points at the same views that are
    // now in the parent.
    return bind(root);
  }

  /**
   * The given view must be the root of an activity_order_info tree and must be a RelativeLayout.
   * It returns a fully filled binding, or it throws on the first required child that cannot be
   * found.
   */
  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the
    // lookup and its resource name is reported.
    int id;
    // A labeled block takes the place of an early return. Each failed lookup breaks out of the
    // block, which skips the constructor call and lands on the error code at the end, with id
    // still holding the ID that failed.
    missingId: {
      // id is assigned before every lookup, not after, so after a break it names the lookup that
      // failed. For example, if tvOrderId is the first one absent, id equals R.id.tvOrderId when
      // control reaches the error code.
      id = R.id.VipDiscountLl;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // return type is cast to the declared local type at the assignment, so a view of the wrong
      // class throws ClassCastException here instead of giving null.
      LinearLayout VipDiscountLl = ViewBindings.findChildViewById(rootView, id);
      if (VipDiscountLl == null) {
        break missingId;
      }

      // Only runs after VipDiscountLl has been found. A root that is not a RelativeLayout fails
      // here with ClassCastException, not through the missing-view path.
      RelativeLayout bgRootView = (RelativeLayout) rootView;

      id = R.id.bottomAction1ll;
      LinearLayout bottomAction1ll = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction1ll == null) {
        break missingId;
      }

      id = R.id.bottomAction2ll;
      LinearLayout bottomAction2ll = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction2ll == null) {
        break missingId;
      }

      id = R.id.btnAfterSale;
      ShsTextView btnAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (btnAfterSale == null) {
        break missingId;
      }

      id = R.id.btnCancelOrder;
      ShsTextView btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btnCancelOrder2;
      ShsTextView btnCancelOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder2 == null) {
        break missingId;
      }

      id = R.id.btnCancelOrder3;
      ShsTextView btnCancelOrder3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder3 == null) {
        break missingId;
      }

      id = R.id.btnChatToGod;
      ShsTextView btnChatToGod = ViewBindings.findChildViewById(rootView, id);
      if (btnChatToGod == null) {
        break missingId;
      }

      id = R.id.btnCommend;
      ShsTextView btnCommend = ViewBindings.findChildViewById(rootView, id);
      if (btnCommend == null) {
        break missingId;
      }

      id = R.id.btnDelOrder;
      ShsTextView btnDelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnDelOrder == null) {
        break missingId;
      }

      id = R.id.btnDelOrder2;
      ShsTextView btnDelOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelOrder2 == null) {
        break missingId;
      }

      id = R.id.btnEndOrder;
      ShsTextView btnEndOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnEndOrder == null) {
        break missingId;
      }

      id = R.id.btnOpenGame;
      ShsTextView btnOpenGame = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGame == null) {
        break missingId;
      }

      id = R.id.btnPauseOrder;
      ShsTextView btnPauseOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPauseOrder == null) {
        break missingId;
      }

      id = R.id.btnStarOrder;
      ShsTextView btnStarOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnStarOrder == null) {
        break missingId;
      }

      // The lookup result is assigned to an ImageView. Any subclass in the layout passes, but a
      // view of an unrelated class under this ID throws at this assignment.
      id = R.id.btnToChat;
      ImageView btnToChat = ViewBindings.findChildViewById(rootView, id);
      if (btnToChat == null) {
        break missingId;
      }

      id = R.id.btnUserEndOrder;
      ShsTextView btnUserEndOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnUserEndOrder == null) {
        break missingId;
      }

      id = R.id.centerInfoLl;
      LinearLayout centerInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (centerInfoLl == null) {
        break missingId;
      }

      id = R.id.couponName;
      ShsTextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.discountLl;
      LinearLayout discountLl = ViewBindings.findChildViewById(rootView, id);
      if (discountLl == null) {
        break missingId;
      }

      id = R.id.goldBottomActionLl;
      LinearLayout goldBottomActionLl = ViewBindings.findChildViewById(rootView, id);
      if (goldBottomActionLl == null) {
        break missingId;
      }

      id = R.id.imGameAvatar;
      ImageView imGameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imGameAvatar == null) {
        break missingId;
      }

      id = R.id.imUserAvatar;
      ImageView imUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imUserAvatar == null) {
        break missingId;
      }

      id = R.id.orderActionLl;
      LinearLayout orderActionLl = ViewBindings.findChildViewById(rootView, id);
      if (orderActionLl == null) {
        break missingId;
      }

      id = R.id.platformDiscount;
      LinearLayout platformDiscount = ViewBindings.findChildViewById(rootView, id);
      if (platformDiscount == null) {
        break missingId;
      }

      id = R.id.reallyGotGoldLl;
      LinearLayout reallyGotGoldLl = ViewBindings.findChildViewById(rootView, id);
      if (reallyGotGoldLl == null) {
        break missingId;
      }

      id = R.id.reallyPayLl;
      LinearLayout reallyPayLl = ViewBindings.findChildViewById(rootView, id);
      if (reallyPayLl == null) {
        break missingId;
      }

      id = R.id.servedTimeLl;
      LinearLayout servedTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (servedTimeLl == null) {
        break missingId;
      }

      id = R.id.serviceGoldAndUnit;
      ShsTextView serviceGoldAndUnit = ViewBindings.findChildViewById(rootView, id);
      if (serviceGoldAndUnit == null) {
        break missingId;
      }

      // Assigning to AppCompatImageView makes this the strictest type check among the image
      // lookups. A layout that swaps in a plain ImageView breaks binding at this line.
      id = R.id.titleBack;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // Although it shares the RelativeLayout type with the root, this is a separate child found
      // by its own ID. A missing titleLl reports its own name, not the root's.
      id = R.id.titleLl;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.topInfoLl;
      LinearLayout topInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLl == null) {
        break missingId;
      }

      id = R.id.tvBeDiscountGold;
      ShsTextView tvBeDiscountGold = ViewBindings.findChildViewById(rootView, id);
      if (tvBeDiscountGold == null) {
        break missingId;
      }

      id = R.id.tvCouponDiscountGold;
      ShsTextView tvCouponDiscountGold = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountGold == null) {
        break missingId;
      }

      id = R.id.tvFirstDiscount;
      ShsTextView tvFirstDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDiscount == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      ShsTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvOrderCancelReason;
      ShsTextView tvOrderCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancelReason == null) {
        break missingId;
      }

      id = R.id.tvOrderCancelUser;
      ShsTextView tvOrderCancelUser = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancelUser == null) {
        break missingId;
      }

      id = R.id.tvOrderCreateTime;
      ShsTextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tvOrderGold;
      ShsTextView tvOrderGold = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGold == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      ShsTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderRemark;
      ShsTextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      ShsTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      ShsTextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvReallyGotGold;
      ShsTextView tvReallyGotGold = ViewBindings.findChildViewById(rootView, id);
      if (tvReallyGotGold == null) {
        break missingId;
      }

      id = R.id.tvReallyOrderGold;
      ShsTextView tvReallyOrderGold = ViewBindings.findChildViewById(rootView, id);
      if (tvReallyOrderGold == null) {
        break missingId;
      }

      id = R.id.tvSecondDiscount;
      ShsTextView tvSecondDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDiscount == null) {
        break missingId;
      }

      id = R.id.tvServedTime;
      ShsTextView tvServedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServedTime == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      ShsTextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      ShsTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipCouponDiscountGold;
      ShsTextView tvVipCouponDiscountGold = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCouponDiscountGold == null) {
        break missingId;
      }

      id = R.id.viewCancelReasonLl;
      LinearLayout viewCancelReasonLl = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelReasonLl == null) {
        break missingId;
      }

      id = R.id.viewCancelUserLl;
      LinearLayout viewCancelUserLl = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelUserLl == null) {
        break missingId;
      }

      // Last lookup. Once this succeeds, every local is non-null and the block falls through to
      // the constructor call below, with no further checks.
      id = R.id.vipCouponName;
      ShsTextView vipCouponName = ViewBindings.findChildViewById(rootView, id);
      if (vipCouponName == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. The earlier cast already succeeded, so
      // this cannot fail, and rootView and bgRootView end up as the same object.
      return new ActivityOrderInfoBinding((RelativeLayout) rootView, VipDiscountLl, bgRootView,
          bottomAction1ll, bottomAction2ll, btnAfterSale, btnCancelOrder, btnCancelOrder2,
          btnCancelOrder3, btnChatToGod, btnCommend, btnDelOrder, btnDelOrder2, btnEndOrder,
          btnOpenGame, btnPauseOrder, btnStarOrder, btnToChat, btnUserEndOrder, centerInfoLl,
          couponName, discountLl, goldBottomActionLl, imGameAvatar, imUserAvatar, orderActionLl,
          platformDiscount, reallyGotGoldLl, reallyPayLl, servedTimeLl, serviceGoldAndUnit,
          titleBack, titleLl, topInfoLl, tvBeDiscountGold, tvCouponDiscountGold, tvFirstDiscount,
          tvGameName, tvOrderCancelReason, tvOrderCancelUser, tvOrderCreateTime, tvOrderGold,
          tvOrderId, tvOrderRemark, tvOrderStatus, tvPayTime, tvReallyGotGold, tvReallyOrderGold,
          tvSecondDiscount, tvServedTime, tvUserLevel, tvUserName, tvVipCouponDiscountGold,
          viewCancelReasonLl, viewCancelUserLl, vipCouponName);
    }
    // Only reached through a break. getResourceName turns the failed id into a name of the form
    // package:id/entry, so a missing tvOrderId is reported with a name ending in id/tvOrderId.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding. Only the
    // first missing ID is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

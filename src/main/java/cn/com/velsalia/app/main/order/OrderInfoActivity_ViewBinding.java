/*
 * Connects the order-detail layout to OrderInfoActivity. The constructor finds each required view
 * by resource id, casts it where a widget type is expected, and stores it in a field of the
 * activity. For clickable views it also attaches a listener that forwards to a handler method on
 * the activity. Those clickable views are kept in this object's own fields so that unbind can
 * detach their listeners later. Construction needs a layout that already contains every id, and
 * unbind may run only once: a second call throws. After unbind, each field the constructor set on
 * the activity is null again.
 */
package cn.com.velsalia.app.main.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * One instance serves one activity for one binding lifetime. It holds the activity between
 * construction and the first unbind, and holds no reference to it after that.
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. unbind uses this null value to detect and reject a repeated call.
   */
  private OrderInfoActivity target;

  /**
   * Each of these fields is assigned once in the constructor and used only by unbind to clear its
   * listener. titleBackView has no matching field on the activity, so this copy is the only
   * reference to that view.
   */
  private View btnToChatView;
  private View btnCommendView;
  private View btnCancelOrderView;
  private View btnAfterSaleView;
  private View btnDelOrderView;
  private View btnChatToGodView;
  private View btnOpenGameView;
  private View btnCancelOrder2View;
  private View btnDelOrder2View;
  private View btnStarOrderView;
  private View btnCancelOrder3View;
  private View btnPauseOrderView;
  private View btnEndOrderView;
  private View btnUserEndOrderView;
  private View titleBackView;

  /**
   * The window's decor view is the search root, so every id below may sit anywhere in the
   * activity's window hierarchy. Call it only after the content view is set, or the first lookup
   * fails.
   */
  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Passing a smaller subtree narrows the search, and
   * any id outside that subtree makes construction throw.
   */
  @UiThread
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    // Stored before any lookup. If a lookup throws, the constructor never completes, so no binder
    // exists to unbind.
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, so the same
    // found instance is cast, stored and wired.
    View view;
    // findRequiredView throws an IllegalStateException that includes the description string when
    // the id is absent, so a layout missing any of these ids fails here rather than leaving a null
    // field. bgRootView is stored as a plain View with no cast.
    target.bgRootView = Utils.findRequiredView(source, R.id.bgRootView, "field 'bgRootView'");
    // castView also checks the found view against the given class. If the layout uses a different
    // widget type under this id, it fails at once with a message naming the field.
    target.imGameAvatar = Utils.castView(
        Utils.findRequiredView(source, R.id.imGameAvatar, "field 'imGameAvatar'"), R.id.imGameAvatar, "field 'imGameAvatar'", ImageView.class);
    target.tvGameName = Utils.castView(
        Utils.findRequiredView(source, R.id.tvGameName, "field 'tvGameName'"), R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvOrderStatus = Utils.castView(
        Utils.findRequiredView(source, R.id.tvOrderStatus, "field 'tvOrderStatus'"), R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.imUserAvatar = Utils.castView(
        Utils.findRequiredView(source, R.id.imUserAvatar, "field 'imUserAvatar'"), R.id.imUserAvatar, "field 'imUserAvatar'", ImageView.class);
    target.tvUserName = Utils.castView(
        Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'"), R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserLevel = Utils.castView(
        Utils.findRequiredView(source, R.id.tvUserLevel, "field 'tvUserLevel'"), R.id.tvUserLevel, "field 'tvUserLevel'", TextView.class);
    // The description names both the field and the handler, so an error for a missing id points to
    // both uses of it.
    view = Utils.findRequiredView(source, R.id.btnToChat, "field 'btnToChat' and method 'btnToChatClick'");
    target.btnToChat = Utils.castView(view, R.id.btnToChat, "field 'btnToChat'", ImageView.class);
    btnToChatView = view;
    // The debouncing listener ignores further clicks that arrive before it re-enables itself, so a
    // rapid double tap calls the handler once. The anonymous class captures the final constructor
    // parameter, not this.target. It therefore keeps calling the activity until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnToChatClick();
      }
    });
    target.serviceGoldAndUnit = Utils.castView(
        Utils.findRequiredView(source, R.id.serviceGoldAndUnit, "field 'serviceGoldAndUnit'"), R.id.serviceGoldAndUnit, "field 'serviceGoldAndUnit'", TextView.class);
    target.tvPayTime = Utils.castView(
        Utils.findRequiredView(source, R.id.tvPayTime, "field 'tvPayTime'"), R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    // servedTimeLl is bound as a plain View. The activity can change its visibility or other View
    // properties, but must cast it to use anything more specific.
    target.servedTimeLl = Utils.findRequiredView(source, R.id.servedTimeLl, "field 'servedTimeLl'");
    target.tvServedTime = Utils.castView(
        Utils.findRequiredView(source, R.id.tvServedTime, "field 'tvServedTime'"), R.id.tvServedTime, "field 'tvServedTime'", TextView.class);
    target.tvOrderGold = Utils.castView(
        Utils.findRequiredView(source, R.id.tvOrderGold, "field 'tvOrderGold'"), R.id.tvOrderGold, "field 'tvOrderGold'", TextView.class);
    target.tvReallyOrderGold = Utils.castView(
        Utils.findRequiredView(source, R.id.tvReallyOrderGold, "field 'tvReallyOrderGold'"), R.id.tvReallyOrderGold, "field 'tvReallyOrderGold'", TextView.class);
    target.tvOrderCreateTime = Utils.castView(
        Utils.findRequiredView(source, R.id.tvOrderCreateTime, "field 'tvOrderCreateTime'"), R.id.tvOrderCreateTime, "field 'tvOrderCreateTime'", TextView.class);
    target.tvOrderId = Utils.castView(
        Utils.findRequiredView(source, R.id.tvOrderId, "field 'tvOrderId'"), R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvOrderRemark = Utils.castView(
        Utils.findRequiredView(source, R.id.tvOrderRemark, "field 'tvOrderRemark'"), R.id.tvOrderRemark, "field 'tvOrderRemark'", TextView.class);
    // These two cancel-detail containers are plain Views, like servedTimeLl, so only View-level
    // calls apply to them without a cast.
    target.viewCancelReasonLl = Utils.findRequiredView(source, R.id.viewCancelReasonLl, "field 'viewCancelReasonLl'");
    target.viewCancelUserLl = Utils.findRequiredView(source, R.id.viewCancelUserLl, "field 'viewCancelUserLl'");
    target.tvOrderCancelReason = Utils.castView(
        Utils.findRequiredView(source, R.id.tvOrderCancelReason, "field 'tvOrderCancelReason'"), R.id.tvOrderCancelReason, "field 'tvOrderCancelReason'", TextView.class);
    target.tvOrderCancelUser = Utils.castView(
        Utils.findRequiredView(source, R.id.tvOrderCancelUser, "field 'tvOrderCancelUser'"), R.id.tvOrderCancelUser, "field 'tvOrderCancelUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCommend, "field 'btnCommend' and method 'btnCommendClick'");
    target.btnCommend = Utils.castView(view, R.id.btnCommend, "field 'btnCommend'", TextView.class);
    btnCommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnCommendClick();
      }
    });
    // btnCancelOrder, btnCancelOrder2 and btnCancelOrder3 all route to cancelOrderClick. That
    // method takes no argument, so it cannot tell which of the three buttons was pressed.
    view = Utils.findRequiredView(source, R.id.btnCancelOrder, "field 'btnCancelOrder' and method 'cancelOrderClick'");
    target.btnCancelOrder = Utils.castView(view, R.id.btnCancelOrder, "field 'btnCancelOrder'", TextView.class);
    btnCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAfterSale, "field 'btnAfterSale' and method 'btnAfterSaleClick'");
    target.btnAfterSale = Utils.castView(view, R.id.btnAfterSale, "field 'btnAfterSale'", TextView.class);
    btnAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnAfterSaleClick();
      }
    });
    // btnDelOrder and btnDelOrder2 likewise share btnDelOrderClick and give it no clue which
    // button fired.
    view = Utils.findRequiredView(source, R.id.btnDelOrder, "field 'btnDelOrder' and method 'btnDelOrderClick'");
    target.btnDelOrder = Utils.castView(view, R.id.btnDelOrder, "field 'btnDelOrder'", TextView.class);
    btnDelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnDelOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChatToGod, "field 'btnChatToGod' and method 'btnChatToGodClick'");
    target.btnChatToGod = Utils.castView(view, R.id.btnChatToGod, "field 'btnChatToGod'", TextView.class);
    btnChatToGodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnChatToGodClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOpenGame, "field 'btnOpenGame' and method 'btnOpenGameClick'");
    target.btnOpenGame = Utils.castView(view, R.id.btnOpenGame, "field 'btnOpenGame'", TextView.class);
    btnOpenGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnOpenGameClick();
      }
    });
    // Second binding of cancelOrderClick. Its listener is stored separately in btnCancelOrder2View
    // so unbind can clear it apart from the first one.
    view = Utils.findRequiredView(source, R.id.btnCancelOrder2, "field 'btnCancelOrder2' and method 'cancelOrderClick'");
    target.btnCancelOrder2 = Utils.castView(view, R.id.btnCancelOrder2, "field 'btnCancelOrder2'", TextView.class);
    btnCancelOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelOrder2, "field 'btnDelOrder2' and method 'btnDelOrderClick'");
    target.btnDelOrder2 = Utils.castView(view, R.id.btnDelOrder2, "field 'btnDelOrder2'", TextView.class);
    btnDelOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnDelOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStarOrder, "field 'btnStarOrder' and method 'btnStarOrderClick'");
    target.btnStarOrder = Utils.castView(view, R.id.btnStarOrder, "field 'btnStarOrder'", TextView.class);
    btnStarOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnStarOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancelOrder3, "field 'btnCancelOrder3' and method 'cancelOrderClick'");
    target.btnCancelOrder3 = Utils.castView(view, R.id.btnCancelOrder3, "field 'btnCancelOrder3'", TextView.class);
    btnCancelOrder3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelOrderClick();
      }
    });
    // btnPauseOrder, btnEndOrder and btnUserEndOrder each have their own handler. Unlike the
    // cancel and delete buttons, the handler name here identifies which button was pressed.
    view = Utils.findRequiredView(source, R.id.btnPauseOrder, "field 'btnPauseOrder' and method 'btnPauseOrderClick'");
    target.btnPauseOrder = Utils.castView(view, R.id.btnPauseOrder, "field 'btnPauseOrder'", TextView.class);
    btnPauseOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnPauseOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEndOrder, "field 'btnEndOrder' and method 'btnEndOrderClick'");
    target.btnEndOrder = Utils.castView(view, R.id.btnEndOrder, "field 'btnEndOrder'", TextView.class);
    btnEndOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnEndOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUserEndOrder, "field 'btnUserEndOrder' and method 'btnUserEndOrderClick'");
    target.btnUserEndOrder = Utils.castView(view, R.id.btnUserEndOrder, "field 'btnUserEndOrder'", TextView.class);
    btnUserEndOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnUserEndOrderClick();
      }
    });
    // goldBottomActionLl and orderActionLl are bound without a cast or listener. The activity uses
    // them only through the View interface, for example to show or hide a whole row.
    target.goldBottomActionLl = Utils.findRequiredView(source, R.id.goldBottomActionLl, "field 'goldBottomActionLl'");
    target.orderActionLl = Utils.findRequiredView(source, R.id.orderActionLl, "field 'orderActionLl'");
    target.platformDiscount = Utils.findRequiredView(source, R.id.platformDiscount, "field 'platformDiscount'");
    target.discountLl = Utils.findRequiredView(source, R.id.discountLl, "field 'discountLl'");
    // The first and second discount labels are TextViews. A layout change to another widget type
    // under these ids is caught by castView at bind time.
    target.tvFirstDiscount = Utils.castView(
        Utils.findRequiredView(source, R.id.tvFirstDiscount, "field 'tvFirstDiscount'"), R.id.tvFirstDiscount, "field 'tvFirstDiscount'", TextView.class);
    target.tvSecondDiscount = Utils.castView(
        Utils.findRequiredView(source, R.id.tvSecondDiscount, "field 'tvSecondDiscount'"), R.id.tvSecondDiscount, "field 'tvSecondDiscount'", TextView.class);
    target.tvBeDiscountGold = Utils.castView(
        Utils.findRequiredView(source, R.id.tvBeDiscountGold, "field 'tvBeDiscountGold'"), R.id.tvBeDiscountGold, "field 'tvBeDiscountGold'", TextView.class);
    target.couponName = Utils.castView(
        Utils.findRequiredView(source, R.id.couponName, "field 'couponName'"), R.id.couponName, "field 'couponName'", TextView.class);
    target.tvCouponDiscountGold = Utils.castView(
        Utils.findRequiredView(source, R.id.tvCouponDiscountGold, "field 'tvCouponDiscountGold'"), R.id.tvCouponDiscountGold, "field 'tvCouponDiscountGold'", TextView.class);
    // reallyGotGoldLl is a plain View container, while tvReallyGotGold inside the same group is
    // cast to TextView because it carries text.
    target.reallyGotGoldLl = Utils.findRequiredView(source, R.id.reallyGotGoldLl, "field 'reallyGotGoldLl'");
    target.tvReallyGotGold = Utils.castView(
        Utils.findRequiredView(source, R.id.tvReallyGotGold, "field 'tvReallyGotGold'"), R.id.tvReallyGotGold, "field 'tvReallyGotGold'", TextView.class);
    // This field name starts with an uppercase letter, and this line refers to it exactly.
    // Renaming the activity field requires the same change here and in unbind.
    target.VipDiscountLl = Utils.findRequiredView(source, R.id.VipDiscountLl, "field 'VipDiscountLl'");
    target.vipCouponName = Utils.castView(
        Utils.findRequiredView(source, R.id.vipCouponName, "field 'vipCouponName'"), R.id.vipCouponName, "field 'vipCouponName'", TextView.class);
    target.tvVipCouponDiscountGold = Utils.castView(
        Utils.findRequiredView(source, R.id.tvVipCouponDiscountGold, "field 'tvVipCouponDiscountGold'"), R.id.tvVipCouponDiscountGold, "field 'tvVipCouponDiscountGold'", TextView.class);
    // titleBack gets only a listener and no activity field. The description therefore mentions
    // only the method, and titleBackView is the sole handle for detaching it.
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.titleBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the rest of the method can still reach the activity after the
    // field is cleared.
    OrderInfoActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps. If a later step throws, a retry still fails fast instead
    // of clearing some fields twice.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be reclaimed even if the activity
    // object stays referenced. Activity code that reads these fields after unbind sees null.
    target.bgRootView = null;
    target.imGameAvatar = null;
    target.tvGameName = null;
    target.tvOrderStatus = null;
    target.imUserAvatar = null;
    target.tvUserName = null;
    target.tvUserLevel = null;
    target.btnToChat = null;
    target.serviceGoldAndUnit = null;
    target.tvPayTime = null;
    target.servedTimeLl = null;
    target.tvServedTime = null;
    target.tvOrderGold = null;
    target.tvReallyOrderGold = null;
    target.tvOrderCreateTime = null;
    target.tvOrderId = null;
    target.tvOrderRemark = null;
    target.viewCancelReasonLl = null;
    target.viewCancelUserLl = null;
    target.tvOrderCancelReason = null;
    target.tvOrderCancelUser = null;
    target.btnCommend = null;
    target.btnCancelOrder = null;
    target.btnAfterSale = null;
    target.btnDelOrder = null;
    target.btnChatToGod = null;
    target.btnOpenGame = null;
    target.btnCancelOrder2 = null;
    target.btnDelOrder2 = null;
    target.btnStarOrder = null;
    target.btnCancelOrder3 = null;
    target.btnPauseOrder = null;
    target.btnEndOrder = null;
    target.btnUserEndOrder = null;
    target.goldBottomActionLl = null;
    target.orderActionLl = null;
    target.platformDiscount = null;
    target.discountLl = null;
    target.tvFirstDiscount = null;
    target.tvSecondDiscount = null;
    target.tvBeDiscountGold = null;
    target.couponName = null;
    target.tvCouponDiscountGold = null;
    target.reallyGotGoldLl = null;
    target.tvReallyGotGold = null;
    target.VipDiscountLl = null;
    target.vipCouponName = null;
    target.tvVipCouponDiscountGold = null;

    // Each listener holds the activity captured at construction, so it must be removed explicitly.
    // Clearing only the local reference would leave the view calling handlers on an unbound
    // activity.
    btnToChatView.setOnClickListener(null);
    btnToChatView = null;
    btnCommendView.setOnClickListener(null);
    btnCommendView = null;
    btnCancelOrderView.setOnClickListener(null);
    btnCancelOrderView = null;
    btnAfterSaleView.setOnClickListener(null);
    btnAfterSaleView = null;
    btnDelOrderView.setOnClickListener(null);
    btnDelOrderView = null;
    btnChatToGodView.setOnClickListener(null);
    btnChatToGodView = null;
    btnOpenGameView.setOnClickListener(null);
    btnOpenGameView = null;
    // The second and third cancel buttons and the second delete button carry their own listener
    // instances, so each is removed separately even though they call the same handlers.
    btnCancelOrder2View.setOnClickListener(null);
    btnCancelOrder2View = null;
    btnDelOrder2View.setOnClickListener(null);
    btnDelOrder2View = null;
    btnStarOrderView.setOnClickListener(null);
    btnStarOrderView = null;
    btnCancelOrder3View.setOnClickListener(null);
    btnCancelOrder3View = null;
    btnPauseOrderView.setOnClickListener(null);
    btnPauseOrderView = null;
    btnEndOrderView.setOnClickListener(null);
    btnEndOrderView = null;
    btnUserEndOrderView.setOnClickListener(null);
    btnUserEndOrderView = null;
    // titleBack is detached last. Without this step its listener would keep calling titleBackClick
    // after unbind, since no activity field exists for it that could be nulled.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

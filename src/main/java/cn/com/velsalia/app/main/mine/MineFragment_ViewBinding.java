/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view under
 * source, stores typed views in the fragment's fields, and attaches click listeners that forward
 * to the fragment's handler methods. Views that carry a listener are also kept in this object's
 * own fields so unbind can detach them later. The constructor runs once against an existing
 * layout, and unbind may run at most once afterwards. unbind clears both the fragment's fields and
 * the listeners, so the views stop referencing the fragment.
 */
package cn.com.velsalia.app.main.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in. The constructor sets it and unbind nulls it, and unbind uses that
   * null to detect a second call.
   */
  private MineFragment target;

  /**
   * Each View field below holds the clickable view behind one listener, kept only so unbind can
   * remove that listener. A field name does not always match its layout id; for example,
   * workingOrderView is looked up under R.id.discountLl.
   */
  private View mineTopUserAvatarView;

  private View mineUserEditInfoView;

  private View loginInfoView;

  private View customServiceView;

  private View aboutView;

  private View roastView;

  private View myFollowView;

  private View myFansView;

  private View mineWalletView;

  private View comeBeGodView;

  private View allOrderView;

  private View workingOrderView;

  private View youngModelView;

  private View inviteView;

  private View vipCenterView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mineTopUserNickname = Utils.castView(Utils.findRequiredView(source, R.id.mineTopUserNickname, "field 'mineTopUserNickname'"), R.id.mineTopUserNickname, "field 'mineTopUserNickname'", TextView.class);
    target.mineTopUserUid = Utils.castView(Utils.findRequiredView(source, R.id.mineTopUserUid, "field 'mineTopUserUid'"), R.id.mineTopUserUid, "field 'mineTopUserUid'", TextView.class);
    // The avatar is both a field and a click target. It is looked up once, and that single view is
    // used for the cast, the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.mineTopUserAvatar, "field 'mineTopUserAvatar' and method 'mineTopUserAvatarClick'");
    target.mineTopUserAvatar = Utils.castView(view, R.id.mineTopUserAvatar, "field 'mineTopUserAvatar'", ImageView.class);
    mineTopUserAvatarView = view;
    // The debouncing listener drops further clicks until the main thread runs the re-enable step
    // it posts, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineTopUserAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mineUserEditInfo, "field 'mineUserEditInfo' and method 'mineUserEditInfoClick'");
    target.mineUserEditInfo = Utils.castView(view, R.id.mineUserEditInfo, "field 'mineUserEditInfo'", ImageView.class);
    mineUserEditInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineUserEditInfoClick();
      }
    });
    target.tvMineGold = Utils.castView(Utils.findRequiredView(source, R.id.tvMineGold, "field 'tvMineGold'"), R.id.tvMineGold, "field 'tvMineGold'", TextView.class);
    // layout_mine_top is a plain View, so it needs no cast. It is bound from the id mineInfoTop.
    target.layout_mine_top = Utils.findRequiredView(source, R.id.mineInfoTop, "field 'layout_mine_top'");
    target.imBubble = Utils.castView(Utils.findRequiredView(source, R.id.imBubble, "field 'imBubble'"), R.id.imBubble, "field 'imBubble'", TextView.class);
    // From here on, views are bound only for clicks: the fragment gets no field for them, only the
    // handler call.
    view = Utils.findRequiredView(source, R.id.login_info_ll, "method 'loginInfoClick'");
    loginInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.loginInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.customServiceLl, "method 'customServiceLlClick'");
    customServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.customServiceLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutLl, "method 'aboutLlClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.aboutLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.roastLl, "method 'roastLlClick'");
    roastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.roastLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.myFollowLl, "method 'myFollowLlClick'");
    myFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myFollowLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.myFansLl, "method 'myFansLlClick'");
    myFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myFansLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mineWalletLl, "method 'mineWalletLlClick'");
    mineWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mineWalletLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comeBeGodLl, "method 'comeBeGodLlClick'");
    comeBeGodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.comeBeGodLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.allOrderLl, "method 'allOrderLlClick'");
    allOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.allOrderLlClick();
      }
    });
    // This listener is registered on the discountLl view but calls workingOrderLlClick, and its
    // view is stored as workingOrderView.
    view = Utils.findRequiredView(source, R.id.discountLl, "method 'workingOrderLlClick'");
    workingOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.workingOrderLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.YoungModelLl, "method 'YoungModelLlClick'");
    youngModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.YoungModelLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.InviteLl, "method 'InviteLlClick'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.InviteLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vipCenterLl, "method 'vipCenterLlClick'");
    vipCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.vipCenterLlClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind fail fast with
    // the exception below, instead of touching cleared state.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that reads these fields sees null, so it must not touch them
    // once unbound.
    target.mineTopUserNickname = null;
    target.mineTopUserUid = null;
    target.mineTopUserAvatar = null;
    target.mineUserEditInfo = null;
    target.tvMineGold = null;
    target.layout_mine_top = null;
    target.imBubble = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them set would keep the fragment reachable from the view tree.
    mineTopUserAvatarView.setOnClickListener(null);
    mineTopUserAvatarView = null;
    mineUserEditInfoView.setOnClickListener(null);
    mineUserEditInfoView = null;
    loginInfoView.setOnClickListener(null);
    loginInfoView = null;
    customServiceView.setOnClickListener(null);
    customServiceView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    roastView.setOnClickListener(null);
    roastView = null;
    myFollowView.setOnClickListener(null);
    myFollowView = null;
    myFansView.setOnClickListener(null);
    myFansView = null;
    mineWalletView.setOnClickListener(null);
    mineWalletView = null;
    comeBeGodView.setOnClickListener(null);
    comeBeGodView = null;
    allOrderView.setOnClickListener(null);
    allOrderView = null;
    workingOrderView.setOnClickListener(null);
    workingOrderView = null;
    youngModelView.setOnClickListener(null);
    youngModelView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    vipCenterView.setOnClickListener(null);
    vipCenterView = null;
  }
}

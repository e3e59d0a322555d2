/*
 * Binds UserDetailsActivity's view fields to views in a layout tree and wires seven click
 * handlers, then undoes both in unbind. The constructor looks up each required id under the given
 * root, casts it to the expected type and stores it on the target. For clickable ids it also
 * installs a debouncing listener that forwards to a target method, and it keeps that view in a
 * private field. unbind clears every target field and detaches each listener; the target reference
 * doubles as the "still bound" flag, so unbind may run only once after construction.
 */
package cn.com.velsalia.app.user.useInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.nex3z.flowlayout.FlowLayout;

public class UserDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private UserDetailsActivity target;

  /**
   * Clickable views are held here only so unbind can detach their listeners; each listener
   * captures the activity.
   */
  private View tvFollowStatusView;

  private View tvDynamicTitView;

  private View tvGiftTitView;

  private View tvIntimacyTitView;

  private View titleBackView;

  private View titleMoreView;

  private View tvToChatView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window; the content view must already be set, or the first lookup fails.
   */
  @UiThread
  public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread; any id missing from the root or of the wrong type fails immediately
   * instead of leaving a null field behind.
   */
  @UiThread
  public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View view) {
    this.target = target;

    // findRequiredView throws IllegalStateException when the id is absent, using the quoted
    // description in the message; castView throws when the found view is not the requested class.
    target.iv_zoom = Utils.castView(Utils.findRequiredView(view, R.id.iv_zoom, "field 'iv_zoom'"), R.id.iv_zoom, "field 'iv_zoom'", ImageView.class);
    target.tagFlowLayout = Utils.castView(Utils.findRequiredView(view, R.id.tagFlowLayout, "field 'tagFlowLayout'"), R.id.tagFlowLayout, "field 'tagFlowLayout'", FlowLayout.class);
    target.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
    target.imStatus = Utils.castView(Utils.findRequiredView(view, R.id.imStatus, "field 'imStatus'"), R.id.imStatus, "field 'imStatus'", ImageView.class);
    target.onLineStatus = Utils.castView(Utils.findRequiredView(view, R.id.onLineStatus, "field 'onLineStatus'"), R.id.onLineStatus, "field 'onLineStatus'", TextView.class);
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    target.statusLl = Utils.findRequiredView(view, R.id.statusLl, "field 'statusLl'");
    target.tvLocation = Utils.castView(Utils.findRequiredView(view, R.id.tvLocation, "field 'tvLocation'"), R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.godTvSign = Utils.castView(Utils.findRequiredView(view, R.id.godTvSign, "field 'godTvSign'"), R.id.godTvSign, "field 'godTvSign'", TextView.class);
    target.locationLl = Utils.findRequiredView(view, R.id.locationLl, "field 'locationLl'");
    target.voiceLl = Utils.findRequiredView(view, R.id.voiceLl, "field 'voiceLl'");
    target.imVoicePlay = Utils.castView(Utils.findRequiredView(view, R.id.imVoicePlay, "field 'imVoicePlay'"), R.id.imVoicePlay, "field 'imVoicePlay'", ImageView.class);
    target.tvVoiceTime = Utils.castView(Utils.findRequiredView(view, R.id.tvVoiceTime, "field 'tvVoiceTime'"), R.id.tvVoiceTime, "field 'tvVoiceTime'", TextView.class);
    target.tvAge = Utils.castView(Utils.findRequiredView(view, R.id.tvAge, "field 'tvAge'"), R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvTotalSkillGame = Utils.castView(Utils.findRequiredView(view, R.id.tvTotalSkillGame, "field 'tvTotalSkillGame'"), R.id.tvTotalSkillGame, "field 'tvTotalSkillGame'", TextView.class);
    target.tvNoSkillTip = Utils.castView(Utils.findRequiredView(view, R.id.tvNoSkillTip, "field 'tvNoSkillTip'"), R.id.tvNoSkillTip, "field 'tvNoSkillTip'", TextView.class);
    target.bottomLl = Utils.findRequiredView(view, R.id.bottomLl, "field 'bottomLl'");
    target.container = Utils.findRequiredView(view, R.id.container, "field 'container'");
    target.gameGodVp = Utils.castView(Utils.findRequiredView(view, R.id.gameGodVp, "field 'gameGodVp'"), R.id.gameGodVp, "field 'gameGodVp'", ViewPager.class);
    target.pointRv = Utils.castView(Utils.findRequiredView(view, R.id.pointRv, "field 'pointRv'"), R.id.pointRv, "field 'pointRv'", LinearLayout.class);
    // The description names both the field and the handler, so a missing view reports both;
    // clickView is reused for each later clickable id.
    View clickView = Utils.findRequiredView(view, R.id.tvFollowStatus, "field 'tvFollowStatus' and method 'tvFollowStatusClick'");
    // The same view is both assigned to the field and kept in tvFollowStatusView for listener
    // removal.
    target.tvFollowStatus = Utils.castView(clickView, R.id.tvFollowStatus, "field 'tvFollowStatus'", TextView.class);
    tvFollowStatusView = clickView;
    // The debouncing listener filters rapid repeated clicks and forwards only through doClick; the
    // clicked view argument is ignored.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvFollowStatusClick();
      }
    });
    // A non-clickable lookup placed between clickable ones; the order of lookups does not affect
    // the result, since each targets its own id.
    target.someVp = Utils.castView(Utils.findRequiredView(view, R.id.someVp, "field 'someVp'"), R.id.someVp, "field 'someVp'", ViewPager.class);
    clickView = Utils.findRequiredView(view, R.id.tvDynamicTit, "field 'tvDynamicTit' and method 'tvDynamicTitClick'");
    target.tvDynamicTit = Utils.castView(clickView, R.id.tvDynamicTit, "field 'tvDynamicTit'", ShsTextView.class);
    tvDynamicTitView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDynamicTitClick();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.tvGiftTit, "field 'tvGiftTit' and method 'tvGiftTitClick'");
    target.tvGiftTit = Utils.castView(clickView, R.id.tvGiftTit, "field 'tvGiftTit'", ShsTextView.class);
    tvGiftTitView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGiftTitClick();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.tvIntimacyTit, "field 'tvIntimacyTit' and method 'tvIntimacyTitClick'");
    target.tvIntimacyTit = Utils.castView(clickView, R.id.tvIntimacyTit, "field 'tvIntimacyTit'", ShsTextView.class);
    tvIntimacyTitView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvIntimacyTitClick();
      }
    });
    // These last three ids have a handler but no field on the activity, so only the listener and
    // the private view reference are set.
    clickView = Utils.findRequiredView(view, R.id.titleBack, "method 'toFinish'");
    titleBackView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFinish();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.titleMore, "method 'titleMoreClick'");
    titleMoreView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleMoreClick();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.tvToChat, "method 'tvToChatClick'");
    tvToChatView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvToChatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailsActivity target = this.target;
    // A second call finds target already null and throws rather than running the null-outs again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the field clearing below, after the member
    // has been nulled.
    this.target = null;

    target.iv_zoom = null;
    target.tagFlowLayout = null;
    target.tvName = null;
    target.imStatus = null;
    target.onLineStatus = null;
    target.statusLl = null;
    target.tvLocation = null;
    target.godTvSign = null;
    target.locationLl = null;
    target.voiceLl = null;
    target.imVoicePlay = null;
    target.tvVoiceTime = null;
    target.tvAge = null;
    target.tvTotalSkillGame = null;
    target.tvNoSkillTip = null;
    target.bottomLl = null;
    target.container = null;
    target.gameGodVp = null;
    target.pointRv = null;
    target.tvFollowStatus = null;
    target.someVp = null;
    target.tvDynamicTit = null;
    target.tvGiftTit = null;
    target.tvIntimacyTit = null;

    // Detaching each listener drops the captured activity reference, so a view that outlives the
    // binding no longer calls into the activity.
    tvFollowStatusView.setOnClickListener(null);
    tvFollowStatusView = null;
    tvDynamicTitView.setOnClickListener(null);
    tvDynamicTitView = null;
    tvGiftTitView.setOnClickListener(null);
    tvGiftTitView = null;
    tvIntimacyTitView.setOnClickListener(null);
    tvIntimacyTitView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleMoreView.setOnClickListener(null);
    titleMoreView = null;
    tvToChatView.setOnClickListener(null);
    tvToChatView = null;
  }
}

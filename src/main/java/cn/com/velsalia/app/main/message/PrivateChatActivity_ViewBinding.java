/*
 * Connects PrivateChatActivity's view fields and click handlers to views found under a source
 * view, using ButterKnife utilities. The constructor looks up each required view by resource id,
 * casts it to the field's type and assigns it on the activity. Three of the views also get
 * debounced click listeners that call the activity's handlers. Those views are kept here so that
 * unbind can detach their listeners after it clears every activity field and the target.
 */
package cn.com.velsalia.app.main.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.bottom.ChatBottomLayout;
import cn.com.velsalia.app.main.message.bottom.PrivateBottomActionLayout;
import cn.com.velsalia.app.main.message.bottom.PrivateVoiceRecordingView;
import cn.com.velsalia.app.main.message.gift.ChatGiftView;
import cn.com.velsalia.app.widget.view.RSoftInputLayout2;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PrivateChatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to reject a second call.
   */
  private PrivateChatActivity target;

  /**
   * Holds the tvFollow view found in the constructor, so unbind can remove its click listener.
   */
  private View view7f0905b3;

  /**
   * Holds the titleBack view; the activity has no field for it, so this is the only reference
   * unbind can use to detach its listener.
   */
  private View view7f090523;

  /**
   * Holds the chatMore view, for the same reason as the titleBack view.
   */
  private View view7f090131;

  @UiThread
  public PrivateChatActivity_ViewBinding(PrivateChatActivity target) {
    // Binding an activity searches its window's decor view, so the activity's layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateChatActivity_ViewBinding(final PrivateChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails on a missing id and castView fails on a wrong type; the quoted
    // description names the field or method in that error.
    target.tvTargetUserNickname = Utils.castView(Utils.findRequiredView(source, R.id.tvTargetUserNickname, "field 'tvTargetUserNickname'"), R.id.tvTargetUserNickname, "field 'tvTargetUserNickname'", TextView.class);
    target.imStatus = Utils.castView(Utils.findRequiredView(source, R.id.imStatus, "field 'imStatus'"), R.id.imStatus, "field 'imStatus'", ImageView.class);
    target.onLineStatus = Utils.castView(Utils.findRequiredView(source, R.id.onLineStatus, "field 'onLineStatus'"), R.id.onLineStatus, "field 'onLineStatus'", TextView.class);
    // tvFollow is both an injected field and a click target, so the found view is cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'tvFollowClick'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    view7f0905b3 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not run tvFollowClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvFollowClick();
      }
    });
    // container and topDev are bound as plain View, so no cast is made.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.gameGodVp = Utils.castView(Utils.findRequiredView(source, R.id.gameGodVp, "field 'gameGodVp'"), R.id.gameGodVp, "field 'gameGodVp'", ViewPager.class);
    target.pointRv = Utils.castView(Utils.findRequiredView(source, R.id.pointRv, "field 'pointRv'"), R.id.pointRv, "field 'pointRv'", LinearLayout.class);
    target.privateBottomActionLayout = Utils.castView(Utils.findRequiredView(source, R.id.privateBottomActionLayout, "field 'privateBottomActionLayout'"), R.id.privateBottomActionLayout, "field 'privateBottomActionLayout'", PrivateBottomActionLayout.class);
    target.chatBottomLayout = Utils.castView(Utils.findRequiredView(source, R.id.chatBottomLayout, "field 'chatBottomLayout'"), R.id.chatBottomLayout, "field 'chatBottomLayout'", ChatBottomLayout.class);
    target.soft_input_layout = Utils.castView(Utils.findRequiredView(source, R.id.soft_input_layout, "field 'soft_input_layout'"), R.id.soft_input_layout, "field 'soft_input_layout'", RSoftInputLayout2.class);
    // Some fields bind to ids with other names: smartRefreshLayout to msgSr, msgRv to rv_slide2
    // and chatVoiceLayout to voiceRecordingLl.
    target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.msgSr, "field 'smartRefreshLayout'"), R.id.msgSr, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.msgRv = Utils.castView(Utils.findRequiredView(source, R.id.rv_slide2, "field 'msgRv'"), R.id.rv_slide2, "field 'msgRv'", RecyclerView.class);
    target.topDev = Utils.findRequiredView(source, R.id.topDev, "field 'topDev'");
    target.chatVoiceLayout = Utils.castView(Utils.findRequiredView(source, R.id.voiceRecordingLl, "field 'chatVoiceLayout'"), R.id.voiceRecordingLl, "field 'chatVoiceLayout'", PrivateVoiceRecordingView.class);
    target.chatGiftView = Utils.castView(Utils.findRequiredView(source, R.id.chatGiftView, "field 'chatGiftView'"), R.id.chatGiftView, "field 'chatGiftView'", ChatGiftView.class);
    target.viewSvga = Utils.castView(Utils.findRequiredView(source, R.id.viewSvga, "field 'viewSvga'"), R.id.viewSvga, "field 'viewSvga'", SVGAImageView.class);
    // titleBack and chatMore are only click targets, and no activity field holds them.
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chatMore, "method 'chatMoreClick'");
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatMoreClick();
      }
    });
  }

  /**
   * CallSuper requires any overriding binding to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    PrivateChatActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbind.
    target.tvTargetUserNickname = null;
    target.imStatus = null;
    target.onLineStatus = null;
    target.tvFollow = null;
    target.container = null;
    target.gameGodVp = null;
    target.pointRv = null;
    target.privateBottomActionLayout = null;
    target.chatBottomLayout = null;
    target.soft_input_layout = null;
    target.smartRefreshLayout = null;
    target.msgRv = null;
    target.topDev = null;
    target.chatVoiceLayout = null;
    target.chatGiftView = null;
    target.viewSvga = null;

    // Removing the listeners releases the anonymous listeners, each of which holds the target
    // activity.
    view7f0905b3.setOnClickListener(null);
    view7f0905b3 = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
  }
}

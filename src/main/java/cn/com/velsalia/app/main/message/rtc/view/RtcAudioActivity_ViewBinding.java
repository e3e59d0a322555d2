/*
 * Connects RtcAudioActivity's layout to its view fields and click handlers. The constructor finds
 * each required view in source (the window's decor view by default) and casts it into the matching
 * public field. For clickable views it also keeps the view and installs a debouncing listener that
 * forwards to the activity method; topFullBtn gets only a listener. unbind undoes this exactly
 * once, clearing the fields and detaching the listeners.
 */
package cn.com.velsalia.app.main.message.rtc.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class RtcAudioActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private RtcAudioActivity target;

  /**
   * Clickable views are held only so that unbind can detach their listeners.
   */
  private View mikeView;

  private View cancelCallView;

  private View agreeCallView;

  private View muteView;

  private View topFullBtnView;

  @UiThread
  public RtcAudioActivity_ViewBinding(RtcAudioActivity target) {
    // Binds against the decor view, so it must run after setContentView has placed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RtcAudioActivity_ViewBinding(final RtcAudioActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view has the wrong
    // type; the quoted field name goes into the message.
    target.targetUserAvatar = Utils.castView(Utils.findRequiredView(source, R.id.targetUserAvatar, "field 'targetUserAvatar'"), R.id.targetUserAvatar, "field 'targetUserAvatar'", ImageView.class);
    target.targetUserName = Utils.castView(Utils.findRequiredView(source, R.id.targetUserName, "field 'targetUserName'"), R.id.targetUserName, "field 'targetUserName'", TextView.class);
    target.tvCallStatus = Utils.castView(Utils.findRequiredView(source, R.id.tvCallStatus, "field 'tvCallStatus'"), R.id.tvCallStatus, "field 'tvCallStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imMike, "field 'imMike' and method 'imMikeClick'");
    target.imMike = Utils.castView(view, R.id.imMike, "field 'imMike'", ImageView.class);
    mikeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // imMikeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imMikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imCancelCall, "field 'imCancelCall' and method 'endLlClick'");
    target.imCancelCall = Utils.castView(view, R.id.imCancelCall, "field 'imCancelCall'", ImageView.class);
    cancelCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imAgreeCall, "field 'imAgreeCall' and method 'AgreeCallClick'");
    target.imAgreeCall = Utils.castView(view, R.id.imAgreeCall, "field 'imAgreeCall'", ImageView.class);
    agreeCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.AgreeCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imMute, "field 'imMute' and method 'imMuteClick'");
    target.imMute = Utils.castView(view, R.id.imMute, "field 'imMute'", ImageView.class);
    muteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imMuteClick();
      }
    });
    // topFullBtn has no field; only its click is wired, to topFullBtnClick.
    view = Utils.findRequiredView(source, R.id.topFullBtn, "method 'topFullBtnClick'");
    topFullBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topFullBtnClick();
      }
    });
  }

  /**
   * Reads target, throws if an earlier unbind already cleared it, then nulls it before clearing
   * the activity's fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    RtcAudioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.targetUserAvatar = null;
    target.targetUserName = null;
    target.tvCallStatus = null;
    target.imMike = null;
    target.imCancelCall = null;
    target.imAgreeCall = null;
    target.imMute = null;

    // Each listener is detached before the reference is dropped, so the views no longer call into
    // the released activity.
    mikeView.setOnClickListener(null);
    mikeView = null;
    cancelCallView.setOnClickListener(null);
    cancelCallView = null;
    agreeCallView.setOnClickListener(null);
    agreeCallView = null;
    muteView.setOnClickListener(null);
    muteView = null;
    topFullBtnView.setOnClickListener(null);
    topFullBtnView = null;
  }
}

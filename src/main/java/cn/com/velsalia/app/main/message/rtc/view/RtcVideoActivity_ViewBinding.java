/*
 * Binds the views of an RtcVideoActivity layout to the activity's fields and sends clicks on eight
 * views to the activity's handler methods. The constructor looks up each view by resource id under
 * a root view, which is the window's decor view by default, and casts it to the field's type. For
 * every clickable view it also keeps a private reference, so that unbind can later remove the
 * listener. unbind clears the activity's fields and those listeners, and a binding can be unbound
 * only once.
 */
package cn.com.velsalia.app.main.message.rtc.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RtcVideoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private RtcVideoActivity target;
  /**
   * These private references are kept apart from the activity's fields because topFullBtn and
   * remoteLl get listeners but no activity field, and unbind needs every clicked view to detach
   * its listener.
   */
  private View viewImMike;
  private View viewImCancelCall;
  private View viewImAgreeCall;
  private View viewImMute;
  private View viewBtnCarmeSwitch;
  private View viewImCarme;
  private View viewTopFullBtn;
  private View viewRemoteLl;

  @UiThread
  public RtcVideoActivity_ViewBinding(RtcVideoActivity target) {
    // The decor view is searched by default, so the activity's content view must already be set;
    // otherwise the required ids cannot be found and binding fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RtcVideoActivity_ViewBinding(final RtcVideoActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // ImageView; the quoted text names the field in that error message.
    target.targetUserAvatar = Utils.castView(Utils.findRequiredView(source, R.id.targetUserAvatar, "field 'targetUserAvatar'"), R.id.targetUserAvatar, "field 'targetUserAvatar'", ImageView.class);
    target.targetUserName = Utils.castView(Utils.findRequiredView(source, R.id.targetUserName, "field 'targetUserName'"), R.id.targetUserName, "field 'targetUserName'", TextView.class);
    target.tvCallStatus = Utils.castView(Utils.findRequiredView(source, R.id.tvCallStatus, "field 'tvCallStatus'"), R.id.tvCallStatus, "field 'tvCallStatus'", TextView.class);
    // A single local variable is reused for each clickable view, and each value is copied into its
    // own view field before the listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.imMike, "field 'imMike' and method 'imMikeClick'");
    target.imMike = Utils.castView(view, R.id.imMike, "field 'imMike'", ImageView.class);
    viewImMike = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click has
    // been dispatched, so a quick double tap reaches imMikeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imMikeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imCancelCall, "field 'imCancelCall' and method 'endLlClick'");
    target.imCancelCall = Utils.castView(view, R.id.imCancelCall, "field 'imCancelCall'", ImageView.class);
    viewImCancelCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imAgreeCall, "field 'imAgreeCall' and method 'AgreeCallClick'");
    target.imAgreeCall = Utils.castView(view, R.id.imAgreeCall, "field 'imAgreeCall'", ImageView.class);
    viewImAgreeCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.AgreeCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imMute, "field 'imMute' and method 'imMuteClick'");
    target.imMute = Utils.castView(view, R.id.imMute, "field 'imMute'", ImageView.class);
    viewImMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imMuteClick();
      }
    });
    target.localContainer = Utils.castView(Utils.findRequiredView(source, R.id.local_video_view_container, "field 'localContainer'"), R.id.local_video_view_container, "field 'localContainer'", FrameLayout.class);
    target.remoteContainer = Utils.castView(Utils.findRequiredView(source, R.id.targetContainer, "field 'remoteContainer'"), R.id.targetContainer, "field 'remoteContainer'", FrameLayout.class);
    // inCallControlLl, unableVideoLl and unAgreeDev are stored as plain View, so these lines do no
    // cast and have no type check.
    target.inCallControlLl = Utils.findRequiredView(source, R.id.inCallControlLl, "field 'inCallControlLl'");
    target.unableVideoLl = Utils.findRequiredView(source, R.id.unableVideoLl, "field 'unableVideoLl'");
    target.remoteViewAvatar = Utils.castView(Utils.findRequiredView(source, R.id.remoteViewAvatar, "field 'remoteViewAvatar'"), R.id.remoteViewAvatar, "field 'remoteViewAvatar'", ImageView.class);
    target.unAgreeDev = Utils.findRequiredView(source, R.id.unAgreeDev, "field 'unAgreeDev'");
    view = Utils.findRequiredView(source, R.id.btnCarmeSwitch, "field 'btnCarmeSwitch' and method 'btnCarmeSwitchClick'");
    // btnCarmeSwitch is also stored as a plain View, which is why the lookup result is assigned
    // directly without castView.
    target.btnCarmeSwitch = view;
    viewBtnCarmeSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCarmeSwitchClick();
      }
    });
    target.tvRtcCallTime = Utils.castView(Utils.findRequiredView(source, R.id.tvRtcCallTime, "field 'tvRtcCallTime'"), R.id.tvRtcCallTime, "field 'tvRtcCallTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imCarme, "field 'imCarme' and method 'imCarmeClick'");
    target.imCarme = Utils.castView(view, R.id.imCarme, "field 'imCarme'", ImageView.class);
    viewImCarme = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imCarmeClick();
      }
    });
    // topFullBtn and remoteLl have only a click handler and no field, so the error text names just
    // the method.
    view = Utils.findRequiredView(source, R.id.topFullBtn, "method 'topFullBtnClick'");
    viewTopFullBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.topFullBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.remoteLl, "method 'remoteLlClick'");
    viewRemoteLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.remoteLlClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RtcVideoActivity target = this.target;
    // A second unbind on the same binding fails here and touches nothing else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from reaching views after unbind; any activity code
    // that runs later must allow for null.
    target.targetUserAvatar = null;
    target.targetUserName = null;
    target.tvCallStatus = null;
    target.imMike = null;
    target.imCancelCall = null;
    target.imAgreeCall = null;
    target.imMute = null;
    target.localContainer = null;
    target.remoteContainer = null;
    target.inCallControlLl = null;
    target.unableVideoLl = null;
    target.remoteViewAvatar = null;
    target.unAgreeDev = null;
    target.btnCarmeSwitch = null;
    target.tvRtcCallTime = null;
    target.imCarme = null;

    // Removing each listener releases the anonymous listeners, which capture the activity through
    // the final constructor parameter.
    viewImMike.setOnClickListener(null);
    viewImMike = null;
    viewImCancelCall.setOnClickListener(null);
    viewImCancelCall = null;
    viewImAgreeCall.setOnClickListener(null);
    viewImAgreeCall = null;
    viewImMute.setOnClickListener(null);
    viewImMute = null;
    viewBtnCarmeSwitch.setOnClickListener(null);
    viewBtnCarmeSwitch = null;
    viewImCarme.setOnClickListener(null);
    viewImCarme = null;
    viewTopFullBtn.setOnClickListener(null);
    viewTopFullBtn = null;
    viewRemoteLl.setOnClickListener(null);
    viewRemoteLl = null;
  }
}

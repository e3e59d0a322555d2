/*
 * Wires MyIsGodActivity's fields and click handlers to its content view. Ten views are looked up
 * and cast into the activity's fields. Eight clickable views get listeners that call the matching
 * activity method, and those eight are also kept here so unbind can remove their listeners. The
 * one-argument constructor binds against the window's decor view, so setContentView must already
 * have run. unbind may be called only once, and it leaves every bound activity field null.
 */
package cn.com.velsalia.app.main.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.nex3z.flowlayout.FlowLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MyIsGodActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which lets a repeated call be detected.
   */
  private MyIsGodActivity target;

  /**
   * References to the clickable views, held only so unbind can detach their listeners.
   */
  private View gameManageView;

  private View godTagView;

  private View findGodView;

  private View aboutView;

  private View roastView;

  private View customServiceView;

  private View imGodEdInfoView;

  private View titleBackView;

  @UiThread
  public MyIsGodActivity_ViewBinding(MyIsGodActivity target) {
    // Uses the decor view as the search root, so every id below must already be in the window's
    // hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIsGodActivity_ViewBinding(final MyIsGodActivity target, View source) {
    this.target = target;

    View view;
    target.iv_zoom = Utils.castView(Utils.findRequiredView(source, R.id.iv_zoom, "field 'iv_zoom'"), R.id.iv_zoom, "field 'iv_zoom'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLocation = Utils.castView(Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'"), R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.godTvSign = Utils.castView(Utils.findRequiredView(source, R.id.godTvSign, "field 'godTvSign'"), R.id.godTvSign, "field 'godTvSign'", TextView.class);
    // locationLl and voiceLl are plain View fields, so they skip the cast.
    target.locationLl = Utils.findRequiredView(source, R.id.locationLl, "field 'locationLl'");
    target.tvAge = Utils.castView(Utils.findRequiredView(source, R.id.tvAge, "field 'tvAge'"), R.id.tvAge, "field 'tvAge'", TextView.class);
    target.voiceLl = Utils.findRequiredView(source, R.id.voiceLl, "field 'voiceLl'");
    target.imVoicePlay = Utils.castView(Utils.findRequiredView(source, R.id.imVoicePlay, "field 'imVoicePlay'"), R.id.imVoicePlay, "field 'imVoicePlay'", ImageView.class);
    target.tvVoiceTime = Utils.castView(Utils.findRequiredView(source, R.id.tvVoiceTime, "field 'tvVoiceTime'"), R.id.tvVoiceTime, "field 'tvVoiceTime'", TextView.class);
    target.tagFlowLayout = Utils.castView(Utils.findRequiredView(source, R.id.tagFlowLayout, "field 'tagFlowLayout'"), R.id.tagFlowLayout, "field 'tagFlowLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.gameManageLl, "method 'gameManageLlClick'");
    gameManageView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable step runs, so
    // a quick double tap opens the game management screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.gameManageLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.godTagLl, "method 'godTagLlClick'");
    godTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.godTagLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.findGodLl, "method 'findGodLlClick'");
    findGodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.findGodLlClick();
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
    view = Utils.findRequiredView(source, R.id.customServiceLl, "method 'customServiceLlClick'");
    customServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.customServiceLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imGodEdInfo, "method 'imGodEdInfoClick'");
    imGodEdInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imGodEdInfoClick();
      }
    });
    // The back control calls titleBackCLick, matching the spelling the activity declares.
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackCLick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.titleBackCLick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before anything else makes a second unbind throw, rather than repeat the
    // cleanup on views already released.
    MyIsGodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_zoom = null;
    target.tvName = null;
    target.tvLocation = null;
    target.godTvSign = null;
    target.locationLl = null;
    target.tvAge = null;
    target.voiceLl = null;
    target.imVoicePlay = null;
    target.tvVoiceTime = null;
    target.tagFlowLayout = null;

    // Each listener is detached before its reference is dropped. The listeners capture target, so
    // leaving them set would keep the activity reachable from its views.
    gameManageView.setOnClickListener(null);
    gameManageView = null;
    godTagView.setOnClickListener(null);
    godTagView = null;
    findGodView.setOnClickListener(null);
    findGodView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    roastView.setOnClickListener(null);
    roastView = null;
    customServiceView.setOnClickListener(null);
    customServiceView = null;
    imGodEdInfoView.setOnClickListener(null);
    imGodEdInfoView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

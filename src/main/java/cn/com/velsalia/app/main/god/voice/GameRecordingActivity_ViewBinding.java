/*
 * Connects GameRecordingActivity's views to its fields and click handlers, and undoes it on
 * unbind. The constructor finds each view under the source root by id, checks its type, stores it
 * in the activity, and wires the change, play and back clicks to the matching activity methods. It
 * keeps the clicked views in its own fields so that unbind can later detach their listeners, then
 * clears both those fields and the activity's view fields.
 */
package cn.com.velsalia.app.main.god.voice;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.CirclePercentView;

public class GameRecordingActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind nulls it, and a second unbind then fails.
   */
  private GameRecordingActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewBtnChange;

  private View viewImVoicePlay;

  private View viewTitleBack;

  @UiThread
  public GameRecordingActivity_ViewBinding(GameRecordingActivity target) {
    // With no root given, binding searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameRecordingActivity_ViewBinding(final GameRecordingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is reused in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'btnChangeClick'");
    target.btnChange = view;
    viewBtnChange = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnChangeClick();
      }
    });
    // castView checks that the found view really is an ImageView before assigning it.
    target.imRecoding = Utils.castView(Utils.findRequiredView(source, R.id.imRecoding, "field 'imRecoding'"), R.id.imRecoding, "field 'imRecoding'", ImageView.class);
    target.tvVoiceTime = Utils.castView(Utils.findRequiredView(source, R.id.tvVoiceTime, "field 'tvVoiceTime'"), R.id.tvVoiceTime, "field 'tvVoiceTime'", TextView.class);
    target.recordingProgress = Utils.castView(Utils.findRequiredView(source, R.id.recordingProgress, "field 'recordingProgress'"), R.id.recordingProgress, "field 'recordingProgress'", CirclePercentView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_voice, "field 'progressBar'"), R.id.progress_voice, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imVoicePlay, "field 'imVoicePlay' and method 'imVoicePlayClick'");
    target.imVoicePlay = Utils.castView(view, R.id.imVoicePlay, "field 'imVoicePlay'", ImageView.class);
    viewImVoicePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imVoicePlayClick();
      }
    });
    // The back button gets a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
    viewTitleBack = view;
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
    GameRecordingActivity target = this.target;
    // Copying target to a local first lets the field be nulled before the views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnChange = null;
    target.imRecoding = null;
    target.tvVoiceTime = null;
    target.recordingProgress = null;
    target.progressBar = null;
    target.imVoicePlay = null;

    // The listeners are anonymous classes holding the activity, so removing them drops those
    // references from the views.
    viewBtnChange.setOnClickListener(null);
    viewBtnChange = null;
    viewImVoicePlay.setOnClickListener(null);
    viewImVoicePlay = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}

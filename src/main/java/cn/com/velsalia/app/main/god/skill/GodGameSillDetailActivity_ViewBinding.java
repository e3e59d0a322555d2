/*
 * Binds the views of GodGameSillDetailActivity to its fields and routes six clickable views,
 * including titleMore, to its handler methods through the ButterKnife Unbinder contract. The
 * two-argument constructor finds each view by id under a root, casts it to the field's declared
 * type and writes it into the activity. Only then does it register the click listeners. The
 * binding keeps the target and the six clicked views so that unbind can null the activity's fields
 * and remove those listeners. unbind may run once per binding; a repeat throws.
 */
package cn.com.velsalia.app.main.god.skill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.nex3z.flowlayout.FlowLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class GodGameSillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; non-null from construction until unbind, which uses its null state to
   * reject a repeated call.
   */
  private GodGameSillDetailActivity target;

  /**
   * This and the following View fields hold views that carry listeners, kept so unbind can clear
   * them; they are not exposed to the activity.
   */
  private View titleBackView;

  private View followLlView;

  private View chatLlView;

  private View takeOrderLlView;

  private View tvAllAppraiseView;

  private View titleMoreView;

  /**
   * Roots the lookups at the window's decor view, so setContentView must have run before this
   * constructor; a missing layout makes the first required lookup throw.
   */
  @UiThread
  public GodGameSillDetailActivity_ViewBinding(GodGameSillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view containing the expected ids. Every lookup is required, so a layout
   * lacking any id listed here makes construction fail with the field or method name in the
   * message.
   */
  @UiThread
  public GodGameSillDetailActivity_ViewBinding(final GodGameSillDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The id is resolved once by findRequiredView and then verified by castView against ImageView,
    // so a mismatched widget type in the layout throws here instead of surfacing as a
    // ClassCastException later.
    target.iv_zoom = Utils.castView(Utils.findRequiredView(source, R.id.iv_zoom, "field 'iv_zoom'"), R.id.iv_zoom, "field 'iv_zoom'", ImageView.class);
    target.tagFlowLayout = Utils.castView(Utils.findRequiredView(source, R.id.tagFlowLayout, "field 'tagFlowLayout'"), R.id.tagFlowLayout, "field 'tagFlowLayout'", FlowLayout.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
    target.imStatus = Utils.castView(Utils.findRequiredView(source, R.id.imStatus, "field 'imStatus'"), R.id.imStatus, "field 'imStatus'", ImageView.class);
    target.onLineStatus = Utils.castView(Utils.findRequiredView(source, R.id.onLineStatus, "field 'onLineStatus'"), R.id.onLineStatus, "field 'onLineStatus'", TextView.class);
    // statusLl, locationLl, voiceLl and evaluatesLl are stored as plain View without a cast, so
    // any widget type under these ids binds without error.
    target.statusLl = Utils.findRequiredView(source, R.id.statusLl, "field 'statusLl'");
    target.locationLl = Utils.findRequiredView(source, R.id.locationLl, "field 'locationLl'");
    target.tvLocation = Utils.castView(Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'"), R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.godTvSign = Utils.castView(Utils.findRequiredView(source, R.id.godTvSign, "field 'godTvSign'"), R.id.godTvSign, "field 'godTvSign'", TextView.class);
    target.snapshotRv = Utils.castView(Utils.findRequiredView(source, R.id.snapshotRv, "field 'snapshotRv'"), R.id.snapshotRv, "field 'snapshotRv'", RecyclerView.class);
    target.tvGameName = Utils.castView(Utils.findRequiredView(source, R.id.tvGameName, "field 'tvGameName'"), R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvGold = Utils.castView(Utils.findRequiredView(source, R.id.tvGold, "field 'tvGold'"), R.id.tvGold, "field 'tvGold'", TextView.class);
    target.tvUnit = Utils.castView(Utils.findRequiredView(source, R.id.tvUnit, "field 'tvUnit'"), R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvLevel = Utils.castView(Utils.findRequiredView(source, R.id.tvLevel, "field 'tvLevel'"), R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvServiceCount = Utils.castView(Utils.findRequiredView(source, R.id.tvServiceCount, "field 'tvServiceCount'"), R.id.tvServiceCount, "field 'tvServiceCount'", TextView.class);
    target.tvGoodRate = Utils.castView(Utils.findRequiredView(source, R.id.tvGoodRate, "field 'tvGoodRate'"), R.id.tvGoodRate, "field 'tvGoodRate'", TextView.class);
    target.gameAttrsLl = Utils.castView(Utils.findRequiredView(source, R.id.gameAttrsLl, "field 'gameAttrsLl'"), R.id.gameAttrsLl, "field 'gameAttrsLl'", LinearLayout.class);
    target.voiceLl = Utils.findRequiredView(source, R.id.voiceLl, "field 'voiceLl'");
    target.imVoicePlay = Utils.castView(Utils.findRequiredView(source, R.id.imVoicePlay, "field 'imVoicePlay'"), R.id.imVoicePlay, "field 'imVoicePlay'", ImageView.class);
    target.tvVoiceTime = Utils.castView(Utils.findRequiredView(source, R.id.tvVoiceTime, "field 'tvVoiceTime'"), R.id.tvVoiceTime, "field 'tvVoiceTime'", TextView.class);
    target.tvAge = Utils.castView(Utils.findRequiredView(source, R.id.tvAge, "field 'tvAge'"), R.id.tvAge, "field 'tvAge'", TextView.class);
    target.imFollow = Utils.castView(Utils.findRequiredView(source, R.id.imFollow, "field 'imFollow'"), R.id.imFollow, "field 'imFollow'", ImageView.class);
    target.tvFollow = Utils.castView(Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow'"), R.id.tvFollow, "field 'tvFollow'", TextView.class);
    target.evaluatesLl = Utils.findRequiredView(source, R.id.evaluatesLl, "field 'evaluatesLl'");
    target.tvScoreAvg = Utils.castView(Utils.findRequiredView(source, R.id.tvScoreAvg, "field 'tvScoreAvg'"), R.id.tvScoreAvg, "field 'tvScoreAvg'", TextView.class);
    target.tvScoreCount = Utils.castView(Utils.findRequiredView(source, R.id.tvScoreCount, "field 'tvScoreCount'"), R.id.tvScoreCount, "field 'tvScoreCount'", TextView.class);
    target.ScoreAvg = Utils.castView(Utils.findRequiredView(source, R.id.ScoreAvg, "field 'ScoreAvg'"), R.id.ScoreAvg, "field 'ScoreAvg'", RatingBar.class);
    target.technologyScore = Utils.castView(Utils.findRequiredView(source, R.id.technologyScore, "field 'technologyScore'"), R.id.technologyScore, "field 'technologyScore'", RatingBar.class);
    target.attitudeScore = Utils.castView(Utils.findRequiredView(source, R.id.attitudeScore, "field 'attitudeScore'"), R.id.attitudeScore, "field 'attitudeScore'", RatingBar.class);
    target.soundScore = Utils.castView(Utils.findRequiredView(source, R.id.soundScore, "field 'soundScore'"), R.id.soundScore, "field 'soundScore'", RatingBar.class);
    target.tvTechnologyScore = Utils.castView(Utils.findRequiredView(source, R.id.tvTechnologyScore, "field 'tvTechnologyScore'"), R.id.tvTechnologyScore, "field 'tvTechnologyScore'", TextView.class);
    target.tvAttitudeScore = Utils.castView(Utils.findRequiredView(source, R.id.tvAttitudeScore, "field 'tvAttitudeScore'"), R.id.tvAttitudeScore, "field 'tvAttitudeScore'", TextView.class);
    target.tvSoundScore = Utils.castView(Utils.findRequiredView(source, R.id.tvSoundScore, "field 'tvSoundScore'"), R.id.tvSoundScore, "field 'tvSoundScore'", TextView.class);
    // Listener views are looked up after all fields. A missing id here therefore fails only after
    // the fields above have already been written into the activity.
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
    titleBackView = view;
    // The debouncing listener suppresses a click arriving before it re-enables itself on the main
    // thread, so rapid taps reach toFinish once. Its reference to target keeps the activity
    // reachable from the view until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.followLl, "method 'followLlClick'");
    followLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.followLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chatLl, "method 'chatLlClick'");
    chatLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chatLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.takeOrderLl, "method 'takeOrderLlClick'");
    takeOrderLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.takeOrderLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllAppraise, "method 'tvAllAppraiseClick'");
    tvAllAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tvAllAppraiseClick();
      }
    });
    // titleMore is wired only as a click target; the activity gets no field for it, only the
    // titleMoreClick callback.
    view = Utils.findRequiredView(source, R.id.titleMore, "method 'titleMoreClick'");
    titleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.titleMoreClick();
      }
    });
  }

  /**
   * Mirrors the constructor in reverse. It nulls each field it assigned on the activity, then
   * removes each stored listener and drops the view reference. After this, the activity's view
   * fields are null, and a click arriving after unbind finds no listener to call.
   */
  @Override
  @CallSuper
  public void unbind() {
    GodGameSillDetailActivity target = this.target;
    // Guards against double unbinding, because target is cleared on the next line and stays null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_zoom = null;
    target.tagFlowLayout = null;
    target.tvName = null;
    target.imStatus = null;
    target.onLineStatus = null;
    target.statusLl = null;
    target.locationLl = null;
    target.tvLocation = null;
    target.godTvSign = null;
    target.snapshotRv = null;
    target.tvGameName = null;
    target.tvGold = null;
    target.tvUnit = null;
    target.tvLevel = null;
    target.tvServiceCount = null;
    target.tvGoodRate = null;
    target.gameAttrsLl = null;
    target.voiceLl = null;
    target.imVoicePlay = null;
    target.tvVoiceTime = null;
    target.tvAge = null;
    target.imFollow = null;
    target.tvFollow = null;
    target.evaluatesLl = null;
    target.tvScoreAvg = null;
    target.tvScoreCount = null;
    target.ScoreAvg = null;
    target.technologyScore = null;
    target.attitudeScore = null;
    target.soundScore = null;
    target.tvTechnologyScore = null;
    target.tvAttitudeScore = null;
    target.tvSoundScore = null;

    // Setting the listener to null breaks the view-to-activity link made by the anonymous listener
    // class; nulling the field then releases the view from this binding.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    followLlView.setOnClickListener(null);
    followLlView = null;
    chatLlView.setOnClickListener(null);
    chatLlView = null;
    takeOrderLlView.setOnClickListener(null);
    takeOrderLlView = null;
    tvAllAppraiseView.setOnClickListener(null);
    tvAllAppraiseView = null;
    titleMoreView.setOnClickListener(null);
    titleMoreView = null;
  }
}

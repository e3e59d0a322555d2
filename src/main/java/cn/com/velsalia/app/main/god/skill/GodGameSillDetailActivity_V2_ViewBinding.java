/*
 * Binds the views of GodGameSillDetailActivity_V2 to its fields and routes six clickable views to
 * its handler methods, following the ButterKnife Unbinder contract. The two-argument constructor
 * does all the work in one pass. It looks up each view by resource id under a root view, casts it
 * to the field's type and assigns it straight into the activity, then attaches click listeners.
 * The only state held here is the target plus the six listener views, kept so that unbind can
 * detach them. unbind must follow construction and may run only once, because it clears target and
 * throws on a second call.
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

public class GodGameSillDetailActivity_V2_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; set by the constructor and reset to null by unbind, which treats
   * null as the sign that bindings were already cleared.
   */
  private GodGameSillDetailActivity_V2 target;

  /**
   * This and the following View fields exist only so unbind can remove the click listeners; the
   * activity itself has no field for these views.
   */
  private View titleBackView;

  private View followLlView;

  private View chatLlView;

  private View takeOrderLlView;

  private View tvAllAppraiseView;

  private View imUserHomeLlView;

  /**
   * Uses the activity window's decor view as the root, so the content layout must already be set;
   * otherwise the first required lookup below throws.
   */
  @UiThread
  public GodGameSillDetailActivity_V2_ViewBinding(GodGameSillDetailActivity_V2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works against any root view. ButterKnife throws when an id is not found or the view is not of
   * the field's type, and names the failing field or method through the description string passed
   * with each lookup.
   */
  @UiThread
  public GodGameSillDetailActivity_V2_ViewBinding(final GodGameSillDetailActivity_V2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView searches the source tree by id, and castView then checks the result against
    // the field's class before assignment. A layout change that swaps a widget type therefore
    // fails here at bind time rather than later at first use.
    target.iv_zoom = Utils.castView(Utils.findRequiredView(source, R.id.iv_zoom, "field 'iv_zoom'"), R.id.iv_zoom, "field 'iv_zoom'", ImageView.class);
    target.tagFlowLayout = Utils.castView(Utils.findRequiredView(source, R.id.tagFlowLayout, "field 'tagFlowLayout'"), R.id.tagFlowLayout, "field 'tagFlowLayout'", FlowLayout.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
    target.imGender = Utils.castView(Utils.findRequiredView(source, R.id.imGender, "field 'imGender'"), R.id.imGender, "field 'imGender'", ImageView.class);
    target.imStatus = Utils.castView(Utils.findRequiredView(source, R.id.imStatus, "field 'imStatus'"), R.id.imStatus, "field 'imStatus'", ImageView.class);
    target.onLineStatus = Utils.castView(Utils.findRequiredView(source, R.id.onLineStatus, "field 'onLineStatus'"), R.id.onLineStatus, "field 'onLineStatus'", TextView.class);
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
    // voiceLl, bottomLl and evaluatesLl are assigned without castView, so their fields accept any
    // View and no type check runs for them.
    target.voiceLl = Utils.findRequiredView(source, R.id.voiceLl, "field 'voiceLl'");
    target.imVoicePlay = Utils.castView(Utils.findRequiredView(source, R.id.imVoicePlay, "field 'imVoicePlay'"), R.id.imVoicePlay, "field 'imVoicePlay'", ImageView.class);
    target.tvVoiceTime = Utils.castView(Utils.findRequiredView(source, R.id.tvVoiceTime, "field 'tvVoiceTime'"), R.id.tvVoiceTime, "field 'tvVoiceTime'", TextView.class);
    target.imVipTag = Utils.castView(Utils.findRequiredView(source, R.id.imVipTag, "field 'imVipTag'"), R.id.imVipTag, "field 'imVipTag'", ImageView.class);
    target.bottomLl = Utils.findRequiredView(source, R.id.bottomLl, "field 'bottomLl'");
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
    // The description names the handler rather than a field, so a missing titleBack reports which
    // click method could not be wired.
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
    titleBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself on
    // the main thread, so a quick double tap calls toFinish once. The anonymous class captures
    // target, which is why unbind must detach it.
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
    view = Utils.findRequiredView(source, R.id.imUserHomeLl, "method 'imUserHomeLlClick'");
    imUserHomeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imUserHomeLlClick();
      }
    });
  }

  /**
   * Undoes the constructor. It nulls every view field on the activity and detaches each stored
   * listener, so the activity stops holding views and the views stop holding the activity through
   * their listeners. After this call the activity's view fields are null, and any code touching
   * them must check first.
   */
  @Override
  @CallSuper
  public void unbind() {
    GodGameSillDetailActivity_V2 target = this.target;
    // Reached on a second call because the next line clears target. The local copy keeps the
    // activity usable for the field clearing that follows.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_zoom = null;
    target.tagFlowLayout = null;
    target.tvName = null;
    target.imGender = null;
    target.imStatus = null;
    target.onLineStatus = null;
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
    target.imVipTag = null;
    target.bottomLl = null;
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

    // Each listener view is detached and then dropped, so after unbind this object holds no views
    // either.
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
    imUserHomeLlView.setOnClickListener(null);
    imUserHomeLlView = null;
  }
}

/*
 * Binds AppraiseActivity's photo grid, three rating bars with their labels, and the description
 * field from the given root view. It also routes the title-back and submit views to toFinish and
 * btnSubmitClick through debouncing click listeners. unbind nulls the fields, detaches both
 * listeners and throws if called a second time.
 */
package cn.com.velsalia.app.main.order;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AppraiseActivity_ViewBinding implements Unbinder {
  private AppraiseActivity target;

  /**
   * Kept so unbind can detach the click listeners from the same views.
   */
  private View titleBackView;
  private View btnSubmitView;

  @UiThread
  public AppraiseActivity_ViewBinding(AppraiseActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseActivity_ViewBinding(final AppraiseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and castView fails when the view is not the
    // expected type, so a layout mismatch surfaces here at bind time.
    target.ImgRecycler = Utils.castView(Utils.findRequiredView(source, R.id.ImgRecycler, "field 'ImgRecycler'"), R.id.ImgRecycler, "field 'ImgRecycler'", RecyclerView.class);
    target.technologyScore = Utils.castView(Utils.findRequiredView(source, R.id.technologyScore, "field 'technologyScore'"), R.id.technologyScore, "field 'technologyScore'", RatingBar.class);
    target.tvTechnologyScore = Utils.castView(Utils.findRequiredView(source, R.id.tvTechnologyScore, "field 'tvTechnologyScore'"), R.id.tvTechnologyScore, "field 'tvTechnologyScore'", TextView.class);
    target.attitudeScore = Utils.castView(Utils.findRequiredView(source, R.id.attitudeScore, "field 'attitudeScore'"), R.id.attitudeScore, "field 'attitudeScore'", RatingBar.class);
    target.tvAttitudeScore = Utils.castView(Utils.findRequiredView(source, R.id.tvAttitudeScore, "field 'tvAttitudeScore'"), R.id.tvAttitudeScore, "field 'tvAttitudeScore'", TextView.class);
    target.soundScore = Utils.castView(Utils.findRequiredView(source, R.id.soundScore, "field 'soundScore'"), R.id.soundScore, "field 'soundScore'", RatingBar.class);
    target.tvSoundScore = Utils.castView(Utils.findRequiredView(source, R.id.tvSoundScore, "field 'tvSoundScore'"), R.id.tvSoundScore, "field 'tvSoundScore'", TextView.class);
    target.etDesc = Utils.castView(Utils.findRequiredView(source, R.id.etDesc, "field 'etDesc'"), R.id.etDesc, "field 'etDesc'", EditText.class);
    // The description string names the method this view triggers, for use in the error if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
    titleBackView = view;
    // Clicks are routed through DebouncingOnClickListener.doClick to the activity's annotated
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFinish();
      }
    });
    // The submit view is wired the same way, to btnSubmitClick.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmitClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what makes a repeated unbind throw.
    this.target = null;

    target.ImgRecycler = null;
    target.technologyScore = null;
    target.tvTechnologyScore = null;
    target.attitudeScore = null;
    target.tvAttitudeScore = null;
    target.soundScore = null;
    target.tvSoundScore = null;
    target.etDesc = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

/*
 * Connects GodEditGameActivity's view fields to views found under a root view, and routes taps on
 * tvEdit and titleBack to tvEditClick and toFinish through debouncing click listeners. unbind
 * undoes this exactly once: it clears the fields and detaches both listeners, and a second call
 * throws.
 */
package cn.com.velsalia.app.main.god;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class GodEditGameActivity_ViewBinding implements Unbinder {
  private GodEditGameActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0905ab;

  private View view7f090523;

  @UiThread
  public GodEditGameActivity_ViewBinding(GodEditGameActivity target) {
    // Uses the window's decor view as the root, so every bound id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GodEditGameActivity_ViewBinding(final GodEditGameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, naming the quoted field, when a required id is missing from the
    // layout.
    target.gameClassRv = Utils.castView(Utils.findRequiredView(source, R.id.gameClassRv, "field 'gameClassRv'"), R.id.gameClassRv, "field 'gameClassRv'", RecyclerView.class);
    target.allGameContent = Utils.castView(Utils.findRequiredView(source, R.id.allGameContent, "field 'allGameContent'"), R.id.allGameContent, "field 'allGameContent'", LinearLayout.class);
    target.topEditLl = Utils.findRequiredView(source, R.id.topEditLl, "field 'topEditLl'");
    target.gameLl = Utils.findRequiredView(source, R.id.gameLl, "field 'gameLl'");
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.userGameRv = Utils.castView(Utils.findRequiredView(source, R.id.userGameRv, "field 'userGameRv'"), R.id.userGameRv, "field 'userGameRv'", RecyclerView.class);
    // tvEdit is looked up once and serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'tvEditClick'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    view7f0905ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
    view7f090523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFinish();
      }
    });
  }

  /**
   * The target is cleared first, so a repeated unbind finds null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    GodEditGameActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.gameClassRv = null;
    target.allGameContent = null;
    target.topEditLl = null;
    target.gameLl = null;
    target.tvTitle = null;
    target.userGameRv = null;
    target.tvEdit = null;

    view7f0905ab.setOnClickListener(null);
    view7f0905ab = null;
    view7f090523.setOnClickListener(null);
    view7f090523 = null;
  }
}

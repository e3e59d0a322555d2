/*
 * Connects IntimacyDescActivity to its layout. The constructor assigns the level container to the
 * activity's field and routes clicks on the title back view to TitleBackClick. unbind undoes both,
 * and it can run only once.
 */
package cn.com.velsalia.app.user.useInfo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class IntimacyDescActivity_ViewBinding implements Unbinder {
  private IntimacyDescActivity target;

  private View titleBackView;

  @UiThread
  public IntimacyDescActivity_ViewBinding(IntimacyDescActivity target) {
    // With only the activity given, all views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntimacyDescActivity_ViewBinding(final IntimacyDescActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id or if that view is not a LinearLayout; the quoted text names
    // the field in the error.
    target.intimacyLevelLl = Utils.castView(Utils.findRequiredView(source, R.id.intimacyLevelLl, "field 'intimacyLevelLl'"), R.id.intimacyLevelLl, "field 'intimacyLevelLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'TitleBackClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TitleBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntimacyDescActivity target = this.target;
    // A second call throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.intimacyLevelLl = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

/*
 * Connects TestAnimActivity's annotated fields to views in the window and routes clicks on btn to
 * btnClick. unbind later undoes both. Each id is found with findRequiredView, which fails when the
 * id is absent, and castView checks that the view has the field's type. The constructor runs once,
 * and unbind may run only once after it.
 */
package cn.com.velsalia.app.main.god.matching;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class TestAnimActivity_ViewBinding implements Unbinder {
  private TestAnimActivity target;

  /**
   * Keeps the button that has the listener, so unbind can remove that listener later.
   */
  private View view7f0900d1;

  @UiThread
  public TestAnimActivity_ViewBinding(TestAnimActivity target) {
    // Searches from the window's decor view, which contains every view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAnimActivity_ViewBinding(final TestAnimActivity target, View source) {
    this.target = target;

    View view;
    target.testView3 = Utils.findRequiredView(source, R.id.testView3, "field 'testView3'");
    target.testView = Utils.castView(Utils.findRequiredView(source, R.id.testView, "field 'testView'"), R.id.testView, "field 'testView'", FrameLayout.class);
    target.testView2 = Utils.castView(Utils.findRequiredView(source, R.id.testView2, "field 'testView2'"), R.id.testView2, "field 'testView2'", FrameLayout.class);
    target.centerImg = Utils.castView(Utils.findRequiredView(source, R.id.centerImg, "field 'centerImg'"), R.id.centerImg, "field 'centerImg'", ImageView.class);
    target.devImg1 = Utils.castView(Utils.findRequiredView(source, R.id.devImg1, "field 'devImg1'"), R.id.devImg1, "field 'devImg1'", ImageView.class);
    target.devImg2 = Utils.castView(Utils.findRequiredView(source, R.id.devImg2, "field 'devImg2'"), R.id.devImg2, "field 'devImg2'", ImageView.class);
    target.devImg3 = Utils.castView(Utils.findRequiredView(source, R.id.devImg3, "field 'devImg3'"), R.id.devImg3, "field 'devImg3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'btnClick'");
    view7f0900d1 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one burst of taps calls
    // btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAnimActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testView3 = null;
    target.testView = null;
    target.testView2 = null;
    target.centerImg = null;
    target.devImg1 = null;
    target.devImg2 = null;
    target.devImg3 = null;

    // Removing the listener drops the click handler, which captures target, from the button.
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}

/*
 * Connects GodChangeGameLevelActivity's layout to its fields and click handlers, and disconnects
 * them on unbind. Construction looks up each view by id in the source, which is the window's decor
 * view by default, fails if one is absent, and casts the typed ones. Five clickable views get
 * debouncing listeners that call ImExpClick, changeTipClick, viewAddPhotoClick, btnSaveClick and
 * toFinish. Each of these views is kept in its own field so unbind can remove its listener, and
 * unbind works once and throws on a repeat.
 */
package cn.com.velsalia.app.main.god;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class GodChangeGameLevelActivity_ViewBinding implements Unbinder {
  private GodChangeGameLevelActivity target;

  /**
   * Held only to reach this view's listener in unbind; the four fields below follow the same
   * pattern.
   */
  private View viewImExp;

  private View viewChangeTip;

  private View viewAddPhoto;

  private View viewBtnSave;

  private View viewTitleBack;

  @UiThread
  public GodChangeGameLevelActivity_ViewBinding(GodChangeGameLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GodChangeGameLevelActivity_ViewBinding(final GodChangeGameLevelActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCondition = Utils.castView(Utils.findRequiredView(source, R.id.tvCondition, "field 'tvCondition'"), R.id.tvCondition, "field 'tvCondition'", TextView.class);
    // ImExp is both a field and a click target, so a single lookup serves both, and the error
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.ImExp, "field 'ImExp' and method 'ImExpClick'");
    target.ImExp = Utils.castView(view, R.id.ImExp, "field 'ImExp'", ImageView.class);
    viewImExp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ImExpClick();
      }
    });
    target.attrsLl = Utils.castView(Utils.findRequiredView(source, R.id.attrsLl, "field 'attrsLl'"), R.id.attrsLl, "field 'attrsLl'", LinearLayout.class);
    target.ImAddGameBg = Utils.castView(Utils.findRequiredView(source, R.id.ImAddGameBg, "field 'ImAddGameBg'"), R.id.ImAddGameBg, "field 'ImAddGameBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.changeTip, "field 'changeTip' and method 'changeTipClick'");
    target.changeTip = view;
    viewChangeTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeTipClick();
      }
    });
    target.tvFailReason = Utils.castView(Utils.findRequiredView(source, R.id.tvFailReason, "field 'tvFailReason'"), R.id.tvFailReason, "field 'tvFailReason'", TextView.class);
    // viewAddPhoto, btnSave and titleBack have a handler but no activity field, so they are stored
    // only here.
    view = Utils.findRequiredView(source, R.id.viewAddPhoto, "method 'viewAddPhotoClick'");
    viewAddPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewAddPhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'btnSaveClick'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GodChangeGameLevelActivity target = this.target;
    // A null target means the bindings were already cleared; this stops a second pass from
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCondition = null;
    target.ImExp = null;
    target.attrsLl = null;
    target.ImAddGameBg = null;
    target.changeTip = null;
    target.tvFailReason = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    viewImExp.setOnClickListener(null);
    viewImExp = null;
    viewChangeTip.setOnClickListener(null);
    viewChangeTip = null;
    viewAddPhoto.setOnClickListener(null);
    viewAddPhoto = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}

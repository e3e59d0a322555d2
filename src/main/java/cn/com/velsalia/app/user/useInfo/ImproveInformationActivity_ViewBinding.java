/*
 * Finds the views ImproveInformationActivity needs by id in a source view, assigns them to the
 * activity's fields and attaches their click handlers, then undoes all of that in unbind. Each
 * clickable view is also kept in a private field so unbind can detach its listener. unbind may run
 * only once; a second call throws.
 */
package cn.com.velsalia.app.user.useInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Connects the activity's view fields and click handlers. Every click goes through a
 * DebouncingOnClickListener.
 */
public class ImproveInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also serves as the already-cleared flag.
   */
  private ImproveInformationActivity target;

  /**
   * These private references exist only so unbind can remove listeners. titleBackView has no
   * activity field because only toFinish is bound to it.
   */
  private View genderBoyLlView;

  private View genderGirlLlView;

  private View btnEnterView;

  private View nicknameCancelLlView;

  private View imAvatarView;

  private View titleBackView;

  /**
   * Uses the window's decor view as the search root, so every id must exist in the activity's
   * content.
   */
  @UiThread
  public ImproveInformationActivity_ViewBinding(ImproveInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImproveInformationActivity_ViewBinding(final ImproveInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView uses the description string in its failure message when the id is absent
    // from the source view.
    view = Utils.findRequiredView(source, R.id.genderBoyLl, "field 'genderBoyLl' and method 'genderBoyLlClick'");
    target.genderBoyLl = view;
    genderBoyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.genderBoyLlClick();
      }
    });
    // castView checks the type before assigning, so a layout with a different view type under this
    // id fails here.
    target.imGenderBoy = Utils.castView(Utils.findRequiredView(source, R.id.imGenderBoy, "field 'imGenderBoy'"), R.id.imGenderBoy, "field 'imGenderBoy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.genderGirlLl, "field 'genderGirlLl' and method 'genderGirlLlClick'");
    target.genderGirlLl = view;
    genderGirlLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.genderGirlLlClick();
      }
    });
    target.imGenderGirl = Utils.castView(Utils.findRequiredView(source, R.id.imGenderGirl, "field 'imGenderGirl'"), R.id.imGenderGirl, "field 'imGenderGirl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnEnter, "field 'btnEnter' and method 'btnEnterClick'");
    // btnEnter and imAvatar are cast to their field types, while the layout containers are kept as
    // plain View.
    target.btnEnter = Utils.castView(view, R.id.btnEnter, "field 'btnEnter'", TextView.class);
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEnterClick();
      }
    });
    target.etNickname = Utils.castView(Utils.findRequiredView(source, R.id.etNickname, "field 'etNickname'"), R.id.etNickname, "field 'etNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nicknameCancelLl, "field 'nicknameCancelLl' and method 'nicknameCancelLlClick'");
    target.nicknameCancelLl = view;
    nicknameCancelLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nicknameCancelLlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imAvatar, "field 'imAvatar' and method 'imAvatarClick'");
    target.imAvatar = Utils.castView(view, R.id.imAvatar, "field 'imAvatar'", ImageView.class);
    imAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImproveInformationActivity target = this.target;
    // Refuses a second unbind rather than dereferencing the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields first, then detaches each listener so later clicks cannot reach
    // the released activity.
    target.genderBoyLl = null;
    target.imGenderBoy = null;
    target.genderGirlLl = null;
    target.imGenderGirl = null;
    target.btnEnter = null;
    target.etNickname = null;
    target.nicknameCancelLl = null;
    target.imAvatar = null;

    genderBoyLlView.setOnClickListener(null);
    genderBoyLlView = null;
    genderGirlLlView.setOnClickListener(null);
    genderGirlLlView = null;
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
    nicknameCancelLlView.setOnClickListener(null);
    nicknameCancelLlView = null;
    imAvatarView.setOnClickListener(null);
    imAvatarView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

/*
 * Binds EditUserNickNameActivity's nickname field and length counter to its layout, and sends taps
 * on the save and back views to checkNickName and toFinish. The constructor does all lookups and
 * attaches both listeners. unbind clears the fields and detaches the listeners, and throws if
 * called a second time.
 */
package cn.com.velsalia.app.user.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;

public class EditUserNickNameActivity_ViewBinding implements Unbinder {
  private EditUserNickNameActivity target;

  private View btnSaveView;

  private View titleBackView;

  @UiThread
  public EditUserNickNameActivity_ViewBinding(EditUserNickNameActivity target) {
    // The decor view is the lookup root, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserNickNameActivity_ViewBinding(final EditUserNickNameActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here with the quoted field name.
    target.et_nickname = Utils.castView(Utils.findRequiredView(source, R.id.et_nickname, "field 'et_nickname'"), R.id.et_nickname, "field 'et_nickname'", EditText.class);
    target.tvNicknameLength = Utils.castView(Utils.findRequiredView(source, R.id.tvNicknameLength, "field 'tvNicknameLength'"), R.id.tvNicknameLength, "field 'tvNicknameLength'", TextView.class);
    // The save view gets only a click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'checkNickName'");
    btnSaveView = view;
    // Debouncing drops rapid repeat taps, so a quick double tap calls checkNickName once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkNickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserNickNameActivity target = this.target;
    // Target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_nickname = null;
    target.tvNicknameLength = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

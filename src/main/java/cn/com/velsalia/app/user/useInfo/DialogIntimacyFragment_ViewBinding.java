/*
 * Binds the intimacy fragment's nine view fields from the inflated layout and wires the
 * description text view to tvIntimacyDescClick through a debouncing click listener. The
 * description view is kept in its own field so unbind can detach that listener. unbind then nulls
 * all nine fields so the fragment holds no views once its view is gone, and calling it a second
 * time throws IllegalStateException.
 */
package cn.com.velsalia.app.user.useInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class DialogIntimacyFragment_ViewBinding implements Unbinder {
  private DialogIntimacyFragment target;

  private View tvIntimacyDescView;

  @UiThread
  public DialogIntimacyFragment_ViewBinding(final DialogIntimacyFragment target, View source) {
    this.target = target;

    // otherIntimacyLl is declared as a plain View, so it is assigned without a type cast.
    target.otherIntimacyLl = Utils.findRequiredView(source, R.id.otherIntimacyLl, "field 'otherIntimacyLl'");
    target.recycler = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmptyTip = Utils.castView(Utils.findRequiredView(source, R.id.tvEmptyTip, "field 'tvEmptyTip'"), R.id.tvEmptyTip, "field 'tvEmptyTip'", TextView.class);
    target.imCurrentAvatar = Utils.castView(Utils.findRequiredView(source, R.id.imCurrentAvatar, "field 'imCurrentAvatar'"), R.id.imCurrentAvatar, "field 'imCurrentAvatar'", ImageView.class);
    target.imTargetAvatar = Utils.castView(Utils.findRequiredView(source, R.id.imTargetAvatar, "field 'imTargetAvatar'"), R.id.imTargetAvatar, "field 'imTargetAvatar'", ImageView.class);
    target.tvCurrentIntimacyLevelName = Utils.castView(Utils.findRequiredView(source, R.id.tvCurrentIntimacyLevelName, "field 'tvCurrentIntimacyLevelName'"), R.id.tvCurrentIntimacyLevelName, "field 'tvCurrentIntimacyLevelName'", TextView.class);
    target.tvCurIntimacyLevel = Utils.castView(Utils.findRequiredView(source, R.id.tvCurIntimacyLevel, "field 'tvCurIntimacyLevel'"), R.id.tvCurIntimacyLevel, "field 'tvCurIntimacyLevel'", TextView.class);
    target.tvIntimacyTip = Utils.castView(Utils.findRequiredView(source, R.id.tvIntimacyTip, "field 'tvIntimacyTip'"), R.id.tvIntimacyTip, "field 'tvIntimacyTip'", TextView.class);
    target.tvNextIntimacyLevel = Utils.castView(Utils.findRequiredView(source, R.id.tvNextIntimacyLevel, "field 'tvNextIntimacyLevel'"), R.id.tvNextIntimacyLevel, "field 'tvNextIntimacyLevel'", TextView.class);
    // The description view has no field on the fragment; the lookup text names the click method,
    // so a missing view is reported against that handler.
    View view = Utils.findRequiredView(source, R.id.tvIntimacyDesc, "method 'tvIntimacyDescClick'");
    tvIntimacyDescView = view;
    // Butterknife's debouncing listener ignores further clicks until the first has been handled,
    // so a quick double tap does not open the description screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.tvIntimacyDescClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogIntimacyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so a second call fails fast at the check
    // above.
    this.target = null;

    target.otherIntimacyLl = null;
    target.recycler = null;
    target.tvEmptyTip = null;
    target.imCurrentAvatar = null;
    target.imTargetAvatar = null;
    target.tvCurrentIntimacyLevelName = null;
    target.tvCurIntimacyLevel = null;
    target.tvIntimacyTip = null;
    target.tvNextIntimacyLevel = null;

    // Detaching the listener drops the anonymous class's reference to the fragment that the view
    // would otherwise keep.
    tvIntimacyDescView.setOnClickListener(null);
    tvIntimacyDescView = null;
  }
}

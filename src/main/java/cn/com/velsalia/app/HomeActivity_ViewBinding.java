package cn.com.velsalia.app;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View bottomGuideBgView;
  private View tabHomeLlView;
  private View tabDiscoverLlView;
  private View tabGodLlView;
  private View tabMessageLlView;
  private View tabMeLlView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing; the quoted text names the field or method in
    // that error.
    target.mTabHomeIv = Utils.findRequiredView(source, R.id.tab_home_iv, "field 'mTabHomeIv'");
    target.mTabDiscoverIv = Utils.findRequiredView(source, R.id.tab_discover_iv, "field 'mTabDiscoverIv'");
    target.mTabGodIv = Utils.findRequiredView(source, R.id.tab_god_iv, "field 'mTabGodIv'");
    target.mTabMessageIv = Utils.findRequiredView(source, R.id.tab_message_iv, "field 'mTabMessageIv'");
    target.mTabMeIv = Utils.findRequiredView(source, R.id.tab_me_iv, "field 'mTabMeIv'");
    target.tabHomeTx = Utils.castView(Utils.findRequiredView(source, R.id.tab_home_tx, "field 'tabHomeTx'"), R.id.tab_home_tx, "field 'tabHomeTx'", TextView.class);
    target.tabDiscoverTx = Utils.castView(Utils.findRequiredView(source, R.id.tab_discover_tx, "field 'tabDiscoverTx'"), R.id.tab_discover_tx, "field 'tabDiscoverTx'", TextView.class);
    target.tabGodTx = Utils.castView(Utils.findRequiredView(source, R.id.tab_god_tx, "field 'tabGodTx'"), R.id.tab_god_tx, "field 'tabGodTx'", TextView.class);
    target.tabMessageTx = Utils.castView(Utils.findRequiredView(source, R.id.tab_message_tx, "field 'tabMessageTx'"), R.id.tab_message_tx, "field 'tabMessageTx'", TextView.class);
    target.tabMeTx = Utils.castView(Utils.findRequiredView(source, R.id.tab_me_tx, "field 'tabMeTx'"), R.id.tab_me_tx, "field 'tabMeTx'", TextView.class);
    target.tvMsgBubble = Utils.castView(Utils.findRequiredView(source, R.id.tvMsgBubble, "field 'tvMsgBubble'"), R.id.tvMsgBubble, "field 'tvMsgBubble'", TextView.class);
    // bottomGuideBg is both a bound field and a click target, so the same view is also kept here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.bottomGuideBg, "field 'bottomGuideBg' and method 'bottomGuideBgClick'");
    target.bottomGuideBg = view;
    bottomGuideBgView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomGuideBgClick();
      }
    });
    // The tab containers are not fields on the activity; they are kept here only so unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.tab_home_ll, "method 'tab'");
    tabHomeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_discover_ll, "method 'tab'");
    tabDiscoverLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_god_ll, "method 'tab'");
    tabGodLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_message_ll, "method 'tab'");
    tabMessageLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_me_ll, "method 'tab'");
    tabMeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tab(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a second unbind throws at the null check above.
    this.target = null;

    target.mTabHomeIv = null;
    target.mTabDiscoverIv = null;
    target.mTabGodIv = null;
    target.mTabMessageIv = null;
    target.mTabMeIv = null;
    target.tabHomeTx = null;
    target.tabDiscoverTx = null;
    target.tabGodTx = null;
    target.tabMessageTx = null;
    target.tabMeTx = null;
    target.tvMsgBubble = null;
    target.bottomGuideBg = null;

    // Removing the listeners stops the views from holding references to the activity after
    // unbinding.
    bottomGuideBgView.setOnClickListener(null);
    bottomGuideBgView = null;
    tabHomeLlView.setOnClickListener(null);
    tabHomeLlView = null;
    tabDiscoverLlView.setOnClickListener(null);
    tabDiscoverLlView = null;
    tabGodLlView.setOnClickListener(null);
    tabGodLlView = null;
    tabMessageLlView.setOnClickListener(null);
    tabMessageLlView = null;
    tabMeLlView.setOnClickListener(null);
    tabMeLlView = null;
  }
}

/*
 * Connects GrabSettingActivity's annotated fields and click handlers to views found under a root
 * view. The constructor looks up each required view, casts the typed fields, and attaches
 * debouncing listeners that call the activity's methods. It also keeps every clickable view so
 * unbind can detach its listener. unbind clears all of this, and calling it a second time throws.
 */
package cn.com.velsalia.app.main.mine.grab;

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

public class GrabSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind. unbind uses null here to detect that it has
     * already run.
     */
    private GrabSettingActivity target;

    /**
     * Each of these five fields holds one clickable view, so unbind can remove its listener after
     * the activity fields are cleared.
     */
    private View view7f090218;

    private View view7f090237;

    private View view7f090213;

    private View view7f090236;

    private View view7f090523;

    @UiThread
    public GrabSettingActivity_ViewBinding(GrabSettingActivity target) {
        // Binds against the window's decor view, so every id must be found within the activity's
        // inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GrabSettingActivity_ViewBinding(final GrabSettingActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredView throws if the id is absent, and the quoted text names
        // the binding in that error message.
        target.TopSettingLl = Utils.findRequiredView(source, R.id.TopSettingLl, "field 'TopSettingLl'");
        target.GameInfoSettingLl = Utils.findRequiredView(source, R.id.GameInfoSettingLl, "field 'GameInfoSettingLl'");
        target.tvGrabTime = Utils.castView(Utils.findRequiredView(source, R.id.tvGrabTime, "field 'tvGrabTime'"), R.id.tvGrabTime, "field 'tvGrabTime'", TextView.class);
        target.tvGrabLoop = Utils.castView(Utils.findRequiredView(source, R.id.tvGrabLoop, "field 'tvGrabLoop'"), R.id.tvGrabLoop, "field 'tvGrabLoop'", TextView.class);
        // gameTitleBack is both a bound field and a click target, so the same view is cast into
        // the field and also stored for listener removal.
        view = Utils.findRequiredView(source, R.id.gameTitleBack, "field 'gameTitleBack' and method 'gameTitleBackClick'");
        target.gameTitleBack = Utils.castView(view, R.id.gameTitleBack, "field 'gameTitleBack'", ImageView.class);
        view7f090218 = view;
        // Clicks reach the activity through DebouncingOnClickListener, not directly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gameTitleBackClick();
            }
        });
        target.gameRv = Utils.castView(Utils.findRequiredView(source, R.id.gameRv, "field 'gameRv'"), R.id.gameRv, "field 'gameRv'", RecyclerView.class);
        // titleBack has no field. It is looked up only to attach the handler that finishes the
        // activity.
        view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
        view7f090523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.titleBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.gameOrderSetting, "method 'gameOrderSettingClick'");
        view7f090213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gameOrderSettingClick();
            }
        });
        // The time and weekday rows open dialogs through their handlers; debouncing keeps one tap
        // from triggering a handler twice.
        view = Utils.findRequiredView(source, R.id.grabOrderTimeLl, "method 'grabOrderTimeLlClick'");
        view7f090237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.grabOrderTimeLlClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.grabOrderRankLl, "method 'grabOrderRankLlClick'");
        view7f090236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.grabOrderRankLlClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GrabSettingActivity target = this.target;
        // Clearing target first makes any later unbind call hit this check instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.TopSettingLl = null;
        target.GameInfoSettingLl = null;
        target.tvGrabTime = null;
        target.tvGrabLoop = null;
        target.gameTitleBack = null;
        target.gameRv = null;

        // The listeners are removed before the fields are nulled, because the fields are the only
        // references left to those views.
        view7f090218.setOnClickListener(null);
        view7f090218 = null;
        view7f090523.setOnClickListener(null);
        view7f090523 = null;
        view7f090213.setOnClickListener(null);
        view7f090213 = null;
        view7f090237.setOnClickListener(null);
        view7f090237 = null;
        view7f090236.setOnClickListener(null);
        view7f090236 = null;
    }
}

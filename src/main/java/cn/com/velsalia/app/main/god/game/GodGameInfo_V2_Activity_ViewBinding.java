/*
 * Connects the activity's view fields and click handlers to its layout. The constructor finds each
 * required view by id, casts the views with a typed field, and attaches debouncing listeners that
 * call the activity's handler methods. unbind reverses this, clearing the fields and detaching the
 * listeners, and it throws if called twice.
 */
package cn.com.velsalia.app.main.god.game;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class GodGameInfo_V2_Activity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null marks bindings as cleared.
     */
    private GodGameInfo_V2_Activity target;

    /**
     * Holds each view given a listener, so unbind can detach it.
     */
    private View view7f090240;
    private View view7f09020f;
    private View view7f09020e;
    private View view7f090523;
    private View view7f090241;

    @UiThread
    public GodGameInfo_V2_Activity_ViewBinding(GodGameInfo_V2_Activity target) {
        // Uses the window's decor view as the root, so lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GodGameInfo_V2_Activity_ViewBinding(final GodGameInfo_V2_Activity target, View source) {
        this.target = target;
        // The description string names the field in the error raised when the id is missing from
        // the layout.
        target.tvGameName = Utils.castView(Utils.findRequiredView(source, R.id.tvGameName, "field 'tvGameName'"), R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.vpGodGame = Utils.castView(Utils.findRequiredView(source, R.id.vpGodGame, "field 'vpGodGame'"), R.id.vpGodGame, "field 'vpGodGame'", ViewPager.class);
        target.tvGameInfo = Utils.castView(Utils.findRequiredView(source, R.id.tvGameInfo, "field 'tvGameInfo'"), R.id.tvGameInfo, "field 'tvGameInfo'", ShsTextView.class);
        target.tvGameGold = Utils.castView(Utils.findRequiredView(source, R.id.tvGameGold, "field 'tvGameGold'"), R.id.tvGameGold, "field 'tvGameGold'", ShsTextView.class);
        target.imGameInfo = Utils.findRequiredView(source, R.id.imGameInfo, "field 'imGameInfo'");
        target.imGameGold = Utils.findRequiredView(source, R.id.imGameGold, "field 'imGameGold'");
        // guideLl is both a field and a click target, so the same view is stored twice.
        View view = Utils.findRequiredView(source, R.id.guideLl, "field 'guideLl' and method 'guideLlClick'");
        target.guideLl = view;
        view7f090240 = view;
        // The debouncing listener drops a click that arrives too soon after another, so a double
        // tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.guideLlClick();
            }
        });
        // gameInfoLl, gameGoldSetLl, titleBack and guideNext get listeners only, with no field in
        // the activity.
        view = Utils.findRequiredView(source, R.id.gameInfoLl, "method 'gameInfoLlClick'");
        view7f09020f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gameInfoLlClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.gameGoldSetLl, "method 'gameGoldSetLlClick'");
        view7f09020e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gameGoldSetLlClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
        view7f090523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.titleBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.guideNext, "method 'guideNextClick'");
        view7f090241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.guideNextClick();
            }
        });
    }

    /**
     * Clears target first, so a second call fails the null check. The field and listener
     * references are dropped so the views no longer point at the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        GodGameInfo_V2_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvGameName = null;
        target.vpGodGame = null;
        target.tvGameInfo = null;
        target.tvGameGold = null;
        target.imGameInfo = null;
        target.imGameGold = null;
        target.guideLl = null;


        view7f090240.setOnClickListener(null);
        view7f090240 = null;
        view7f09020f.setOnClickListener(null);
        view7f09020f = null;
        view7f09020e.setOnClickListener(null);
        view7f09020e = null;
        view7f090523.setOnClickListener(null);
        view7f090523 = null;
        view7f090241.setOnClickListener(null);
        view7f090241 = null;
    }
}

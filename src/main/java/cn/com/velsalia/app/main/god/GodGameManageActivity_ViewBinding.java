/*
 * Connects GodGameManageActivity to its layout. The constructor looks up each required view by id
 * under a root view and stores the typed views into the activity's fields. It also attaches click
 * listeners that forward to the activity's handler methods, and unbind later reverses all of it.
 * The one-argument constructor uses the activity window's decor view as the root, so it must run
 * after the layout has been set. Each binding is unbound once: the listener views are kept here
 * only so unbind can detach them, and a second unbind call throws.
 */
package cn.com.velsalia.app.main.god;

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

public class GodGameManageActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; unbind sets it to null, which also marks the binding as
     * already cleared.
     */
    private GodGameManageActivity target;
    /**
     * Views that got click listeners, kept only so unbind can remove those listeners.
     */
    private View viewGuideLl;
    private View viewGuideNext;
    private View viewTitleBack;

    @UiThread
    public GodGameManageActivity_ViewBinding(GodGameManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GodGameManageActivity_ViewBinding(final GodGameManageActivity target, View source) {
        this.target = target;
        // findRequiredView throws an exception naming the field when the id is absent from the
        // layout, and castView throws when the view is not of the requested class, so a layout
        // mismatch surfaces here rather than later as a null.
        target.gameMRv = Utils.castView(Utils.findRequiredView(source, R.id.gameMRv, "field 'gameMRv'"), R.id.gameMRv, "field 'gameMRv'", RecyclerView.class);
        // guideLl is both a field and a click target, so this one lookup serves both and its
        // description names both uses.
        View view = Utils.findRequiredView(source, R.id.guideLl, "field 'guideLl' and method 'guideLlClick'");
        target.guideLl = view;
        this.viewGuideLl = view;
        // Each click listener calls back into the activity through the final target parameter
        // captured here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.guideLlClick();
            }
        });
        target.gameAvatar = Utils.castView(Utils.findRequiredView(source, R.id.gameAvatar, "field 'gameAvatar'"), R.id.gameAvatar, "field 'gameAvatar'", ImageView.class);
        target.tvGameName = Utils.castView(Utils.findRequiredView(source, R.id.tvGameName, "field 'tvGameName'"), R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvGameLevel = Utils.castView(Utils.findRequiredView(source, R.id.tvGameLevel, "field 'tvGameLevel'"), R.id.tvGameLevel, "field 'tvGameLevel'", TextView.class);
        target.tvGold = Utils.castView(Utils.findRequiredView(source, R.id.tvGold, "field 'tvGold'"), R.id.tvGold, "field 'tvGold'", TextView.class);
        target.tvUnit = Utils.castView(Utils.findRequiredView(source, R.id.tvUnit, "field 'tvUnit'"), R.id.tvUnit, "field 'tvUnit'", TextView.class);
        target.applyStatusLl = Utils.findRequiredView(source, R.id.applyStatusLl, "field 'applyStatusLl'");
        target.tvGameStatus = Utils.castView(Utils.findRequiredView(source, R.id.tvGameStatus, "field 'tvGameStatus'"), R.id.tvGameStatus, "field 'tvGameStatus'", TextView.class);
        // titleBack and guideNext are bound only for clicks; the activity gets no field for them.
        View viewSource = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
        this.viewTitleBack = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toFinish();
            }
        });
        View viewSource2 = Utils.findRequiredView(source, R.id.guideNext, "method 'guideNextClick'");
        this.viewGuideNext = viewSource2;
        viewSource2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.guideNextClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GodGameManageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated call hits the check above instead of
        // running the clearing twice.
        this.target = null;
        target.gameMRv = null;
        target.guideLl = null;
        target.gameAvatar = null;
        target.tvGameName = null;
        target.tvGameLevel = null;
        target.tvGold = null;
        target.tvUnit = null;
        target.applyStatusLl = null;
        target.tvGameStatus = null;
        // Removing the listeners drops the anonymous classes' references to the activity.
        this.viewGuideLl.setOnClickListener(null);
        this.viewGuideLl = null;
        this.viewTitleBack.setOnClickListener(null);
        this.viewTitleBack = null;
        this.viewGuideNext.setOnClickListener(null);
        this.viewGuideNext = null;
    }
}

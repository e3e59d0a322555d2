/*
 * Wires a DispatchActivity to its layout with ButterKnife: the constructor looks up each required
 * view in a source view tree, casts it into the matching activity field and, for nine clickable
 * views, installs a DebouncingOnClickListener that forwards the click to a named activity method.
 * The view behind each listener is also kept in a private field here, so unbind can detach that
 * listener later. One instance binds once: unbind nulls the activity's view fields, removes every
 * listener and throws if it is called a second time.
 */
package cn.com.velsalia.app.main.god.dispatch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.PhtEditTextView;
import cn.com.velsalia.app.widget.ttf.ShsTextView;

import com.nex3z.flowlayout.FlowLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class DispatchActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind; a null value is how unbind
     * detects that bindings were already cleared.
     */
    private DispatchActivity target;

    /**
     * Raw view behind tvGenderUnLimited, held apart from the typed activity field so unbind can
     * still remove its listener after that field has been nulled.
     */
    private View viewTvGenderUnLimited;

    private View viewTvGenderMan;

    private View viewTvGenderWomen;

    private View viewTvGrabUnLimited;

    private View viewTvGrabJustAudio;

    private View viewTvGrabJustText;

    /**
     * moreLl, titleBack and btnFound have no activity field, so these references are the only
     * handles unbind has to their listeners.
     */
    private View viewMoreLl;

    private View viewTitleBack;

    private View viewBtnFound;

    /**
     * Searches the window's decor view, so ids are looked up across the whole activity layout; the
     * content view must already be set or the required lookups fail.
     */
    @UiThread
    public DispatchActivity_ViewBinding(DispatchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DispatchActivity_ViewBinding(final DispatchActivity target, View source) {
        this.target = target;

        View view;
        target.homeGameRV = Utils.castView(Utils.findRequiredView(source, R.id.homeGameRV, "field 'homeGameRV'"), R.id.homeGameRV, "field 'homeGameRV'", RecyclerView.class);
        target.normalRequestFlowlayout = Utils.castView(Utils.findRequiredView(source, R.id.normalRequestFlowlayout, "field 'normalRequestFlowlayout'"), R.id.normalRequestFlowlayout, "field 'normalRequestFlowlayout'", FlowLayout.class);
        // For a view that is both a field and a click target, one lookup serves both purposes: the
        // view is cast into the field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tvGenderUnLimited, "field 'tvGenderUnLimited' and method 'tvGenderUnLimitedClick'");
        target.tvGenderUnLimited = Utils.castView(view, R.id.tvGenderUnLimited, "field 'tvGenderUnLimited'", ShsTextView.class);
        viewTvGenderUnLimited = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // next main-thread pass, so a burst of taps calls the activity method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This uses the final constructor parameter, not the field, so it would still
                // reach the activity after unbind nulls this.target; removing the listener in
                // unbind is what stops it.
                target.tvGenderUnLimitedClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGenderMan, "field 'tvGenderMan' and method 'tvGenderManClick'");
        target.tvGenderMan = Utils.castView(view, R.id.tvGenderMan, "field 'tvGenderMan'", ShsTextView.class);
        viewTvGenderMan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvGenderManClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGenderWomen, "field 'tvGenderWomen' and method 'tvGenderWomenClick'");
        target.tvGenderWomen = Utils.castView(view, R.id.tvGenderWomen, "field 'tvGenderWomen'", ShsTextView.class);
        viewTvGenderWomen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvGenderWomenClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGrabUnLimited, "field 'tvGrabUnLimited' and method 'tvGrabUnLimitedClick'");
        target.tvGrabUnLimited = Utils.castView(view, R.id.tvGrabUnLimited, "field 'tvGrabUnLimited'", ShsTextView.class);
        viewTvGrabUnLimited = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvGrabUnLimitedClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGrabJustAudio, "field 'tvGrabJustAudio' and method 'tvGrabJustAudioClick'");
        target.tvGrabJustAudio = Utils.castView(view, R.id.tvGrabJustAudio, "field 'tvGrabJustAudio'", ShsTextView.class);
        viewTvGrabJustAudio = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvGrabJustAudioClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGrabJustText, "field 'tvGrabJustText' and method 'tvGrabJustTextClick'");
        target.tvGrabJustText = Utils.castView(view, R.id.tvGrabJustText, "field 'tvGrabJustText'", ShsTextView.class);
        viewTvGrabJustText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvGrabJustTextClick();
            }
        });
        // These views are bound only as fields with no click handler, so no extra view reference
        // is kept for them.
        target.etMoreRequest = Utils.castView(Utils.findRequiredView(source, R.id.etMoreRequest, "field 'etMoreRequest'"), R.id.etMoreRequest, "field 'etMoreRequest'", PhtEditTextView.class);
        target.tvMoreRequestCount = Utils.castView(Utils.findRequiredView(source, R.id.tvMoreRequestCount, "field 'tvMoreRequestCount'"), R.id.tvMoreRequestCount, "field 'tvMoreRequestCount'", TextView.class);
        target.contentScroll = Utils.castView(Utils.findRequiredView(source, R.id.contentScroll, "field 'contentScroll'"), R.id.contentScroll, "field 'contentScroll'", NestedScrollView.class);
        target.gameContentLl = Utils.castView(Utils.findRequiredView(source, R.id.gameContentLl, "field 'gameContentLl'"), R.id.gameContentLl, "field 'gameContentLl'", LinearLayout.class);
        // moreLl is looked up only for its click; the activity receives no field for it.
        view = Utils.findRequiredView(source, R.id.moreLl, "method 'moreLlClick'");
        viewMoreLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moreLlClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleLlClick'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.titleLlClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFound, "method 'btnFoundClick'");
        viewBtnFound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnFoundClick();
            }
        });
    }

    /**
     * The target is read and cleared before any other work, so a second call throws
     * IllegalStateException instead of calling methods on view references that are already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        DispatchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeGameRV = null;
        target.normalRequestFlowlayout = null;
        target.tvGenderUnLimited = null;
        target.tvGenderMan = null;
        target.tvGenderWomen = null;
        target.tvGrabUnLimited = null;
        target.tvGrabJustAudio = null;
        target.tvGrabJustText = null;
        target.etMoreRequest = null;
        target.tvMoreRequestCount = null;
        target.contentScroll = null;
        target.gameContentLl = null;

        // Each listener is removed before its reference is dropped; otherwise the view would keep
        // an anonymous listener that holds the activity.
        viewTvGenderUnLimited.setOnClickListener(null);
        viewTvGenderUnLimited = null;
        viewTvGenderMan.setOnClickListener(null);
        viewTvGenderMan = null;
        viewTvGenderWomen.setOnClickListener(null);
        viewTvGenderWomen = null;
        viewTvGrabUnLimited.setOnClickListener(null);
        viewTvGrabUnLimited = null;
        viewTvGrabJustAudio.setOnClickListener(null);
        viewTvGrabJustAudio = null;
        viewTvGrabJustText.setOnClickListener(null);
        viewTvGrabJustText = null;
        viewMoreLl.setOnClickListener(null);
        viewMoreLl = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewBtnFound.setOnClickListener(null);
        viewBtnFound = null;
    }
}

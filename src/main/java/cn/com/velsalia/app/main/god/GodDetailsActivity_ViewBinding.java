/*
 * Connects GodDetailsActivity's annotated fields to views found under a root view and hooks the
 * title back view to toFinish. The constructor looks up each required id and casts it to the
 * field's type. unbind reverses this by clearing the fields and the click listener, and it may
 * succeed only once per binding, since a second call throws.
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

import com.nex3z.flowlayout.FlowLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class GodDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null and checks it to detect a repeated call.
     */
    private GodDetailsActivity target;

    /**
     * Kept so that unbind can remove the listener it installed on the back view.
     */
    private View titleBackView;

    @UiThread
    public GodDetailsActivity_ViewBinding(GodDetailsActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GodDetailsActivity_ViewBinding(final GodDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout, and castView fails when the view is not of the expected class.
        target.iv_zoom = Utils.castView(Utils.findRequiredView(source, R.id.iv_zoom, "field 'iv_zoom'"), R.id.iv_zoom, "field 'iv_zoom'", ImageView.class);
        target.tagFlowLayout = Utils.castView(Utils.findRequiredView(source, R.id.tagFlowLayout, "field 'tagFlowLayout'"), R.id.tagFlowLayout, "field 'tagFlowLayout'", FlowLayout.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
        target.imStatus = Utils.castView(Utils.findRequiredView(source, R.id.imStatus, "field 'imStatus'"), R.id.imStatus, "field 'imStatus'", ImageView.class);
        target.onLineStatus = Utils.castView(Utils.findRequiredView(source, R.id.onLineStatus, "field 'onLineStatus'"), R.id.onLineStatus, "field 'onLineStatus'", TextView.class);
        // Fields typed as plain View are assigned without a cast.
        target.statusLl = Utils.findRequiredView(source, R.id.statusLl, "field 'statusLl'");
        target.tvLocation = Utils.castView(Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'"), R.id.tvLocation, "field 'tvLocation'", TextView.class);
        target.godTvSign = Utils.castView(Utils.findRequiredView(source, R.id.godTvSign, "field 'godTvSign'"), R.id.godTvSign, "field 'godTvSign'", TextView.class);
        target.gameRv = Utils.castView(Utils.findRequiredView(source, R.id.gameRv, "field 'gameRv'"), R.id.gameRv, "field 'gameRv'", RecyclerView.class);
        target.locationLl = Utils.findRequiredView(source, R.id.locationLl, "field 'locationLl'");
        target.emptyLl = Utils.findRequiredView(source, R.id.emptyLl, "field 'emptyLl'");
        target.voiceLl = Utils.findRequiredView(source, R.id.voiceLl, "field 'voiceLl'");
        target.imVoicePlay = Utils.castView(Utils.findRequiredView(source, R.id.imVoicePlay, "field 'imVoicePlay'"), R.id.imVoicePlay, "field 'imVoicePlay'", ImageView.class);
        target.tvVoiceTime = Utils.castView(Utils.findRequiredView(source, R.id.tvVoiceTime, "field 'tvVoiceTime'"), R.id.tvVoiceTime, "field 'tvVoiceTime'", TextView.class);
        target.tvAge = Utils.castView(Utils.findRequiredView(source, R.id.tvAge, "field 'tvAge'"), R.id.tvAge, "field 'tvAge'", TextView.class);
        view = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
        titleBackView = view;
        // The debouncing listener drops a click that follows another too closely, so a fast double
        // tap finishes the screen once.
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
        GodDetailsActivity target = this.target;
        // A repeated unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field drops the activity's references to its views.
        target.iv_zoom = null;
        target.tagFlowLayout = null;
        target.tvName = null;
        target.imStatus = null;
        target.onLineStatus = null;
        target.statusLl = null;
        target.tvLocation = null;
        target.godTvSign = null;
        target.gameRv = null;
        target.locationLl = null;
        target.emptyLl = null;
        target.voiceLl = null;
        target.imVoicePlay = null;
        target.tvVoiceTime = null;
        target.tvAge = null;

        // Removing the listener also drops the anonymous listener's reference to the activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}

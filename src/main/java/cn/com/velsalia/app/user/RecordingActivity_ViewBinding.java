/*
 * Binds RecordingActivity's views and click handlers from a root view, which defaults to the
 * window's decor view, and undoes that in unbind. Each required view is looked up by id, cast to
 * its field type and assigned to the activity. The three clickable views are also kept here so
 * that unbind can remove their listeners.
 */
package cn.com.velsalia.app.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.CirclePercentView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class RecordingActivity_ViewBinding implements Unbinder {

    private RecordingActivity target;

    /**
     * Clickable views kept for unbind. titleBack has no field in the activity, so the reference
     * held here is the only handle for clearing its listener.
     */
    private View view7f0900dc;

    private View view7f0902cc;

    private View view7f090523;

    @UiThread
    public RecordingActivity_ViewBinding(RecordingActivity target) {
        // Binds against the whole window, so every id looked up below must exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordingActivity_ViewBinding(final RecordingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails on a missing id, and its error quotes the description string to
        // name the field or method concerned.
        view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'btnChangeClick'");
        target.btnChange = view;
        view7f0900dc = view;
        // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a
        // rapid double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnChangeClick();
            }
        });
        target.imRecoding = Utils.castView(Utils.findRequiredView(source, R.id.imRecoding, "field 'imRecoding'"), R.id.imRecoding, "field 'imRecoding'", ImageView.class);
        target.tvVoiceTime = Utils.castView(Utils.findRequiredView(source, R.id.tvVoiceTime, "field 'tvVoiceTime'"), R.id.tvVoiceTime, "field 'tvVoiceTime'", TextView.class);
        target.recordingProgress = Utils.castView(Utils.findRequiredView(source, R.id.recordingProgress, "field 'recordingProgress'"), R.id.recordingProgress, "field 'recordingProgress'", CirclePercentView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_voice, "field 'progressBar'"), R.id.progress_voice, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.imVoicePlay, "field 'imVoicePlay' and method 'imVoicePlayClick'");
        target.imVoicePlay = Utils.castView(view, R.id.imVoicePlay, "field 'imVoicePlay'", ImageView.class);
        view7f0902cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imVoicePlayClick();
            }
        });
        view7f090523 = view = Utils.findRequiredView(source, R.id.titleBack, "method 'titleBackClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.titleBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordingActivity target = this.target;
        // A second call to unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's bound view fields read as null.
        target.btnChange = null;
        target.imRecoding = null;
        target.tvVoiceTime = null;
        target.recordingProgress = null;
        target.progressBar = null;
        target.imVoicePlay = null;

        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;

        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;

        view7f090523.setOnClickListener(null);
        view7f090523 = null;
    }
}

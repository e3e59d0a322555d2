/*
 * Connects EvaluatesListActivity's view fields and back button to the views in its layout, and
 * later disconnects them. The constructor looks up each required id in the source view, checks the
 * view's type and assigns it to the matching field. It then wires the titleBack click to toFinish.
 * unbind clears the same fields and the listener, and it can run only once per binding.
 */
package cn.com.velsalia.app.main.god.evaluates;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class EvaluatesListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are set; it becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private EvaluatesListActivity target;

    /**
     * The titleBack view, kept so that unbind can remove its click listener.
     */
    private View view7f090523;

    @UiThread
    public EvaluatesListActivity_ViewBinding(EvaluatesListActivity target) {
        // With no source view given, the activity's decor view is searched, which covers the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluatesListActivity_ViewBinding(final EvaluatesListActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to be in the layout and the view to be of the given class;
        // the quoted text names the field in the error raised otherwise.
        target.tvScoreAvg = Utils.castView(Utils.findRequiredView(source, R.id.tvScoreAvg, "field 'tvScoreAvg'"), R.id.tvScoreAvg, "field 'tvScoreAvg'", TextView.class);
        target.tvScoreCount = Utils.castView(Utils.findRequiredView(source, R.id.tvScoreCount, "field 'tvScoreCount'"), R.id.tvScoreCount, "field 'tvScoreCount'", TextView.class);
        target.ScoreAvg = Utils.castView(Utils.findRequiredView(source, R.id.ScoreAvg, "field 'ScoreAvg'"), R.id.ScoreAvg, "field 'ScoreAvg'", RatingBar.class);
        target.technologyScore = Utils.castView(Utils.findRequiredView(source, R.id.technologyScore, "field 'technologyScore'"), R.id.technologyScore, "field 'technologyScore'", RatingBar.class);
        target.attitudeScore = Utils.castView(Utils.findRequiredView(source, R.id.attitudeScore, "field 'attitudeScore'"), R.id.attitudeScore, "field 'attitudeScore'", RatingBar.class);
        target.soundScore = Utils.castView(Utils.findRequiredView(source, R.id.soundScore, "field 'soundScore'"), R.id.soundScore, "field 'soundScore'", RatingBar.class);
        target.tvTechnologyScore = Utils.castView(Utils.findRequiredView(source, R.id.tvTechnologyScore, "field 'tvTechnologyScore'"), R.id.tvTechnologyScore, "field 'tvTechnologyScore'", TextView.class);
        target.tvAttitudeScore = Utils.castView(Utils.findRequiredView(source, R.id.tvAttitudeScore, "field 'tvAttitudeScore'"), R.id.tvAttitudeScore, "field 'tvAttitudeScore'", TextView.class);
        target.tvSoundScore = Utils.castView(Utils.findRequiredView(source, R.id.tvSoundScore, "field 'tvSoundScore'"), R.id.tvSoundScore, "field 'tvSoundScore'", TextView.class);
        target.smartRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.evaluatesRv = Utils.castView(Utils.findRequiredView(source, R.id.evaluatesRv, "field 'evaluatesRv'"), R.id.evaluatesRv, "field 'evaluatesRv'", RecyclerView.class);

        // A click on titleBack goes through DebouncingOnClickListener.doClick to target.toFinish().
        view7f090523 = Utils.findRequiredView(source, R.id.titleBack, "method 'toFinish'");
        // DebouncingOnClickListener ignores clicks that arrive too close after another, so rapid
        // taps call toFinish only once.
        view7f090523.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toFinish();
            }

        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target has been set to null.
        EvaluatesListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before anything else so that any later unbind throws instead of clearing a
        // second time.
        this.target = null;

        target.tvScoreAvg = null;
        target.tvScoreCount = null;
        target.ScoreAvg = null;
        target.technologyScore = null;
        target.attitudeScore = null;
        target.soundScore = null;
        target.tvTechnologyScore = null;
        target.tvAttitudeScore = null;
        target.tvSoundScore = null;
        target.smartRefreshLayout = null;
        target.evaluatesRv = null;

        // Removing the listener drops its reference to the activity.
        view7f090523.setOnClickListener(null);
        view7f090523 = null;
    }
}

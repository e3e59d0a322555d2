/*
 * Binds GodGameInfoFragment's view fields to the views in its layout and routes taps on the
 * apply-level and submit views to the fragment's click methods. The constructor looks up each
 * required view by id and casts it to its field type; unbind reverses this, nulling the fields and
 * detaching the listeners. The binding holds the target until unbind, which can succeed only once.
 */
package cn.com.velsalia.app.main.god.game;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;

public class GodGameInfoFragment_ViewBinding implements Unbinder {
    private GodGameInfoFragment target;

    /**
     * Kept only so unbind can detach the click listeners from these two views.
     */
    private View view7f090565;
    private View view7f0900f7;

    @UiThread
    public GodGameInfoFragment_ViewBinding(final GodGameInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout,
        // and castView fails if the view is not of the expected class.
        target.tvGameLevel = Utils.castView(Utils.findRequiredView(source, R.id.tvGameLevel, "field 'tvGameLevel'"), R.id.tvGameLevel, "field 'tvGameLevel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvApplyLevel, "field 'tvApplyLevel' and method 'tvApplyLevelClick'");
        target.tvApplyLevel = Utils.castView(view, R.id.tvApplyLevel, "field 'tvApplyLevel'", TextView.class);
        view7f090565 = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap does
        // not run tvApplyLevelClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvApplyLevelClick();
            }
        });
        target.attrsLl = Utils.castView(Utils.findRequiredView(source, R.id.attrsLl, "field 'attrsLl'"), R.id.attrsLl, "field 'attrsLl'", LinearLayout.class);
        target.etDesc = Utils.castView(Utils.findRequiredView(source, R.id.etDesc, "field 'etDesc'"), R.id.etDesc, "field 'etDesc'", EditText.class);
        target.tvDescLength = Utils.castView(Utils.findRequiredView(source, R.id.tvDescLength, "field 'tvDescLength'"), R.id.tvDescLength, "field 'tvDescLength'", TextView.class);
        target.ImgRecycler = Utils.castView(Utils.findRequiredView(source, R.id.ImgRecycler, "field 'ImgRecycler'"), R.id.ImgRecycler, "field 'ImgRecycler'", RecyclerView.class);
        target.tvTitPhotoCount = Utils.castView(Utils.findRequiredView(source, R.id.tvTitPhotoCount, "field 'tvTitPhotoCount'"), R.id.tvTitPhotoCount, "field 'tvTitPhotoCount'", TextView.class);
        // Submit has no field on the fragment; only its click listener is wired.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmitClick'");
        view7f0900f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnSubmitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GodGameInfoFragment target = this.target;
        // A second unbind throws here because target was already cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later unbind call fail fast.
        this.target = null;

        target.tvGameLevel = null;
        target.tvApplyLevel = null;
        target.attrsLl = null;
        target.etDesc = null;
        target.tvDescLength = null;
        target.ImgRecycler = null;
        target.tvTitPhotoCount = null;

        // Listeners are removed so these views no longer call into the fragment after unbinding.
        view7f090565.setOnClickListener(null);
        view7f090565 = null;
        view7f0900f7.setOnClickListener(null);
        view7f0900f7 = null;
    }
}

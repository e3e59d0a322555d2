/*
 * Fills the three bound view fields of ChatVoiceRecordingView by looking up their ids in a source
 * view. It fails with an error naming the field if a view is missing, or if either text view is
 * not a TextView. unbind clears those fields and may run only once.
 */
package cn.com.velsalia.app.main.message.bottom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.com.velsalia.app.R;

import butterknife.internal.Utils;

public class ChatVoiceRecordingView_ViewBinding implements Unbinder {
    private ChatVoiceRecordingView target;

    @UiThread
    public ChatVoiceRecordingView_ViewBinding(ChatVoiceRecordingView target) {
        // Uses the target view itself as the place to search for the ids.
        this(target, target);
    }

    @UiThread
    public ChatVoiceRecordingView_ViewBinding(ChatVoiceRecordingView target, View source) {
        this.target = target;

        target.viewRootLl = Utils.findRequiredView(source, R.id.viewRootLl, "field 'viewRootLl'");
        target.tvRecordingTime = Utils.castView(
                Utils.findRequiredView(source, R.id.tvRecordingTime, "field 'tvRecordingTime'"),
                R.id.tvRecordingTime, "field 'tvRecordingTime'", TextView.class);
        target.tvRecordingTip = Utils.castView(
                Utils.findRequiredView(source, R.id.tvRecordingTip, "field 'tvRecordingTip'"),
                R.id.tvRecordingTip, "field 'tvRecordingTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatVoiceRecordingView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the check above.
        this.target = null;

        target.viewRootLl = null;
        target.tvRecordingTime = null;
        target.tvRecordingTip = null;
    }
}

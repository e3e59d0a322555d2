/*
 * Wires a ChatBottomTopLayout to its layout. It finds eight views by id, assigns them to the
 * layout's public fields, and attaches click listeners to the voice, edit-more, more and face
 * buttons that call the matching click methods. unbind reverses this by nulling the fields and
 * removing the listeners, and it may run only once.
 */
package cn.com.velsalia.app.main.message.bottom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;

public class ChatBottomTopLayout_ViewBinding implements Unbinder {
    private ChatBottomTopLayout target;

    /**
     * These views are kept so that unbind can detach the click listeners from the same views after
     * the target's fields are nulled.
     */
    private View imVoiceView;
    private View imEditMoreView;
    private View imMoreView;
    private View imFaceView;

    @UiThread
    public ChatBottomTopLayout_ViewBinding(ChatBottomTopLayout target) {
        this(target, target);
    }

    @UiThread
    public ChatBottomTopLayout_ViewBinding(ChatBottomTopLayout target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the source, and castView throws if the
        // found view is not an ImageView, so a layout mismatch fails at bind time rather than at
        // first use.
        view = Utils.findRequiredView(source, R.id.imVoice, "field 'imVoice' and method 'imVoiceClick'");
        target.imVoice = Utils.castView(view, R.id.imVoice, "field 'imVoice'", ImageView.class);
        imVoiceView = view;
        // After a click, DebouncingOnClickListener ignores further clicks on any such listener
        // until the main thread runs the re-enable step posted by the first click, so a fast
        // double tap calls imVoiceClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imVoiceClick();
            }
        });
        // edTextLl and voiceLl are only needed as plain Views, so no cast is done.
        target.edTextLl =  Utils.findRequiredView(source, R.id.edTextLl, "field 'edTextLl'");
        target.voiceLl =  Utils.findRequiredView(source, R.id.voiceLl, "field 'voiceLl'");
        target.tvOnRecord =  Utils.castView(Utils.findRequiredView(source, R.id.tvOnRecord, "field 'tvOnRecord'"), R.id.tvOnRecord, "field 'tvOnRecord'", TextView.class);
        target.etContent =  Utils.castView(Utils.findRequiredView(source, R.id.etContent, "field 'etContent'"), R.id.etContent, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.imEditMore, "field 'imEditMore' and method 'imEditMoreClick'");
        target.imEditMore = Utils.castView(view, R.id.imEditMore, "field 'imEditMore'", ImageView.class);
        imEditMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imEditMoreClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imMore, "field 'imMore' and method 'imMoreClick'");
        target.imMore = Utils.castView(view, R.id.imMore, "field 'imMore'", ImageView.class);
        imMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imMoreClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imFace2, "field 'imFace2' and method 'imFaceClick'");
        target.imFace2 = Utils.castView(view, R.id.imFace2, "field 'imFace2'", ImageView.class);
        imFaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imFaceClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatBottomTopLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imVoice = null;
        target.edTextLl = null;
        target.voiceLl = null;
        target.tvOnRecord = null;
        target.etContent = null;
        target.imEditMore = null;
        target.imMore = null;
        target.imFace2 = null;


        // Listeners are removed through the views kept here, because the target's fields were
        // already set to null above.
        imVoiceView.setOnClickListener(null);
        imVoiceView = null;
        imEditMoreView.setOnClickListener(null);
        imEditMoreView = null;
        imMoreView.setOnClickListener(null);
        imMoreView = null;
        imFaceView.setOnClickListener(null);
        imFaceView = null;
    }
}

/*
 * Wires a PrivateBottomActionLayout to its child views. The constructor looks up each id under
 * source, stores the required views in the target's fields and attaches debounced click listeners
 * that call the target's handler methods, and unbind() undoes all of it. The six clickable views
 * are also held in this object's own fields, because four of them (camera, face, gift, photo) have
 * no field on the target and unbind needs every one to detach its listener. Binding must happen
 * once the layout's children exist. unbind may run only once, because it sets target to null and a
 * second call then throws.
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

/**
 * Binds the private chat bottom bar: five views and six click handlers. The text field is looked up
 * under the id its layout gives it (etPrivateContent).
 */
public class PrivateBottomActionLayout_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), so it also serves as the marker that bindings were already cleared.
     */
    private PrivateBottomActionLayout target;

    /**
     * These views are kept so unbind can clear their listeners without another lookup; only more
     * and imAudioOrSoft are also reachable through the target.
     */
    private View iconPrivateMoreView;
    private View imAudioOrSoftView;
    private View iconPrivateCameraView;
    private View iconPrivateFaceView;
    private View iconPrivateGiftView;
    private View iconPrivatePhotoView;

    @UiThread
    public PrivateBottomActionLayout_ViewBinding(PrivateBottomActionLayout target) {
        // The layout is itself the root to search, so target serves as both the owner of the
        // fields and the view source.
        this(target, target);
    }

    @UiThread
    public PrivateBottomActionLayout_ViewBinding(final PrivateBottomActionLayout target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is missing, so every id here
        // must exist in the bound layout; the string names both the field and the method so that
        // failure is readable.
        view = Utils.findRequiredView(source, R.id.iconPrivateMore, "field 'iconPrivateMore' and method 'iconPrivateMoreClick'");
        target.iconPrivateMore = Utils.castView(view, R.id.iconPrivateMore, "field 'iconPrivateMore'", ImageView.class);
        iconPrivateMoreView = view;
        // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the
        // main thread has run, so a fast double tap calls iconPrivateMoreClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iconPrivateMoreClick();
            }
        });
        target.tvOnRecord = Utils.castView(Utils.findRequiredView(source, R.id.tvOnRecord, "field 'tvOnRecord'"), R.id.tvOnRecord, "field 'tvOnRecord'", TextView.class);
        // The field is etContent but the view id is etPrivateContent, so renaming either side
        // means changing this line.
        target.etContent = Utils.castView(Utils.findRequiredView(source, R.id.etPrivateContent, "field 'etContent'"), R.id.etPrivateContent, "field 'etContent'", EditText.class);
        // Kept as a plain View with no cast; PrivateVoiceRecordingView later passes it to
        // setRecordButton.
        target.inputAudioLl = Utils.findRequiredView(source, R.id.inputAudioLl, "field 'inputAudioLl'");
        view = Utils.findRequiredView(source, R.id.imAudioOrSoft, "field 'imAudioOrSoft' and method 'imAudioOrSoftClick'");
        target.imAudioOrSoft = Utils.castView(view, R.id.imAudioOrSoft, "field 'imAudioOrSoft'", ImageView.class);
        imAudioOrSoftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imAudioOrSoftClick();
            }
        });
        // Camera, face, gift and photo only carry click handlers, so the description names just
        // the method and nothing is stored on the target.
        view = Utils.findRequiredView(source, R.id.iconPrivateCamera, "method 'iconPrivateCameraClick'");
        iconPrivateCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iconPrivateCameraClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iconPrivateFace, "method 'iconPrivateFaceClick'");
        iconPrivateFaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iconPrivateFaceClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iconPrivateGift, "method 'iconPrivateGiftClick'");
        iconPrivateGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iconPrivateGiftClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iconPrivatePhoto, "method 'iconPrivatePhotoClick'");
        iconPrivatePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iconPrivatePhotoClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateBottomActionLayout target = this.target;
        // Guards against a second unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the five fields the constructor assigned are nulled, so the layout drops its
        // references to those child views.
        target.iconPrivateMore = null;
        target.tvOnRecord = null;
        target.etContent = null;
        target.inputAudioLl = null;
        target.imAudioOrSoft = null;

        // Removing the listeners drops the anonymous classes, which capture target, from the
        // views.
        iconPrivateMoreView.setOnClickListener(null);
        iconPrivateMoreView = null;
        imAudioOrSoftView.setOnClickListener(null);
        imAudioOrSoftView = null;
        iconPrivateCameraView.setOnClickListener(null);
        iconPrivateCameraView = null;
        iconPrivateFaceView.setOnClickListener(null);
        iconPrivateFaceView = null;
        iconPrivateGiftView.setOnClickListener(null);
        iconPrivateGiftView = null;
        iconPrivatePhotoView.setOnClickListener(null);
        iconPrivatePhotoView = null;
    }
}

/*
 * Looks up the more view and the face view by id inside a ChatBottomLayout and assigns them to its
 * public fields; unbind clears them again.
 */
package cn.com.velsalia.app.main.message.bottom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.more.ChatMoreView;
import cn.com.velsalia.app.main.message.view.face.ChatFaceView;

public class ChatBottomLayout_ViewBinding implements Unbinder {
    private ChatBottomLayout target;

    @UiThread
    public ChatBottomLayout_ViewBinding(ChatBottomLayout target) {
        // The layout is itself a View, so it also serves as the source view that the ids are
        // searched in.
        this(target, target);
    }

    @UiThread
    public ChatBottomLayout_ViewBinding(ChatBottomLayout target, View source) {
        this.target = target;

        target.chatMoreViewLl =  Utils.castView(Utils.findRequiredView(source, R.id.chatMoreViewLl, "field 'chatMoreViewLl'"), R.id.chatMoreViewLl, "field 'chatMoreViewLl'", ChatMoreView.class);
        target.FaceLl =  Utils.castView(Utils.findRequiredView(source, R.id.FaceLl, "field 'FaceLl'"), R.id.FaceLl, "field 'FaceLl'", ChatFaceView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatBottomLayout target = this.target;
        // A second unbind throws, because the first call already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chatMoreViewLl = null;
        target.FaceLl = null;
    }
}

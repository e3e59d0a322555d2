/*
 * One adapter object implements four callback interfaces, holding a target, an argument and an
 * integer kind, all fixed by the constructor overload used. Each callback method casts the stored
 * target and argument back to that constructor's parameter types and forwards them, together with
 * the value the callback delivers, to a static handler elsewhere. Which callback an instance can
 * take depends on its kind: accept serves 0 and 1, onObtainedSupportive 2 and 3, onGetQChatToken
 * 4, and transform 5 and 6.
 */
package app.nim.callback;

import io.reactivex.functions.Consumer;

import android.net.Uri;
import android.widget.EditText;

import cn.com.velsalia.app.base.SavePhotoListener;
import cn.com.velsalia.app.main.message.listener.BottomActionListener;
import cn.com.velsalia.app.main.message.view.face.ChatFaceView;

import com.netease.nimlib.o.f_2;
import com.netease.nimlib.qchat.c.b_2;
import com.netease.nimlib.qchat.c.c_2;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.a.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

public final class NimCallbackAdapter
        implements Consumer, com.netease.nimlib.push.net.lbs.a_2.a_3, b_2.a_2, f_2.a_2 {

    // 由构造函数决定，用于选择要分派的回调
    public final int kind;

    /**
     * Second captured value; its runtime type follows kind: Uri, BottomActionListener, Semaphore,
     * CountDownLatch, String, List or ArrayList.
     */
    public final Object argument;
    /**
     * Receiver of the forwarded call; for kinds 2 and 3 this is a Boolean array shared with the
     * handler, not a listener.
     */
    public final Object target;
    
    public NimCallbackAdapter(SavePhotoListener target, Uri uri) {
        kind = 0;
        this.target = target;
        argument = uri;
    }

    public NimCallbackAdapter(EditText target, BottomActionListener argument) {
        kind = 1;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 3 here and kind 2 for the Semaphore overload; onObtainedSupportive depends on exactly
     * this mapping to choose between b and f.
     */
    public NimCallbackAdapter(Boolean[] flags, CountDownLatch argument) {
        kind = 3;
        target = flags;
        this.argument = argument;
    }

    public NimCallbackAdapter(Boolean[] flags, Semaphore argument) {
        kind = 2;
        target = flags;
        this.argument = argument;
    }

    public NimCallbackAdapter(c_2 target, String argument) {
        kind = 4;
        this.target = target;
        this.argument = argument;
    }

    public NimCallbackAdapter(d_2 target, List argument) {
        kind = 5;
        this.target = target;
        this.argument = argument;
    }

    public NimCallbackAdapter(Set target, ArrayList argument) {
        kind = 6;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void accept(Object result) throws Exception {
        // Kind 0 forwards the Boolean permission result; every other kind takes the EditText path,
        // so only kind 1 instances belong here, or the casts throw ClassCastException.
        switch (kind) {
            case 0:
                SavePhotoListener listener = (SavePhotoListener) this.target;
                listener.handlePermissionResult((Uri) argument, (Boolean) result);
                break;
            default:
                EditText v = (EditText) target;
                ChatFaceView.sendTextMessage(v, (BottomActionListener) argument, (Void) result);
                break;
        }
    }

    @Override
    public void onGetQChatToken(int code) {
        // Does not check kind; it is valid only for instances built with the c_2 and String
        // constructor, and forwards the token result code unchanged.
        c_2 target = (c_2) this.target;
        c_2.a(target, (String) argument, code);
    }

    @Override
    public void onObtainedSupportive(Boolean isSupportive) {
        // Kind 2 passes the flags with the Semaphore to b; any other kind is treated as the
        // CountDownLatch case and goes to f.
        switch (kind) {
            case 2:
                Boolean[] flags = (Boolean[]) this.target;
                com.netease.nimlib.push.net.lbs.a_2.
                        b(flags, (Semaphore) argument, isSupportive);
                break;
            default:
                flags = (Boolean[]) this.target;
                com.netease.nimlib.push.net.lbs.a_2.
                        f(flags, (CountDownLatch) argument, isSupportive);
                break;
        }
    }

    @Override
    public Object transform(Object input) {
        // Kind 5 combines the d_2 target and List with the incoming d_2; any other kind treats
        // input as an IMMessage and uses the Set and ArrayList pair.
        switch (kind) {
            case 5:
                d_2 target = (d_2) this.target;
                return com.netease.nimlib.session.a.c_2.j(
                        target, (List) argument, (d_2) input);
            default:
                Set target2 = (Set) this.target;
                return com.netease.nimlib.session.a.c_2.r(
                        target2,(ArrayList) argument, (IMMessage) input);
        }
    }
}

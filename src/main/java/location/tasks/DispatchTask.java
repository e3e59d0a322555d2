/*
 * Turns one deferred static call into a Runnable. Each constructor stores a kind number and three
 * arguments. When run() executes, it switches on that number, casts the stored Objects back to the
 * types that constructor accepted, and passes them to one fixed static method. AndroidX location,
 * GNSS status and emoji loading calls share the class with several other static calls, so a single
 * Runnable type can be handed to any Executor. All fields are final and set only in constructors,
 * and run() has no guard, so running a task twice repeats the call.
 */
package location.tasks;

import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;

import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;

import com.netease.nimlib.chatroom.m_2;
import com.netease.nimlib.n.s_2;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.qchat.param.QChatLoginParam;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchTask implements Runnable {
    /**
     * Picks the branch in run(); each constructor writes its own fixed value between 0 and 10, and
     * no other code can change it afterwards.
     */
    public final int kind;
    /**
     * The three Object slots hold the call's arguments in parameter order; their real types depend
     * on kind, which is why run() casts them per case.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * Kind 6: context, name and handle go unchanged to the static c method of the database
     * package's a_2 class, not to a method on the handle's own type.
     */
    public DispatchTask(Context context, String name, com.netease.nimlib.database.g_2 dbHandle) {
        this.kind = 6;
        this.target = context;
        this.argument = name;
        this.extra = dbHandle;
    }

    public DispatchTask(LocationManagerCompat.GpsStatusTransport transport, Executor executor, GnssStatusCompat status) {
        this.kind = 0;
        this.target = transport;
        this.argument = executor;
        this.extra = status;
    }

    /**
     * Kind numbers follow the called method, not declaration order: this single-Location
     * constructor is kind 2, while the List constructor below is kind 1.
     */
    public DispatchTask(LocationManagerCompat.LocationListenerTransport transport, LocationListenerCompat listener, Location location) {
        this.kind = 2;
        this.target = transport;
        this.argument = listener;
        this.extra = location;
    }

    public DispatchTask(LocationManagerCompat.LocationListenerTransport transport, LocationListenerCompat listener, List locations) {
        this.kind = 1;
        this.target = transport;
        this.argument = listener;
        this.extra = locations;
    }

    public DispatchTask(LocationManagerCompat.PreRGnssStatusTransport transport, Executor executor, GnssStatus status) {
        this.kind = 3;
        this.target = transport;
        this.argument = executor;
        this.extra = status;
    }

    public DispatchTask(EmojiCompatInitializer.BackgroundDefaultLoader loader, EmojiCompat.MetadataRepoLoaderCallback loaderCallback, ThreadPoolExecutor executor) {
        this.kind = 4;
        this.target = loader;
        this.argument = loaderCallback;
        this.extra = executor;
    }

    public DispatchTask(m_2 chatRoomMsgStatusManager, EnterChatRoomData data, m_2.b_2 callback) {
        this.kind = 5;
        this.target = chatRoomMsgStatusManager;
        this.argument = data;
        this.extra = callback;
    }

    public DispatchTask(s_2 teamDataChangedObserver, String text, String extraText) {
        this.kind = 7;
        this.target = teamDataChangedObserver;
        this.argument = text;
        this.extra = extraText;
    }

    public DispatchTask(com.netease.nimlib.push.a_2 pushClient, LoginInfo loginInfo, com.netease.nimlib.push.a.c.b_2 callback) {
        this.kind = 8;
        this.target = pushClient;
        this.argument = loginInfo;
        this.extra = callback;
    }

    public DispatchTask(com.netease.nimlib.qchat.c.b_2 server, QChatLoginParam param, com.netease.nimlib.qchat.c.b_2.b_3 callback) {
        this.kind = 10;
        this.target = server;
        this.argument = param;
        this.extra = callback;
    }

    /**
     * Kind 9 even though it is declared after kind 10; the Boolean array reference itself is
     * stored, so elements written during run() are visible to whoever holds the same array.
     */
    public DispatchTask(String host, com.netease.nimlib.push.net.lbs.a_2.a_3 callback, Boolean[] result) {
        this.kind = 9;
        this.target = host;
        this.argument = callback;
        this.extra = result;
    }

    @Override
    public final void run() {
        // Each case casts back to exactly the types its constructor took, so the casts match for
        // every constructed task; a null argument passes through a cast unchanged.
        switch (this.kind) {
            case 0:
                LocationManagerCompat.GpsStatusTransport.b((LocationManagerCompat.GpsStatusTransport) this.target, (Executor) this.argument, (GnssStatusCompat) this.extra);
                break;
            case 1:
                LocationManagerCompat.LocationListenerTransport.a((LocationManagerCompat.LocationListenerTransport) this.target, (LocationListenerCompat) this.argument, (List) this.extra);
                break;
            case 2:
                LocationManagerCompat.LocationListenerTransport.e((LocationManagerCompat.LocationListenerTransport) this.target, (LocationListenerCompat) this.argument, (Location) this.extra);
                break;
            case 3:
                LocationManagerCompat.PreRGnssStatusTransport.b((LocationManagerCompat.PreRGnssStatusTransport) this.target, (Executor) this.argument, (GnssStatus) this.extra);
                break;
            case 4:
                EmojiCompatInitializer.BackgroundDefaultLoader.a((EmojiCompatInitializer.BackgroundDefaultLoader) this.target, (EmojiCompat.MetadataRepoLoaderCallback) this.argument, (ThreadPoolExecutor) this.extra);
                break;
            case 5:
                m_2.a((m_2) this.target, (EnterChatRoomData) this.argument, (m_2.b_2) this.extra);
                break;
            case 6:
                com.netease.nimlib.database.a_2.c((Context) this.target, (String) this.argument, (com.netease.nimlib.database.g_2) this.extra);
                break;
            case 7:
                s_2.c((s_2) this.target, (String) this.argument, (String) this.extra);
                break;
            case 8:
                com.netease.nimlib.push.a_2.a((com.netease.nimlib.push.a_2) this.target, (LoginInfo) this.argument, (com.netease.nimlib.push.a.c.b_2) this.extra);
                break;
            case 9:
                com.netease.nimlib.push.net.lbs.a_2.c((String) this.target, (com.netease.nimlib.push.net.lbs.a_2.a_3) this.argument, (Boolean[]) this.extra);
                break;
            // Only kind 10 lands here, since every other value a constructor assigns has its own
            // case.
            default:
                com.netease.nimlib.qchat.c.b_2.a((com.netease.nimlib.qchat.c.b_2) this.target, (QChatLoginParam) this.argument, (com.netease.nimlib.qchat.c.b_2.b_3) this.extra);
                break;
        }
    }
}

// Local stand-in for the NetEase IM service: the logged-in account's messages, unread counts and black list, kept in memory and in a file on the device,
// and each account's name and avatar as the app's server sets them.
package com.netease.nimlib.standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.session.IMMessageImpl;

import appserver.AppServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class NimStore {
    private static final NimStore INSTANCE = new NimStore();

    public static NimStore get() {
        return INSTANCE;
    }

    /** Observers of one kind; each event is handed to them on the main thread. */
    public static class Observers<T> {
        private final List<Observer<T>> list = new CopyOnWriteArrayList<>();

        public void register(Observer<T> observer, boolean register) {
            if (observer == null) return;
            if (register) {
                if (!list.contains(observer)) list.add(observer);
            } else {
                list.remove(observer);
            }
        }

        void fire(final T event) {
            for (final Observer<T> observer : list) {
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        observer.onEvent(event);
                    }
                });
            }
        }

        public int size() {
            return list.size();
        }

        void clear() {
            list.clear();
        }
    }

    public final Observers<List<IMMessage>> receiveObservers = new Observers<>();
    public final Observers<CustomNotification> notificationObservers = new Observers<>();
    public final Observers<BlackListChangedNotify> blackObservers = new Observers<>();

    private Context context;
    private SDKOptions options = new SDKOptions();
    private MsgAttachmentParser parser;
    private StatusCode status = StatusCode.UNLOGIN;
    private String account;
    private final List<IMMessageImpl> messages = new ArrayList<>();
    private final Set<String> blackList = new LinkedHashSet<>();
    private final Map<String, Profile> profiles = new HashMap<>();
    private long lastId;
    private Observer<IMMessage> sendListener;

    public static void init(Context context, LoginInfo autoLogin, SDKOptions options) {
        NimStore store = get();
        synchronized (store) {
            store.options = options != null ? options : new SDKOptions();
            store.context = context != null ? context.getApplicationContext() : null;
            if (store.context == null) store.context = context;
        }
        if (autoLogin != null) store.login(autoLogin);
    }

    /** Back to the state before init, for tests that share one process; the profiles are the service's and stay. */
    public synchronized void reset() {
        receiveObservers.clear();
        notificationObservers.clear();
        blackObservers.clear();
        context = null;
        options = new SDKOptions();
        parser = null;
        status = StatusCode.UNLOGIN;
        account = null;
        messages.clear();
        blackList.clear();
        sendListener = null;
    }

    public synchronized SDKOptions getOptions() {
        return options;
    }

    public Context getContext() {
        return context;
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    public synchronized String getAccount() {
        return account;
    }

    public synchronized void setParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    public MsgAttachment parseAttachment(String json) {
        MsgAttachmentParser p;
        synchronized (this) {
            p = parser;
        }
        return p != null && json != null ? p.parse(json) : null;
    }

    // ---- login ----

    /** Logs in with the IM token the app's server issued to that account; any other token is refused. */
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || !AppServer.imTokenValid(info.getAccount(), info.getToken())) {
            setStatus(StatusCode.UNLOGIN);
            return failure(ResponseCode.RES_EPASSWORD);
        }
        synchronized (this) {
            if (!info.getAccount().equals(account)) {
                account = info.getAccount();
                load();
            }
        }
        setStatus(StatusCode.LOGINED);
        return success(info);
    }

    public void logout() {
        synchronized (this) {
            account = null;
            messages.clear();
            blackList.clear();
        }
        setStatus(StatusCode.UNLOGIN);
    }

    private synchronized void setStatus(StatusCode code) {
        status = code;
    }

    // ---- messages ----

    public synchronized IMMessageImpl newMessage(String sessionId, SessionTypeEnum type, String from, MsgTypeEnum msgType) {
        IMMessageImpl msg = new IMMessageImpl();
        msg.uuid = UUID.randomUUID().toString();
        msg.serverId = nextId();
        msg.seq = msg.serverId;
        msg.sessionId = sessionId;
        msg.sessionType = type != null ? type : SessionTypeEnum.P2P;
        msg.fromAccount = from;
        msg.msgType = msgType;
        msg.time = System.currentTimeMillis();
        return msg;
    }

    private long nextId() {
        lastId = Math.max(lastId + 1, System.currentTimeMillis());
        return lastId;
    }

    /** Stores an outgoing message and reports it sent; it fails when no account is logged in. */
    public InvocationFuture<Void> send(IMMessage message) {
        if (!(message instanceof IMMessageImpl)) return failure(ResponseCode.RES_EPARAM);
        IMMessageImpl msg = (IMMessageImpl) message;
        Observer<IMMessage> listener;
        synchronized (this) {
            if (account == null || status != StatusCode.LOGINED) {
                msg.status = MsgStatusEnum.fail;
                return failure(ResponseCode.RES_EXCEPTION);
            }
            msg.direct = MsgDirectionEnum.Out;
            msg.fromAccount = account;
            msg.status = MsgStatusEnum.success;
            msg.unread = false;
            put(msg);
            save();
            listener = sendListener;
        }
        if (listener != null) listener.onEvent(msg);
        return success(null);
    }

    public synchronized void saveLocal(IMMessage message, boolean notify) {
        if (!(message instanceof IMMessageImpl) || account == null) return;
        put((IMMessageImpl) message);
        save();
    }

    public void update(IMMessage message) {
        synchronized (this) {
            int i = messages.indexOf(message);
            if (i < 0) return;
            if (message instanceof IMMessageImpl) put((IMMessageImpl) message);
            save();
        }
    }

    public synchronized void delete(IMMessage message) {
        if (messages.remove(message)) save();
    }

    public synchronized void clearSession(String sessionId, SessionTypeEnum type) {
        boolean changed = false;
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (inSession(messages.get(i), sessionId, type)) {
                messages.remove(i);
                changed = true;
            }
        }
        if (changed) save();
    }

    public synchronized void clearUnread(String sessionId, SessionTypeEnum type) {
        boolean changed = false;
        for (IMMessageImpl m : messages) {
            if (m.unread && inSession(m, sessionId, type)) {
                m.unread = false;
                changed = true;
            }
        }
        if (changed) save();
    }

    public synchronized int unreadCount(SessionTypeEnum type) {
        int n = 0;
        for (IMMessageImpl m : messages) {
            if (m.unread && m.sessionType == type) n++;
        }
        return n;
    }

    public synchronized List<IMMessage> unreadList(String sessionId, SessionTypeEnum type) {
        List<IMMessage> result = new ArrayList<>();
        for (IMMessageImpl m : messages) {
            if (m.unread && inSession(m, sessionId, type)) result.add(m);
        }
        return result;
    }

    /**
     * Messages of the anchor's session older (QUERY_OLD) or newer (QUERY_NEW) than the anchor,
     * the nearest {@code limit} of them, newest first unless asc. An anchor with time 0 stands for
     * "after the newest message".
     */
    public synchronized List<IMMessage> query(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> result = new ArrayList<>();
        if (anchor == null) return result;
        boolean old = direction != QueryDirectionEnum.QUERY_NEW;
        long anchorSeq = anchor instanceof IMMessageImpl ? ((IMMessageImpl) anchor).seq : 0;
        List<IMMessageImpl> session = sessionMessages(anchor.getSessionId(), anchor.getSessionType());
        if (old) Collections.reverse(session);
        for (IMMessageImpl m : session) {
            if (result.size() >= limit) break;
            int c = anchor.getTime() == 0 ? (old ? -1 : 1) : compare(m.time, m.seq, anchor.getTime(), anchorSeq);
            if (old ? c < 0 : c > 0) result.add(m);
        }
        if (old == asc) Collections.reverse(result);
        return result;
    }

    public synchronized List<RecentContact> recents(RecentContact anchor, int limit) {
        Map<String, Recent> bySession = new HashMap<>();
        for (IMMessageImpl m : messages) {
            String key = m.sessionType + "/" + m.sessionId;
            Recent r = bySession.get(key);
            if (r == null) bySession.put(key, r = new Recent());
            if (r.last == null || compare(m.time, m.seq, r.last.time, r.last.seq) > 0) r.last = m;
            if (m.unread) r.unread++;
        }
        List<Recent> all = new ArrayList<>(bySession.values());
        Collections.sort(all, (a, b) -> compare(b.last.time, b.last.seq, a.last.time, a.last.seq));
        List<RecentContact> result = new ArrayList<>();
        for (Recent r : all) {
            if (result.size() >= limit) break;
            if (anchor == null || r.getTime() < anchor.getTime()) result.add(r);
        }
        return result;
    }

    public RecentContact recent(String sessionId, SessionTypeEnum type) {
        for (RecentContact r : recents(null, Integer.MAX_VALUE)) {
            if (r.getContactId().equals(sessionId) && r.getSessionType() == type) return r;
        }
        return null;
    }

    // ---- incoming messages (another account, or the app's server) ----

    /** An incoming text message from {@code fromAccount} in the P2P session with that account. */
    public static IMMessage incomingText(String fromAccount, String text) {
        IMMessageImpl msg = get().newMessage(fromAccount, SessionTypeEnum.P2P, fromAccount, MsgTypeEnum.text);
        msg.content = text;
        return msg;
    }

    /** An incoming custom-attachment message from {@code fromAccount}. */
    public static IMMessage incomingCustom(String fromAccount, MsgAttachment attachment, String pushContent) {
        IMMessageImpl msg = get().newMessage(fromAccount, SessionTypeEnum.P2P, fromAccount, MsgTypeEnum.custom);
        msg.setAttachment(attachment);
        msg.pushContent = pushContent;
        return msg;
    }

    /** An incoming custom message given as attachment JSON, parsed with the app's registered parser. */
    public static IMMessage incomingCustomJson(String fromAccount, String attachJson, String pushContent) {
        IMMessageImpl msg = get().newMessage(fromAccount, SessionTypeEnum.P2P, fromAccount, MsgTypeEnum.custom);
        msg.attachJson = attachJson;
        msg.pushContent = pushContent;
        return msg;
    }

    /**
     * Stores a message sent to the logged-in account and hands it to the receive observers.
     * Nothing is delivered while logged out or from an account on the black list.
     */
    public void deliverIncoming(IMMessage message) {
        if (!(message instanceof IMMessageImpl)) return;
        IMMessageImpl msg = (IMMessageImpl) message;
        synchronized (this) {
            if (account == null || blackList.contains(msg.fromAccount)) return;
            if (msg.uuid == null) msg.uuid = UUID.randomUUID().toString();
            if (msg.serverId == 0) msg.serverId = msg.seq = nextId();
            if (msg.time == 0) msg.time = System.currentTimeMillis();
            boolean fromSelf = account.equals(msg.fromAccount);
            msg.direct = fromSelf ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
            msg.status = MsgStatusEnum.success;
            msg.unread = !fromSelf;
            put(msg);
            save();
        }
        List<IMMessage> batch = new ArrayList<>();
        batch.add(msg);
        receiveObservers.fire(batch);
    }

    /** Lets a test or the server stand-in see each message the app sends. */
    public synchronized void setSendListener(Observer<IMMessage> listener) {
        sendListener = listener;
    }

    // ---- black list ----

    public InvocationFuture<Void> setBlack(String other, boolean black) {
        synchronized (this) {
            if (account == null) return failure(ResponseCode.RES_EXCEPTION);
            boolean changed = black ? blackList.add(other) : blackList.remove(other);
            if (!changed) return success(null);
            save();
        }
        List<String> one = Collections.singletonList(other);
        List<String> none = Collections.emptyList();
        blackObservers.fire(new BlackListChangedNotify(black ? one : none, black ? none : one));
        return success(null);
    }

    public synchronized boolean isBlack(String other) {
        return blackList.contains(other);
    }

    // ---- user profiles ----

    public synchronized NimUserInfo userInfo(String account) {
        if (account == null) return null;
        Profile p = profiles.get(account);
        if (p == null) profiles.put(account, p = new Profile(account));
        return p;
    }

    /** Profile data as the app's server would have set it. */
    public synchronized void putUserInfo(String account, String name, String avatar) {
        Profile p = (Profile) userInfo(account);
        p.name = name;
        p.avatar = avatar;
    }

    static class Profile implements NimUserInfo {
        final String account;
        String name;
        String avatar;

        Profile(String account) {
            this.account = account;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }
    }

    static class Recent implements RecentContact {
        IMMessageImpl last;
        int unread;

        @Override
        public String getContactId() {
            return last.sessionId;
        }

        @Override
        public String getFromAccount() {
            return last.fromAccount;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return last.sessionType;
        }

        @Override
        public String getRecentMessageId() {
            return last.uuid;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return last.msgType;
        }

        @Override
        public MsgStatusEnum getMsgStatus() {
            return last.status;
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }

        @Override
        public String getContent() {
            return last.content;
        }

        @Override
        public long getTime() {
            return last.time;
        }

        @Override
        public MsgAttachment getAttachment() {
            return last.getAttachment();
        }
    }

    // ---- helpers ----

    private void put(IMMessageImpl msg) {
        if (msg.attachment != null) msg.setAttachment(msg.attachment);
        int i = messages.indexOf(msg);
        if (i >= 0) messages.set(i, msg);
        else messages.add(msg);
    }

    private List<IMMessageImpl> sessionMessages(String sessionId, SessionTypeEnum type) {
        List<IMMessageImpl> result = new ArrayList<>();
        for (IMMessageImpl m : messages) {
            if (inSession(m, sessionId, type)) result.add(m);
        }
        Collections.sort(result, (a, b) -> compare(a.time, a.seq, b.time, b.seq));
        return result;
    }

    private static boolean inSession(IMMessageImpl m, String sessionId, SessionTypeEnum type) {
        return m.sessionType == type && m.sessionId != null && m.sessionId.equals(sessionId);
    }

    private static int compare(long time1, long seq1, long time2, long seq2) {
        if (time1 != time2) return time1 < time2 ? -1 : 1;
        return Long.compare(seq1, seq2);
    }

    static void onMain(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null || main.getThread() == Thread.currentThread()) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }

    public static <T> AbortableFuture<T> success(T value) {
        return new Future<>(ResponseCode.RES_SUCCESS, value);
    }

    static <T> AbortableFuture<T> failure(int code) {
        return new Future<>(code, null);
    }

    /** A finished call: the callback gets its result (on the main thread) as soon as it is set. */
    static class Future<T> implements AbortableFuture<T> {
        private final int code;
        private final T value;

        Future(int code, T value) {
            this.code = code;
            this.value = value;
        }

        @Override
        public void setCallback(final RequestCallback<T> callback) {
            if (callback == null) return;
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (code == ResponseCode.RES_SUCCESS) callback.onSuccess(value);
                    else callback.onFailed(code);
                }
            });
        }

        @Override
        public boolean abort() {
            return false;
        }
    }

    // ---- persistence: one JSON file per account under files/nim ----

    private File file() {
        if (context == null || account == null) return null;
        File dir = new File(context.getFilesDir(), "nim");
        return new File(dir, account.replaceAll("[^A-Za-z0-9_.-]", "_") + ".json");
    }

    private void load() {
        messages.clear();
        blackList.clear();
        File f = file();
        if (f == null || !f.exists()) return;
        try (InputStream in = new FileInputStream(f)) {
            byte[] data = new byte[(int) f.length()];
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) break;
                n += r;
            }
            JSONObject root = new JSONObject(new String(data, 0, n, StandardCharsets.UTF_8));
            JSONArray black = root.optJSONArray("black");
            for (int i = 0; black != null && i < black.length(); i++) blackList.add(black.getString(i));
            JSONArray list = root.optJSONArray("msgs");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                IMMessageImpl m = new IMMessageImpl();
                m.uuid = o.getString("uuid");
                m.serverId = o.getLong("serverId");
                m.seq = o.getLong("seq");
                m.sessionId = o.getString("session");
                m.sessionType = SessionTypeEnum.valueOf(o.getString("sessionType"));
                m.fromAccount = o.optString("from", null);
                m.msgType = MsgTypeEnum.valueOf(o.getString("type"));
                m.direct = MsgDirectionEnum.valueOf(o.getString("direct"));
                m.content = o.optString("content", null);
                m.attachJson = o.optString("attach", null);
                m.status = MsgStatusEnum.valueOf(o.getString("status"));
                m.time = o.getLong("time");
                m.pushContent = o.optString("push", null);
                m.unread = o.optBoolean("unread");
                messages.add(m);
                lastId = Math.max(lastId, Math.max(m.serverId, m.seq));
            }
        } catch (Exception e) {
            messages.clear();
        }
    }

    private void save() {
        File f = file();
        if (f == null) return;
        try {
            JSONObject root = new JSONObject();
            root.put("black", new JSONArray(blackList));
            JSONArray list = new JSONArray();
            for (IMMessageImpl m : messages) {
                JSONObject o = new JSONObject();
                o.put("uuid", m.uuid).put("serverId", m.serverId).put("seq", m.seq)
                        .put("session", m.sessionId).put("sessionType", m.sessionType.name())
                        .put("from", m.fromAccount).put("type", m.msgType.name())
                        .put("direct", m.direct.name()).put("content", m.content)
                        .put("attach", m.attachJson).put("status", m.status.name())
                        .put("time", m.time).put("push", m.pushContent).put("unread", m.unread);
                list.put(o);
            }
            root.put("msgs", list);
            f.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(f)) {
                out.write(root.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception ignored) {
            // the in-memory state stays authoritative
        }
    }
}

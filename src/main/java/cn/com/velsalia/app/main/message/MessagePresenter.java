/*
 * Registers, on creation, one handler that passes each EventChangeUnreadCount to the fragment's
 * upDataContactIdRecentContact.
 */
package cn.com.velsalia.app.main.message;

import android.os.Bundle;

import cn.com.velsalia.app.http.bean.event.EventChangeUnreadCount;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;

import io.reactivex.functions.BiConsumer;

/**
 * Presenter of the conversation list. The list itself comes from the IM SDK; this only forwards
 * unread-count changes of one contact (posted when a chat or the system notices close).
 */
public class MessagePresenter extends BaseEventFragment<MessageFragment> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate. The handler receives the fragment as view, so the
        // fragment does the actual list update.
        registerEvent(EventChangeUnreadCount.class, new BiConsumer<MessageFragment, EventChangeUnreadCount>() {
            @Override
            public void accept(MessageFragment view, EventChangeUnreadCount event) throws Exception {
                view.upDataContactIdRecentContact(event);
            }
        });
    }
}

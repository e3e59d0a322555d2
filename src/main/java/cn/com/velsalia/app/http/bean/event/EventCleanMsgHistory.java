/*
 * The contact id is fixed by the constructor and has no setter, so each clear needs a new event.
 */
package cn.com.velsalia.app.http.bean.event;

/**
 * Posted when the chat history with a contact is cleared.
 */
public class EventCleanMsgHistory {

    private long contactId;

    public EventCleanMsgHistory(long contactId) {
        this.contactId = contactId;
    }

    public long getContactId() {
        return contactId;
    }
}

/*
 * Immutable event carrying one long contact id, fixed at construction and exposed only through
 * getContactId.
 */
package cn.com.velsalia.app.http.bean.event;

/**
 * Posted when the unread count of a contact (0 for all) changes.
 */
public class EventChangeUnreadCount {

    private long contactId;

    public EventChangeUnreadCount(long contactId) {
        this.contactId = contactId;
    }

    public long getContactId() {
        return contactId;
    }
}

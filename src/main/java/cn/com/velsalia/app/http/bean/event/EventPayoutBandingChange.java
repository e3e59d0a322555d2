/*
 * Holds a withdrawal type code together with two strings, a name and an identity, all set by one
 * constructor. The field names are in snake case, and the accessors follow them, as in
 * getWithdrawal_type and setWithdrawal_name.
 */
package cn.com.velsalia.app.http.bean.event;

public class EventPayoutBandingChange {

    /**
     * This int code is stored as given, and no mapping of its values exists in this class.
     */
    private int withdrawal_type;

    private String withdrawal_name;

    /**
     * The identity string is kept exactly as passed in, with no masking or check applied here.
     */
    private String withdrawal_identity;

    /**
     * The parameter order is type, name, identity, so swapping the two string arguments silently
     * swaps the two fields.
     */
    public EventPayoutBandingChange(int withdrawal_type, String withdrawal_name, String withdrawal_identity) {
        this.withdrawal_type = withdrawal_type;
        this.withdrawal_name = withdrawal_name;
        this.withdrawal_identity = withdrawal_identity;
    }

    public String getWithdrawal_identity() {
        return withdrawal_identity;
    }

    public String getWithdrawal_name() {
        return withdrawal_name;
    }

    public int getWithdrawal_type() {
        return withdrawal_type;
    }


    public void setWithdrawal_identity(String withdrawal_identity) {
        this.withdrawal_identity = withdrawal_identity;
    }

    public void setWithdrawal_name(String withdrawal_name) {
        this.withdrawal_name = withdrawal_name;
    }

    public void setWithdrawal_type(int withdrawal_type) {
        this.withdrawal_type = withdrawal_type;
    }
}

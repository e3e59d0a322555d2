/*
 * Immutable value holder for one entry of the chat's more-actions panel. All three values are
 * fixed at construction and are only read back through the getters.
 */
package cn.com.velsalia.app.main.message.more;

/**
 * One action of the chat's "more" panel: its title, icon and the MORE_ACTION_* id it reports.
 */
public class ChatMoreActionBean {
    private String title;
    private int iconId;
    private int actionId;

    public ChatMoreActionBean(String title, int iconId, int actionId) {
        this.title = title;
        this.iconId = iconId;
        this.actionId = actionId;
    }

    public String getTitle() {
        return title;
    }

    public int getIconId() {
        return iconId;
    }

    public int getActionId() {
        return actionId;
    }
}

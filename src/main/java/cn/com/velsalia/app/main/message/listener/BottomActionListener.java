/*
 * Callbacks for sending text or voice, more-panel actions and audio permission.
 */
package cn.com.velsalia.app.main.message.listener;

public interface BottomActionListener {
    void onSendTexMsg(String msg, String mentionedUser);

    void onSendVoice(int secnod, String path);

    void onMoreAction(int position);

    void onAudioPermission();
}

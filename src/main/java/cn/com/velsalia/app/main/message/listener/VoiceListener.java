/*
 * Callbacks for the press, move, upward-move and cancel touch stages.
 */
package cn.com.velsalia.app.main.message.listener;

public interface VoiceListener {
    void onDown();

    void onMoveNormal();

    void onMoveUp();

    void onCancel();
}

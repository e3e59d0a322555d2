/*
 * A ChatVoiceRecordingView for private chats whose only addition is connecting its record button
 * to the private bottom bar's voice input area.
 */
package cn.com.velsalia.app.main.message.bottom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 私聊录音界面：录音界面，按住私聊底部栏的"按住说话"录音
 */
public class PrivateVoiceRecordingView extends ChatVoiceRecordingView {

    public PrivateVoiceRecordingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 按住说话：私聊底部栏的语音输入区
     */
    public void setBottomTopView(final PrivateBottomActionLayout bottomActionLayout) {
        // The bottom bar must already be bound, because inputAudioLl and tvOnRecord are null
        // before binding and after unbind.
        setRecordButton(bottomActionLayout.inputAudioLl, bottomActionLayout.tvOnRecord);
    }
}

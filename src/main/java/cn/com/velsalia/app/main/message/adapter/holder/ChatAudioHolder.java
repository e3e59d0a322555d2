/*
 * Extends the shared chat row with the voice-message views. Each of the left and right sides gets
 * a container, a text and an icon, and there is an unread-dot icon that exists only on the left
 * side. The constructor lets the base class resolve the common views first and then resolves these
 * from the same row, so both sets come from one inflated layout.
 */
package cn.com.velsalia.app.main.message.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

/**
 * 类说明：语音消息
 *
 */
public class ChatAudioHolder extends BaseChatHolder {
    private View leftVoiceLl;
    private TextView tvLeftVoice;
    private ImageView imLeftVoice;
    private ImageView imUnReadPoint;
    private View rightVoiceLl;
    private ImageView imRightVoice;
    private TextView tvRightVoice;

    /**
     * Java requires super(itemView) to run before these lookups. Any id absent from the inflated
     * layout leaves its field null, and the matching getter then returns null.
     */
    public ChatAudioHolder(@NonNull View itemView) {
        super(itemView);
        leftVoiceLl = itemView.findViewById(R.id.leftVoiceLl);
        tvLeftVoice = itemView.findViewById(R.id.tvLeftVoice);
        imLeftVoice = itemView.findViewById(R.id.imLeftVoice);
        imUnReadPoint = itemView.findViewById(R.id.imUnReadPoint);
        rightVoiceLl = itemView.findViewById(R.id.rightVoiceLl);
        imRightVoice = itemView.findViewById(R.id.imRightVoice);
        tvRightVoice = itemView.findViewById(R.id.tvRightVoice);
    }

    public ImageView getImLeftVoice() {
        return imLeftVoice;
    }

    public ImageView getImRightVoice() {
        return imRightVoice;
    }

    public ImageView getImUnReadPoint() {
        return imUnReadPoint;
    }

    public View getLeftVoiceLl() {
        return leftVoiceLl;
    }

    public View getRightVoiceLl() {
        return rightVoiceLl;
    }

    public TextView getTvLeftVoice() {
        return tvLeftVoice;
    }

    public TextView getTvRightVoice() {
        return tvRightVoice;
    }

    public void setImLeftVoice(ImageView imLeftVoice) {
        this.imLeftVoice = imLeftVoice;
    }

    public void setImRightVoice(ImageView imRightVoice) {
        this.imRightVoice = imRightVoice;
    }

    public void setImUnReadPoint(ImageView imUnReadPoint) {
        this.imUnReadPoint = imUnReadPoint;
    }

    public void setLeftVoiceLl(View leftVoiceLl) {
        this.leftVoiceLl = leftVoiceLl;
    }

    public void setRightVoiceLl(View rightVoiceLl) {
        this.rightVoiceLl = rightVoiceLl;
    }

    public void setTvLeftVoice(TextView tvLeftVoice) {
        this.tvLeftVoice = tvLeftVoice;
    }

    public void setTvRightVoice(TextView tvRightVoice) {
        this.tvRightVoice = tvRightVoice;
    }
}

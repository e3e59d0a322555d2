/*
 * Adds one photo ImageView per side to the shared chat row, resolved once from the row passed in.
 * The getters and setters only read or swap the stored reference.
 */
package cn.com.velsalia.app.main.message.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

/**
 * 类说明：图片消息
 *
 */
public class ChatImageHolder extends BaseChatHolder{
    private ImageView imLeftPhoto;
    private ImageView imRightPhoto;

    /**
     * Either photo field is null if the inflated layout has no view with that id.
     */
    public ChatImageHolder(@NonNull View itemView) {
        super(itemView);
        imLeftPhoto=itemView.findViewById(R.id.imLeftPhoto);
        imRightPhoto=itemView.findViewById(R.id.imRightPhoto);
    }

    public ImageView getImLeftPhoto() {
        return imLeftPhoto;
    }

    public ImageView getImRightPhoto() {
        return imRightPhoto;
    }

    public void setImLeftPhoto(ImageView imLeftPhoto) {
        this.imLeftPhoto = imLeftPhoto;
    }

    public void setImRightPhoto(ImageView imRightPhoto) {
        this.imRightPhoto = imRightPhoto;
    }
}

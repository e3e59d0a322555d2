/*
 * Caches five child views of an order row: order info, order time, game and level text, plus an
 * avatar image and a nickname. They are looked up once from itemView after the base constructor
 * runs. Binding code then reads them through the getters, which avoids walking the view tree on
 * each bind. The setters overwrite the held references only and do not add views to or remove them
 * from the layout.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class SystemReceiveGodOrderHolder extends BaseSystemMsgHolder {
    private TextView tvOrderInfo;
    private TextView tvOrderTime;
    /**
     * An ImageView rather than a TextView, so the image for this slot is set on this view by
     * whatever code binds the row.
     */
    private ImageView userAvatar;
    private TextView userNickname;
    private TextView tvOrderGameAndLevel;
    /**
     * Any id absent from the inflated layout leaves its field null, and a caller that uses that
     * getter without a check would then fail.
     */
    public SystemReceiveGodOrderHolder(@NonNull View itemView) {
        super(itemView);
        tvOrderInfo = itemView.findViewById(R.id.tvOrderInfo);
        userAvatar = itemView.findViewById(R.id.userAvatar);
        userNickname = itemView.findViewById(R.id.userNickname);
        tvOrderTime = itemView.findViewById(R.id.tvOrderTime);
        tvOrderGameAndLevel = itemView.findViewById(R.id.tvOrderGameAndLevel);
    }

    public TextView getTvOrderGameAndLevel() {
        return tvOrderGameAndLevel;
    }

    public void setTvOrderGameAndLevel(TextView tvOrderGameAndLevel) {
        this.tvOrderGameAndLevel = tvOrderGameAndLevel;
    }

    public TextView getTvOrderInfo() {
        return tvOrderInfo;
    }

    public void setTvOrderInfo(TextView tvOrderInfo) {
        this.tvOrderInfo = tvOrderInfo;
    }

    public TextView getTvOrderTime() {
        return tvOrderTime;
    }

    public void setTvOrderTime(TextView tvOrderTime) {
        this.tvOrderTime = tvOrderTime;
    }

    public ImageView getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(ImageView userAvatar) {
        this.userAvatar = userAvatar;
    }

    public TextView getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(TextView userNickname) {
        this.userNickname = userNickname;
    }
}

/*
 * Row holder for the create-god-order system message, adding order info, avatar, nickname, order
 * time and game-and-level views to the base holder's views. All five are looked up once in the
 * constructor, then only read through the getters or swapped through the setters.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class SystemCreateGodOrderHolder extends BaseSystemMsgHolder {

    //订单信息
    private TextView tvOrderInfo;
    //用户头像
    private ImageView userAvatar;
    //用户昵称
    private TextView userNickname;
    //订单时间
    private TextView tvOrderTime;
    //订单游戏及等级
    private TextView tvOrderGameAndLevel;

    /**
     * A row layout missing any of these five ids leaves that field null, so whoever fills the row
     * gets null from the matching getter.
     */
    public SystemCreateGodOrderHolder(@NonNull View itemView) {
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

    public TextView getTvOrderInfo() {
        return tvOrderInfo;
    }

    public TextView getTvOrderTime() {
        return tvOrderTime;
    }

    public ImageView getUserAvatar() {
        return userAvatar;
    }

    public TextView getUserNickname() {
        return userNickname;
    }

    /**
     * Setters replace only the cached reference, not the view shown in the row.
     */
    public void setTvOrderGameAndLevel(TextView tvOrderGameAndLevel) {
        this.tvOrderGameAndLevel = tvOrderGameAndLevel;
    }

    public void setTvOrderInfo(TextView tvOrderInfo) {
        this.tvOrderInfo = tvOrderInfo;
    }

    public void setTvOrderTime(TextView tvOrderTime) {
        this.tvOrderTime = tvOrderTime;
    }

    public void setUserAvatar(ImageView userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserNickname(TextView userNickname) {
        this.userNickname = userNickname;
    }
}

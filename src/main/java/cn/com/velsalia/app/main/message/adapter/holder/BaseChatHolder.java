/*
 * Caches the views shared by the chat row layouts (the left and right avatar, time and container
 * views, the send-status icon, and the top time and divider) so that subclasses and adapter code
 * can read them through getters instead of searching the row again. Each subclass passes its
 * inflated row to this constructor first and then looks up its own extra views from the same
 * itemView. The setters only swap the stored reference and do not touch the row's layout.
 */
package cn.com.velsalia.app.main.message.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;

/**
 * 类说明：消息父类
 *
 */
public class BaseChatHolder extends RecyclerView.ViewHolder {
    private View leftLl;
    private ImageView imLeftAvatar;
    private TextView tvLeftTime;
    private View rightLl;
    private ImageView imSendStatus;
    private ImageView imRightAvatar;
    private TextView tvRightTime;
    private TextView tvTopTime;
    private View topDev;


    /**
     * Looks up the shared views once, when the holder is created, and later binds of a reused
     * holder read the cached fields. A layout that lacks one of these ids leaves that field null,
     * so callers must check before use.
     */
    public BaseChatHolder(@NonNull View itemView) {
        super(itemView);
        leftLl = itemView.findViewById(R.id.leftLl);
        imLeftAvatar = itemView.findViewById(R.id.imLeftAvatar);
        tvLeftTime = itemView.findViewById(R.id.tvLeftTime);
        rightLl = itemView.findViewById(R.id.rightLl);
        imSendStatus = itemView.findViewById(R.id.imSendStatus);
        imRightAvatar = itemView.findViewById(R.id.imRightAvatar);
        tvRightTime = itemView.findViewById(R.id.tvRightTime);
        tvTopTime = itemView.findViewById(R.id.tvTopTime);
        topDev = itemView.findViewById(R.id.topDev);
    }

    public ImageView getImLeftAvatar() {
        return imLeftAvatar;
    }

    public ImageView getImRightAvatar() {
        return imRightAvatar;
    }

    public ImageView getImSendStatus() {
        return imSendStatus;
    }

    public View getLeftLl() {
        return leftLl;
    }

    public View getRightLl() {
        return rightLl;
    }

    public View getTopDev() {
        return topDev;
    }

    public TextView getTvLeftTime() {
        return tvLeftTime;
    }

    public TextView getTvRightTime() {
        return tvRightTime;
    }

    public TextView getTvTopTime() {
        return tvTopTime;
    }

    public void setImLeftAvatar(ImageView imLeftAvatar) {
        this.imLeftAvatar = imLeftAvatar;
    }

    public void setImRightAvatar(ImageView imRightAvatar) {
        this.imRightAvatar = imRightAvatar;
    }

    public void setImSendStatus(ImageView imSendStatus) {
        this.imSendStatus = imSendStatus;
    }

    public void setLeftLl(View leftLl) {
        this.leftLl = leftLl;
    }

    public void setRightLl(View rightLl) {
        this.rightLl = rightLl;
    }

    public void setTopDev(View topDev) {
        this.topDev = topDev;
    }

    public void setTvLeftTime(TextView tvLeftTime) {
        this.tvLeftTime = tvLeftTime;
    }

    public void setTvRightTime(TextView tvRightTime) {
        this.tvRightTime = tvRightTime;
    }
}

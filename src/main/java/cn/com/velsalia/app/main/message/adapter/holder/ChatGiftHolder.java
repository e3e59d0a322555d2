/*
 * Adds the gift-message views to the shared chat row: an icon, a name text and a count text for
 * each side. The right-side name and count fields carry a Right prefix and the left-side ones do
 * not, so the unprefixed getters are the counterparts of getTvRightGiftName and
 * getTvRightGiftCount.
 */
package cn.com.velsalia.app.main.message.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

/**
 * 类说明：礼物消息
 *
 */
public class ChatGiftHolder extends BaseChatHolder {
    private ImageView leftGiftIcon;
    private TextView tvGiftName;
    private TextView tvGiftCount;
    private ImageView rightGiftIcon;
    private TextView tvRightGiftName;
    private TextView tvRightGiftCount;

    /**
     * Resolves the six gift views after the base class has resolved the shared ones. A field stays
     * null if the row layout has no view with that id, so binding code that reads a missing one
     * gets null rather than an error here.
     */
    public ChatGiftHolder(@NonNull View itemView) {
        super(itemView);
        leftGiftIcon = itemView.findViewById(R.id.leftGiftIcon);
        tvGiftName = itemView.findViewById(R.id.tvGiftName);
        tvGiftCount = itemView.findViewById(R.id.tvGiftCount);
        rightGiftIcon = itemView.findViewById(R.id.rightGiftIcon);
        tvRightGiftName = itemView.findViewById(R.id.tvRightGiftName);
        tvRightGiftCount = itemView.findViewById(R.id.tvRightGiftCount);
    }

    public ImageView getLeftGiftIcon() {
        return leftGiftIcon;
    }

    public ImageView getRightGiftIcon() {
        return rightGiftIcon;
    }

    public TextView getTvGiftCount() {
        return tvGiftCount;
    }

    public TextView getTvGiftName() {
        return tvGiftName;
    }

    public TextView getTvRightGiftCount() {
        return tvRightGiftCount;
    }

    public TextView getTvRightGiftName() {
        return tvRightGiftName;
    }

    public void setLeftGiftIcon(ImageView leftGiftIcon) {
        this.leftGiftIcon = leftGiftIcon;
    }

    public void setRightGiftIcon(ImageView rightGiftIcon) {
        this.rightGiftIcon = rightGiftIcon;
    }

    public void setTvGiftCount(TextView tvGiftCount) {
        this.tvGiftCount = tvGiftCount;
    }

    public void setTvGiftName(TextView tvGiftName) {
        this.tvGiftName = tvGiftName;
    }

    public void setTvRightGiftCount(TextView tvRightGiftCount) {
        this.tvRightGiftCount = tvRightGiftCount;
    }

    public void setTvRightGiftName(TextView tvRightGiftName) {
        this.tvRightGiftName = tvRightGiftName;
    }
}

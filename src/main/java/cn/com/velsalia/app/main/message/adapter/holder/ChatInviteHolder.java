/*
 * Adds the invite-message views to the shared chat row, eight in all. Each of the left and right
 * sides has an avatar image, a name text, a level text and an icon image. The constructor resolves
 * them from the same row the base class searched, so the base getters and these getters refer to
 * one layout. Setters replace only the cached references and leave the row's view hierarchy
 * unchanged.
 */
package cn.com.velsalia.app.main.message.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

/**
 * 类说明：邀请消息
 *
 */
public class ChatInviteHolder extends BaseChatHolder {
    private ImageView leftGameAvatar;
    private TextView leftGameName;
    private TextView leftGameLevel;
    private ImageView leftGameIcon;
    private ImageView rightGameAvatar;
    private TextView rightGameName;
    private TextView rightGameLevel;
    private ImageView rightGameIcon;

    /**
     * The base constructor runs first, as Java requires, so the shared views are cached before
     * these. Every lookup that finds no matching id stores null.
     */
    public ChatInviteHolder(@NonNull View itemView) {
        super(itemView);
        leftGameAvatar=itemView.findViewById(R.id.leftGameAvatar);
        leftGameName=itemView.findViewById(R.id.leftGameName);
        leftGameLevel=itemView.findViewById(R.id.leftGameLevel);
        leftGameIcon=itemView.findViewById(R.id.leftGameIcon);
        rightGameAvatar=itemView.findViewById(R.id.rightGameAvatar);
        rightGameName=itemView.findViewById(R.id.rightGameName);
        rightGameLevel=itemView.findViewById(R.id.rightGameLevel);
        rightGameIcon=itemView.findViewById(R.id.rightGameIcon);
    }

    public ImageView getLeftGameAvatar() {
        return leftGameAvatar;
    }

    public ImageView getLeftGameIcon() {
        return leftGameIcon;
    }

    public TextView getLeftGameLevel() {
        return leftGameLevel;
    }

    public TextView getLeftGameName() {
        return leftGameName;
    }

    public ImageView getRightGameAvatar() {
        return rightGameAvatar;
    }

    public ImageView getRightGameIcon() {
        return rightGameIcon;
    }

    public TextView getRightGameLevel() {
        return rightGameLevel;
    }

    public TextView getRightGameName() {
        return rightGameName;
    }

    /**
     * Replacing a reference here does not add the new view to itemView. Binding code that uses the
     * getter afterwards works on the given view instead of the one in the row.
     */
    public void setLeftGameAvatar(ImageView leftGameAvatar) {
        this.leftGameAvatar = leftGameAvatar;
    }

    public void setLeftGameIcon(ImageView leftGameIcon) {
        this.leftGameIcon = leftGameIcon;
    }

    public void setLeftGameLevel(TextView leftGameLevel) {
        this.leftGameLevel = leftGameLevel;
    }

    public void setLeftGameName(TextView leftGameName) {
        this.leftGameName = leftGameName;
    }

    public void setRightGameAvatar(ImageView rightGameAvatar) {
        this.rightGameAvatar = rightGameAvatar;
    }

    public void setRightGameIcon(ImageView rightGameIcon) {
        this.rightGameIcon = rightGameIcon;
    }

    public void setRightGameLevel(TextView rightGameLevel) {
        this.rightGameLevel = rightGameLevel;
    }

    public void setRightGameName(TextView rightGameName) {
        this.rightGameName = rightGameName;
    }
}

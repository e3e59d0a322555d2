/*
 * Keeps the title, action and content views of one game-approval system-message row, plus a
 * game-name view typed as HtmlTextView from the htmltextview library. The constructor resolves all
 * four by id after the base holder receives the row, and the accessors then read or replace those
 * cached fields. The title accessors override the base holder's versions.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 游戏认证申请通过消息
 */
public class SystemVerifyGodHolder_v2 extends BaseSystemMsgHolder {
    /**
     * 标题
     */
    private TextView tvTitle;
    /**
     * 游戏名称
     */
    private HtmlTextView tvGameName;
    /**
     * 动作
     */
    private TextView tvAction;
    /**
     * 内容
     */
    private TextView tvContent;

    public SystemVerifyGodHolder_v2(@NonNull View itemView) {
        super(itemView);
        tvAction = itemView.findViewById(R.id.tvAction);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvContent = itemView.findViewById(R.id.tvContent);
        // findViewById infers HtmlTextView from the field type, so if the view under this id is a
        // plain TextView the assignment throws ClassCastException while the holder is being built;
        // a missing id yields null instead.
        tvGameName = itemView.findViewById(R.id.tvGameName);
    }

    public TextView getTvAction() {
        return tvAction;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    /**
     * Callers get the HtmlTextView type directly, so they need no cast to use the library's own
     * methods.
     */
    public HtmlTextView getTvGameName() {
        return tvGameName;
    }

    @Override
    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvAction(TextView tvAction) {
        this.tvAction = tvAction;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    /**
     * Only an HtmlTextView can be stored here, which keeps the type that getTvGameName promises.
     */
    public void setTvGameName(HtmlTextView tvGameName) {
        this.tvGameName = tvGameName;
    }

    @Override
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }


}

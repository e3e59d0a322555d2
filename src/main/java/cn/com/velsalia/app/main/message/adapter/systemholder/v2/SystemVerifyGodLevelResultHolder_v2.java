/*
 * Caches the title, action and content text views of one level-rejection system-message row,
 * together with a level-name view held as HtmlTextView. The constructor passes the row to the base
 * holder and then resolves the four views by id a single time. All later access goes through the
 * cached fields, and the title getter and setter override the base holder's.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 等级申请未通过消息
 */
public class SystemVerifyGodLevelResultHolder_v2 extends BaseSystemMsgHolder {
    /**
     * 标题
     */
    private TextView tvTitle;
    /**
     * 等级名称
     */
    private HtmlTextView tvLevelName;
    /**
     * 动作
     */
    private TextView tvAction;
    /**
     * 内容
     */
    private TextView tvContent;

    public SystemVerifyGodLevelResultHolder_v2(@NonNull View itemView) {
        super(itemView);
        tvAction = itemView.findViewById(R.id.tvAction);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvContent = itemView.findViewById(R.id.tvContent);
        // The assignment casts to HtmlTextView. If the layout has some other view class at this
        // id, construction fails with ClassCastException; if the id is missing, the field stays
        // null.
        tvLevelName = itemView.findViewById(R.id.tvLevelName);
    }

    public TextView getTvAction() {
        return tvAction;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    /**
     * No lookup is done here. The result is whatever the constructor found or a setter stored
     * last.
     */
    public HtmlTextView getTvLevelName() {
        return tvLevelName;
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

    public void setTvLevelName(HtmlTextView tvLevelName) {
        this.tvLevelName = tvLevelName;
    }

    /**
     * As an override, this also serves calls made through a BaseSystemMsgHolder reference, so the
     * title stays in one field whichever way it is set.
     */
    @Override
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }


}

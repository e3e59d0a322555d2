/*
 * Caches the one warning-text view of a violation-warning system-message row. The view is looked
 * up by id once in the constructor and is afterwards read or replaced through its getter and
 * setter.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

/**
 * 违规警告消息
 */
public class SystemViolationWaringHolder_v2 extends BaseSystemMsgHolder {
    /**
     * 警告内容
     */
    private TextView tvWaringContent;

    public SystemViolationWaringHolder_v2(@NonNull View itemView) {
        super(itemView);
        // There is no title field and no title override here, unlike the other holders;
        // findViewById leaves this field null if the layout lacks the id.
        tvWaringContent = itemView.findViewById(R.id.tvWaringContent);
    }

    public TextView getTvWaringContent() {
        return tvWaringContent;
    }

    public void setTvWaringContent(TextView tvWaringContent) {
        this.tvWaringContent = tvWaringContent;
    }


}

/*
 * Resolves four text views of one message item by resource id in the constructor, tvBossName among
 * them, and returns them from getters for binding. The title getter and setter override the base
 * ones, so base-type callers work on this class's tvTitle. A setter changes which view later
 * getter calls return, and nothing else.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

//接单
public class SystemReceiveGodOrderHolder_v2 extends BaseSystemMsgHolder {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvAction;
    private TextView tvBossName;

    /**
     * The base constructor receives the view before the lookups run against it. Any id not found
     * there gives a null field and a null getter result.
     */
    public SystemReceiveGodOrderHolder_v2(@NonNull View view) {
        super(view);
        tvTitle=view.findViewById(R.id.tvTitle);
        tvAction=view.findViewById(R.id.tvAction);
        tvContent=view.findViewById(R.id.tvContent);
        tvBossName=view.findViewById(R.id.tvBossName);
    }

    public TextView getTvAction() {
        return tvAction;
    }

    public TextView getTvBossName() {
        return tvBossName;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    @Override
    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvAction(TextView tvAction) {
        this.tvAction = tvAction;
    }

    public void setTvBossName(TextView tvBossName) {
        this.tvBossName = tvBossName;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    @Override
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}

/*
 * Looks up four text views of one message item by id when built, including tvBossName, and exposes
 * each through a getter and setter for the code that binds the item. The title pair overrides the
 * base class methods, so calls through the base type reach this class's tvTitle. Setters swap only
 * the stored reference.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

//新抢单
public class SystemNewGrabHolder_v2 extends BaseSystemMsgHolder {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvAction;
    private TextView tvBossName;

    /**
     * The base constructor handles the view first, then the lookups. The order of the lookups
     * themselves does not matter, and an absent id leaves its field null.
     */
    public SystemNewGrabHolder_v2(@NonNull View view) {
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

/*
 * Caches the six text views of one start-order system-message row so that callers can reach them
 * without searching the view tree again. The constructor hands the row view to the base holder and
 * then looks up each view once by its layout id. The getters return those cached references, and
 * the setters replace them. The title getter and setter override accessors declared by the base
 * holder, so a base-typed reference reaches this class's own title field.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

public class SystemStartOrderHolder_v2 extends BaseSystemMsgHolder {
    /**
     * 标题
     */
    private TextView tvTitle;
    /**
     * 陪玩动作
     */
    private TextView tvAction;
    /**
     * 陪玩类型
     */
    private TextView tvBossOrGod;
    /**
     * 名称
     */
    private TextView tvBossOrGodName;
    /**
     * 其他内容
     */
    private TextView tvContent;
    /**
     * 游戏名称
     */
    private TextView tvStarGame;

    public SystemStartOrderHolder_v2(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout has no view with the given id, so any
        // of these fields can be null; that only shows when a caller uses the getter's result. The
        // lookups do not depend on each other, so their order is free.
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvAction = itemView.findViewById(R.id.tvAction);
        tvContent = itemView.findViewById(R.id.tvContent);
        tvBossOrGod = itemView.findViewById(R.id.tvBossOrGod);
        tvBossOrGodName = itemView.findViewById(R.id.tvBossOrGodName);
        tvStarGame = itemView.findViewById(R.id.tvStarGame);
    }

    /**
     * Returns the reference cached by the constructor, or the last one passed to the matching
     * setter; no lookup happens here.
     */
    public TextView getTvAction() {
        return tvAction;
    }

    public TextView getTvBossOrGod() {
        return tvBossOrGod;
    }

    public TextView getTvBossOrGodName() {
        return tvBossOrGodName;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvStarGame() {
        return tvStarGame;
    }

    @Override
    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * Replacing a reference does not attach the new view to the row or detach the old one. Later
     * getters return whatever was set last, null included.
     */
    public void setTvAction(TextView tvAction) {
        this.tvAction = tvAction;
    }

    public void setTvBossOrGod(TextView tvBossOrGod) {
        this.tvBossOrGod = tvBossOrGod;
    }

    public void setTvBossOrGodName(TextView tvBossOrGodName) {
        this.tvBossOrGodName = tvBossOrGodName;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public void setTvStarGame(TextView tvStarGame) {
        this.tvStarGame = tvStarGame;
    }

    /**
     * Because this is an override, a title view set through a base-typed reference is stored here
     * and is returned by getTvTitle below.
     */
    @Override
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }


}

/*
 * Caches two plain text views and an HtmlTextView tag view from the row at construction, and
 * binding code reaches them through the getters. The setters swap the stored reference only.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SystemVerifyGodLevelHolder  extends BaseSystemMsgHolder {
    private TextView tvInfo;
    private TextView tvContent;
    /**
     * findViewById is generic here, so the view under this id must be an HtmlTextView. Otherwise
     * the assignment in the constructor throws ClassCastException.
     */
    private HtmlTextView tvTag;
    /**
     * Lookups run once per holder, so a recycled holder keeps these same references across binds.
     */
    public SystemVerifyGodLevelHolder(@NonNull View itemView) {
        super(itemView);
        tvInfo = itemView.findViewById(R.id.tvInfo);
        tvContent = itemView.findViewById(R.id.tvContent);
        tvTag = itemView.findViewById(R.id.tvTag);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public TextView getTvInfo() {
        return tvInfo;
    }

    public void setTvInfo(TextView tvInfo) {
        this.tvInfo = tvInfo;
    }

    public HtmlTextView getTvTag() {
        return tvTag;
    }

    public void setTvTag(HtmlTextView tvTag) {
        this.tvTag = tvTag;
    }
}

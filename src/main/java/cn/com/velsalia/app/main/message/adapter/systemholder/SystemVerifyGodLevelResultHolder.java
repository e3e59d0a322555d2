/*
 * Finds info and content text views, an HtmlTextView tag and a face image in the row once, and
 * exposes each through a getter for binding code. Each setter replaces the cached reference
 * without changing the layout.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SystemVerifyGodLevelResultHolder  extends BaseSystemMsgHolder {
    private TextView tvInfo;
    private TextView tvContent;
    /**
     * Must be an HtmlTextView in the layout, because the generic findViewById casts on assignment
     * and would throw ClassCastException for another view type.
     */
    private HtmlTextView tvTag;
    private ImageView imFace;
    /**
     * A missing id leaves its field null. A wrongly typed tvTag or imFace view fails here during
     * construction, not later during binding.
     */
    public SystemVerifyGodLevelResultHolder(@NonNull View itemView) {
        super(itemView);
        tvInfo = itemView.findViewById(R.id.tvInfo);
        tvContent = itemView.findViewById(R.id.tvContent);
        imFace = itemView.findViewById(R.id.imFace);
        tvTag = itemView.findViewById(R.id.tvTag);
    }

    public ImageView getImFace() {
        return imFace;
    }

    public void setImFace(ImageView imFace) {
        this.imFace = imFace;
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

/*
 * Finds a face image, a content text view and a history-info text view in the row once and exposes
 * them through getters for binding. A setter swaps only the cached reference, and any id absent
 * from the layout leaves its field null.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class SystemWithdrawalReviewHolder  extends BaseSystemMsgHolder {
    private TextView tvContent;
    private TextView tvHistoryInfo;
    private ImageView imFace;
    /**
     * The image lookup runs first here, but each lookup is independent of the others.
     */
    public SystemWithdrawalReviewHolder(@NonNull View itemView) {
        super(itemView);
        imFace = itemView.findViewById(R.id.imFace);
        tvContent = itemView.findViewById(R.id.tvContent);
        tvHistoryInfo = itemView.findViewById(R.id.tvHistoryInfo);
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

    public TextView getTvHistoryInfo() {
        return tvHistoryInfo;
    }

    public void setTvHistoryInfo(TextView tvHistoryInfo) {
        this.tvHistoryInfo = tvHistoryInfo;
    }
}

/*
 * Caches info and content text views and a face image from one row, looked up a single time in the
 * constructor. Binding code reads them through the getters, and a setter replaces only the held
 * reference.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class SystemVerifyGodResultHolder  extends BaseSystemMsgHolder {
    private TextView tvInfo;
    private TextView tvContent;
    private ImageView imFace;
    /**
     * Each lookup searches the itemView passed to the base class, and an id absent from the layout
     * gives null.
     */
    public SystemVerifyGodResultHolder(@NonNull View itemView) {
        super(itemView);
        tvInfo = itemView.findViewById(R.id.tvInfo);
        tvContent = itemView.findViewById(R.id.tvContent);
        imFace = itemView.findViewById(R.id.imFace);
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
}

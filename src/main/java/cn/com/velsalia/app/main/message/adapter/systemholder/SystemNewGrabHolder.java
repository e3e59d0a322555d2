package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

/**
 * Finds a subtitle, a content line and a third text view in the row once, when the holder is
 * built, and keeps them for binding code to reach through the getters. The setters only replace
 * the stored reference.
 */
public class SystemNewGrabHolder extends BaseSystemMsgHolder {
    private TextView tvContent;
    private TextView sub_title;
    private TextView tvGrabCenter;
    public SystemNewGrabHolder(@NonNull View itemView) {
        // The base constructor runs first. The three lookups then read from the same itemView, and
        // an id missing from the layout leaves its field null.
        super(itemView);
        sub_title = itemView.findViewById(R.id.sub_title);
        tvContent = itemView.findViewById(R.id.tvContent);
        tvGrabCenter = itemView.findViewById(R.id.tvGrabCenter);
    }

    public TextView getSub_title() {
        return sub_title;
    }

    public void setSub_title(TextView sub_title) {
        this.sub_title = sub_title;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public TextView getTvGrabCenter() {
        return tvGrabCenter;
    }

    public void setTvGrabCenter(TextView tvGrabCenter) {
        this.tvGrabCenter = tvGrabCenter;
    }
}

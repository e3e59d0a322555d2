/*
 * Resolves an info view and a content view once from the row and keeps them for binding through
 * the getters. The setters replace only the held reference and leave the layout unchanged.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class SystemVerifyGodHolder  extends BaseSystemMsgHolder {
    private TextView tvInfo;
    private TextView tvContent;
    /**
     * Each field ends up null if its id is not in the inflated layout.
     */
    public SystemVerifyGodHolder(@NonNull View itemView) {
        super(itemView);
        tvInfo = itemView.findViewById(R.id.tvInfo);
        tvContent = itemView.findViewById(R.id.tvContent);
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

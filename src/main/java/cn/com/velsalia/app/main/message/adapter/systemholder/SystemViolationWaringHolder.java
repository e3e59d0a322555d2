/*
 * Caches the row's content text view once in the constructor, for binding code to read or replace
 * through the getter and setter.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class SystemViolationWaringHolder  extends BaseSystemMsgHolder {
    private TextView tvContent;
    public SystemViolationWaringHolder(@NonNull View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tvContent);
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }
}

/*
 * Caches three child views of one message row at construction so later binding code can fill them
 * through the getters instead of searching the view tree again. Each setter swaps the cached
 * reference held by this holder but leaves the inflated layout untouched.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class SystemInviteRewardHolder extends BaseSystemMsgHolder {
    private TextView tvContent;
    private TextView tvTrackingNumber;
    /**
     * Declared as a plain View, so any widget type placed under this id fits; findViewById returns
     * null if the row's layout lacks the id.
     */
    private View imCopyLl;
    public SystemInviteRewardHolder(@NonNull View itemView) {
        super(itemView);
        tvTrackingNumber = itemView.findViewById(R.id.tvTrackingNumber);
        tvContent = itemView.findViewById(R.id.tvContent);
        imCopyLl = itemView.findViewById(R.id.imCopyLl);
    }

    public View getImCopyLl() {
        return imCopyLl;
    }

    public void setImCopyLl(View imCopyLl) {
        this.imCopyLl = imCopyLl;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public TextView getTvTrackingNumber() {
        return tvTrackingNumber;
    }

    public void setTvTrackingNumber(TextView tvTrackingNumber) {
        this.tvTrackingNumber = tvTrackingNumber;
    }
}

/*
 * Keeps two text views and one plain View from a message item, found by id in the constructor.
 * imCopyLl is typed as View, so any view class with that id can be stored and no cast is needed.
 * This class does not override the base title accessors.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder.v2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.adapter.systemholder.BaseSystemMsgHolder;

//邀请赠送佣金
public class SystemInviteRewardHolder_v2 extends BaseSystemMsgHolder{
    private TextView tvContent;
    private TextView tvTrackingNumber;
    private View imCopyLl;

    /**
     * Each id must exist under the passed view; for any that does not, findViewById returns null
     * and the field stays null.
     */
    public SystemInviteRewardHolder_v2(@NonNull View view) {
        super(view);
        tvTrackingNumber=view.findViewById(R.id.tvTrackingNumber);
        tvContent=view.findViewById(R.id.tvContent);
        imCopyLl=view.findViewById(R.id.imCopyLl);
    }

    public View getImCopyLl() {
        return imCopyLl;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvTrackingNumber() {
        return tvTrackingNumber;
    }

    public void setImCopyLl(View imCopyLl) {
        this.imCopyLl = imCopyLl;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public void setTvTrackingNumber(TextView tvTrackingNumber) {
        this.tvTrackingNumber = tvTrackingNumber;
    }
}

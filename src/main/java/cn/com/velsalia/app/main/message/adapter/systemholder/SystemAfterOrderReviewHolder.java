/*
 * Row holder for the after-order-review system message that adds an avatar image, a content text
 * and an order info text to the base holder's views, all found once in the constructor.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class SystemAfterOrderReviewHolder extends BaseSystemMsgHolder {

    //大神头像
    private ImageView imFace;

    //内容
    private TextView tvContent;

    //订单
    private TextView tvOrderInfo;

    /**
     * If the row layout lacks any of these ids, that field stays null and the matching getter
     * returns null.
     */
    public SystemAfterOrderReviewHolder(@NonNull View itemView) {
        super(itemView);
        imFace = itemView.findViewById(R.id.imFace);
        tvContent = itemView.findViewById(R.id.tvContent);
        tvOrderInfo = itemView.findViewById(R.id.tvOrderInfo);
    }

    public ImageView getImFace() {
        return imFace;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvOrderInfo() {
        return tvOrderInfo;
    }

    /**
     * Setters only change which view the holder hands out; they do not touch the layout.
     */
    public void setImFace(ImageView imFace) {
        this.imFace = imFace;
    }

    public void setTvContent(TextView tvContent) {
        this.tvContent = tvContent;
    }

    public void setTvOrderInfo(TextView tvOrderInfo) {
        this.tvOrderInfo = tvOrderInfo;
    }
}

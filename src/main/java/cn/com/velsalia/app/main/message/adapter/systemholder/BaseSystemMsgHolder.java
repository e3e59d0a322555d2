/*
 * Base row holder for system message rows that looks up the time text, top background image and
 * title text once in the constructor and keeps them with the row's root view, so subclasses add
 * only their own extra views.
 */
package cn.com.velsalia.app.main.message.adapter.systemholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;

public class BaseSystemMsgHolder extends RecyclerView.ViewHolder {

    private TextView tvTime;
    private ImageView topBg;
    private TextView tvTitle;
    private View item;

    /**
     * Each lookup returns null if the row layout has no view with that id, so layouts used with
     * this holder need all three ids.
     */
    public BaseSystemMsgHolder(@NonNull View itemView) {
        super(itemView);
        tvTime = itemView.findViewById(R.id.tvTime);
        topBg = itemView.findViewById(R.id.topBg);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        item=itemView;
    }

    public View getItem() {
        return item;
    }

    public ImageView getTopBg() {
        return topBg;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * Setters only swap the cached reference; the view in the row layout stays as it was.
     */
    public void setItem(View item) {
        this.item = item;
    }

    public void setTopBg(ImageView topBg) {
        this.topBg = topBg;
    }

    public void setTvTime(TextView tvTime) {
        this.tvTime = tvTime;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }
}

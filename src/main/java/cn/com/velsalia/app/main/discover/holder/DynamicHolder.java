/*
 * Holds the views shared by every discover-feed item, so RecyclerView binding code can fill them
 * without looking them up again. The media-specific holders extend it and add their own views from
 * the same item view. The constructor looks each view up once by id in the inflated item layout.
 * findViewById yields null for any id that layout lacks.
 */
package cn.com.velsalia.app.main.discover.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;

public class DynamicHolder extends RecyclerView.ViewHolder {

    public  ImageView imAvatar;
    public  TextView tvNickname;
    public  TextView tvPublishTime;
    public ImageView btnToChat; //聊天按钮
    public ImageView btnMore;//更多按钮
    public TextView tvLike;
    public TextView tvComment;
    public TextView tvContent;


    public DynamicHolder(@NonNull View view) {
        super(view);
        imAvatar = view.findViewById(R.id.imAvatar);
        tvNickname = view.findViewById(R.id.tvNickname);
        tvPublishTime = view.findViewById(R.id.tvPublishTime);
        btnToChat = view.findViewById(R.id.btnToChat);
        btnMore = view.findViewById(R.id.btnMore);
        tvLike = view.findViewById(R.id.tvLike);
        tvComment = view.findViewById(R.id.tvComment);
        tvContent = view.findViewById(R.id.tvContent);
    }

}

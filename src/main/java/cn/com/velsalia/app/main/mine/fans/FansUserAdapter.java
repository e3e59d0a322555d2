/*
 * Shows each fan as a row with a round avatar, nickname and signature, plus a button that opens a
 * private chat with that user. The list given to the constructor is passed to the base adapter's
 * addDatas. onCreate inflates item_fans for a row, and onBind fills a MyHolder from the item at
 * that position.
 */
package cn.com.velsalia.app.main.mine.fans;

import com.bumptech.glide.request.RequestOptions;
import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.fans.FansUserBean;
import cn.com.velsalia.app.main.message.PrivateChatActivity;
import cn.com.velsalia.app.utils.GlideCompat;

import java.util.ArrayList;

public class FansUserAdapter extends BaseRecyclerAdapter<FansUserBean> {
    private Context myContext;
    private ArrayList<FansUserBean> goldLists;

    public FansUserAdapter(Context myContext, ArrayList<FansUserBean> fansUserBeans) {
        this.myContext = myContext;
        this.goldLists = fansUserBeans;
        this.addDatas(fansUserBeans);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fans, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int position, final FansUserBean data) {
        MyHolder myHolder = (MyHolder) holder;
        // The avatar field is a path appended to Constant.STORAGE_DOMAIN to form the image
        // address, and circleCrop crops the image to a circle.
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getAvatar()).apply(new RequestOptions().circleCrop()).into(myHolder.userAvatar);
        myHolder.userNickname.setText(data.getNickname());
        myHolder.tvSign.setText(data.getSign());

        // A new listener is set on every bind and replaces the one from the row's earlier item, so
        // a recycled row always opens a chat with the user it now shows.
        myHolder.btnToChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivateChatActivity.startActivity(myContext, data.getUser_id());
            }
        });
    }

    public class MyHolder extends BaseRecyclerAdapter<FansUserBean>.Holder {
        public View itemView;
        public ImageView userAvatar;
        public TextView userNickname;
        public TextView tvSign;
        public ImageView btnToChat;

        /**
         * Looks up the four child views once per row, so onBind need not search the view tree
         * again.
         */
        public MyHolder(View itemView) {
            super(itemView);
            userAvatar = (ImageView) itemView.findViewById(R.id.userAvatar);
            userNickname = (TextView) itemView.findViewById(R.id.userNickname);
            tvSign = (TextView) itemView.findViewById(R.id.tvSign);
            btnToChat = (ImageView) itemView.findViewById(R.id.btnToChat);
            this.itemView = itemView;
        }
    }
}

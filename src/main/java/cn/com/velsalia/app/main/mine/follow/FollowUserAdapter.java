/*
 * Shows each followed user as a row with a circle-cropped avatar, the nickname and the signature,
 * plus two buttons. The rows come from the list given to the constructor, which is handed to the
 * base adapter through addDatas. The cancel button passes the row's data and its position at tap
 * time to the CancelFollowListener the owner supplied, and leaves removing the row to that owner.
 * The chat button opens a private chat with the row's user.
 */
package cn.com.velsalia.app.main.mine.follow;

import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.follow.FollowUserBean;
import cn.com.velsalia.app.main.message.PrivateChatActivity;
import cn.com.velsalia.app.utils.GlideCompat;

import java.util.ArrayList;

public class FollowUserAdapter extends BaseRecyclerAdapter<FollowUserBean> {

    /**
     * Supplied by the owner and may be null, in which case a cancel tap does nothing.
     */
    private CancelFollowListener cancelFollowListener;
    /**
     * Kept for the adapter's lifetime because both the image load and the chat launch need a
     * Context.
     */
    private Context myContext;
    private ArrayList<FollowUserBean> goldLists;

    public FollowUserAdapter(Context context, ArrayList<FollowUserBean> followUserBeans,
                             CancelFollowListener cancelFollowListener
    ) {
        myContext = context;
        goldLists = followUserBeans;
        this.cancelFollowListener = cancelFollowListener;
        // The rows live in the base adapter's storage, which MyFollowActivity reads through
        // getDates and extends through addDatas for later pages.
        addDatas(followUserBeans);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that the RecyclerView, not the inflater, adds the
        // row to the parent.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int RealPosition, final FollowUserBean data) {
        MyHolder myHolder = (MyHolder) viewHolder;
        // The avatar URL is the storage domain with the bean's avatar path appended directly, so
        // the path must already carry any needed separator.
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getAvatar()).apply(new RequestOptions().circleCrop()).into(myHolder.userAvatar);
        myHolder.userNickname.setText(data.getNickname());
        myHolder.tvSign.setText(data.getSign());
        // A new listener is set on every bind because holders are recycled, and each listener must
        // capture the data of the row it is now showing.
        myHolder.btnCancelFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelFollowListener != null) {
                    // The row's index at the time of the tap, since rows above it may have been
                    // removed after it was bound.
                    cancelFollowListener.onCancelFollow(data, getRealPosition(myHolder));
                }
            }
        });
        myHolder.btnToChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the user id is passed on, so the chat screen works from the id alone.
                PrivateChatActivity.startActivity(myContext, data.getUser_id());
            }
        });
    }

    /**
     * Finds the row's views once per inflated row, so binding only sets values and listeners.
     */
    public class MyHolder extends Holder {
        public View itemView;
        public TextView btnCancelFollow;
        public ImageView userAvatar;
        public TextView userNickname;
        public ImageView btnToChat;
        public TextView tvSign;

        public MyHolder(View itemView) {
            super(itemView);
            btnCancelFollow = itemView.findViewById(R.id.btnCancelFollow);
            userAvatar = itemView.findViewById(R.id.userAvatar);
            userNickname = itemView.findViewById(R.id.userNickname);
            tvSign = itemView.findViewById(R.id.tvSign);
            btnToChat = itemView.findViewById(R.id.btnToChat);
            this.itemView = itemView;
        }
    }

    /**
     * Called when the cancel-follow button is tapped. The position is the row's index at tap
     * time, which the activity later uses to remove the row.
     */
    public interface CancelFollowListener {
        void onCancelFollow(FollowUserBean followUserBean, int position);
    }
}

/*
 * Feeds a RecyclerView list of open grab orders, one item_grab_order row per GodGrab. onCreate
 * inflates a row and wraps it in MyHolder, which looks up each child view once. onBind then fills
 * those views from the item's game info, service info, grab bean and boss info, and attaches
 * listeners. Taps and touches on a row are not handled here: they are forwarded, with the bound
 * item and its position, to the GrabTypeActionListener given to the constructor, which may be
 * null.
 */
package cn.com.velsalia.app.main.mine.grab;

import com.bumptech.glide.request.RequestOptions;
import android.view.LayoutInflater;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.grab.GodGrab;
import cn.com.velsalia.app.utils.GlideCompat;

import java.util.ArrayList;

/**
 * 恶魔抢单
 */
public class GrabAdapter extends BaseRecyclerAdapter<GodGrab> {
    private Context myContext;
    /**
     * Holds the list passed in; onBind reads from the data argument supplied by the base adapter,
     * not from this field.
     */
    private ArrayList<GodGrab> goldLists;
    private GrabTypeActionListener grabTypeActionListener;

    public GrabAdapter(Context mContext, ArrayList<GodGrab> goldLists, GrabTypeActionListener grabTypeActionListener) {
        myContext = mContext;
        this.goldLists = goldLists;
        this.grabTypeActionListener = grabTypeActionListener;
        // Loads the initial rows into the base adapter, so they show without a separate add call.
        addDatas(goldLists);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that the RecyclerView, not the inflater, adds the
        // row to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grab_order, parent, false);
        return new MyHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, GodGrab data) {
        MyHolder myViewHolder = (MyHolder) viewHolder;
        //游戏图标
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getGameInfo().getGameIcon()).apply(new RequestOptions().circleCrop())
                .into(myViewHolder.imGameAvatar);
        //游戏名称
        myViewHolder.tvGameName.setText(data.getGameInfo().getGameName());
        //数量和单位
        String positionSpanned = new StringBuilder("1").append(data.getGameInfo().getGrabGameServiceInfo().getServiceUnit()).toString();
        // The count shown is always the literal 1 followed by the service unit; for example, a
        // unit of "h" gives "1h".
        myViewHolder.tvOrderCount.setText(positionSpanned);
        //游戏单价
        myViewHolder.tvOrderGold.setText(data.getGameInfo().getGrabGameServiceInfo().getServiceGold() + "米粒");
        //老板的要求
        String cRequest = data.getGodGrabBean().getcRequest();
        String[] some_array = null;
        // A null or empty cRequest leaves some_array null, which selects the fallback branch
        // below.
        if (!TextUtils.isEmpty(cRequest)) {
            some_array = cRequest.split("#");
        }
        String moreRequest = data.getGodGrabBean().getMoreRequest();

        // With no tags, the text is moreRequest, or the placeholder 无 when that is empty too.
        if (some_array == null) {
            if (TextUtils.isEmpty(moreRequest)) {
                myViewHolder.tvRequestAndTags.setText("无");
            } else {
                myViewHolder.tvRequestAndTags.setText(moreRequest);
            }
        } else {
            String cRequestText = "";
            // Rebuilds the tags with a leading # on each: cRequest "a#b" splits to [a, b] and
            // becomes "#a#b". String.split drops trailing empty pieces, so "a#b#" gives the same
            // result.
            for (int i = 0; i < some_array.length; i++) {
                cRequestText = new StringBuilder().append(cRequestText).append("#").append(some_array[i]).toString();
            }
            if (TextUtils.isEmpty(moreRequest)) {
                myViewHolder.tvRequestAndTags.setText(cRequestText);
            } else {
                // Tags and the extra request share one line, separated by a space.
                myViewHolder.tvRequestAndTags.setText(cRequestText + " " + moreRequest);
            }
        }

        //老板的性别
        myViewHolder.tvBossGender.setText(data.getBossUserInfo().getGender() == 1 ? R.string.boy : R.string.girl);
        // Gender 1 selects the boy text, blue colour and blue outline; every other value,
        // including 0, selects the girl styling. All three setters must stay in step, because
        // holders are reused across rows.
        myViewHolder.tvBossGender.setTextColor(data.getBossUserInfo().getGender() == 1 ? myContext.getResources().getColor(R.color.blue) : myContext.getResources().getColor(R.color.red));
        myViewHolder.tvBossGender.setBackgroundResource(data.getBossUserInfo().getGender() == 1 ? R.drawable.shape_blue_stroke_16_radius : R.drawable.shape_red_stroke_16_radius);
        //打手的数量
        myViewHolder.tvGrabGodCount.setText(data.getGodGrabBean().getGrabCount() + "人在抢单");
        //点击文字抢单
        myViewHolder.tvGrabByText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; when it is null, a tap does nothing.
                if (grabTypeActionListener != null) {
                    grabTypeActionListener.onTextType(data, position);
                }
            }
        });
        //语音抢单
        myViewHolder.tvGrabByAudio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch listener, rather than a click listener, drives audio grabbing so that
                // press, drag and release can be reported separately.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (grabTypeActionListener != null) {
                            grabTypeActionListener.onAudioEventDown(data, position);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (grabTypeActionListener != null) {
                            // Forwards the touch y, in the view's own coordinates, together with
                            // the fixed value -50, both unchanged.
                            grabTypeActionListener.onAudioEventMove(event.getY(), -50);
                        }
                        // Returning true here has the same effect as falling through to the final
                        // return; every action is consumed.
                        return true;
                    case MotionEvent.ACTION_UP:
                    // Cancel is treated like release so the listener always gets an end event, for
                    // example when a parent intercepts the drag.
                    case MotionEvent.ACTION_CANCEL:
                        if (grabTypeActionListener != null) {
                            grabTypeActionListener.onAudioEventUpOrCancel();
                        }
                        break;
                }
                // The view must consume ACTION_DOWN to receive the MOVE and UP events that follow
                // it.
                return true;
            }
        });
    }

    /**
     * Callbacks for the two grab modes. The audio ones arrive in this order: down, any number of
     * moves, then up or cancel.
     */
    public interface GrabTypeActionListener {

        void onTextType(GodGrab data, int position);

        //恶魔开始语音抢单
        void onAudioEventDown(GodGrab data, int position);

        //移动
        void onAudioEventMove(float y, int y1);

        //松开手指或者取消
        void onAudioEventUpOrCancel();
    }

    public class MyHolder extends Holder {
        public ImageView imGameAvatar;
        public TextView tvGameName;
        public TextView tvOrderCount;
        public TextView tvOrderGold;
        public View requestLl;
        public TextView tvRequestAndTags;
        public TextView tvBossGender;
        public TextView tvGrabGodCount;
        public TextView tvGrabByText;
        public TextView tvGrabByAudio;
        public View itemView;

        public MyHolder(View itemView) {
            super(itemView);
            imGameAvatar = itemView.findViewById(R.id.imGameAvatar);
            tvGameName = itemView.findViewById(R.id.tvGameName);
            tvOrderCount = itemView.findViewById(R.id.tvOrderCount);
            tvOrderGold = itemView.findViewById(R.id.tvOrderGold);
            requestLl = itemView.findViewById(R.id.requestLl);
            tvRequestAndTags = itemView.findViewById(R.id.tvRequestAndTags);
            tvBossGender = itemView.findViewById(R.id.tvBossGender);
            tvGrabGodCount = itemView.findViewById(R.id.tvGrabGodCount);
            tvGrabByText = itemView.findViewById(R.id.tvGrabByText);
            tvGrabByAudio = itemView.findViewById(R.id.tvGrabByAudio);
            this.itemView = itemView;
        }
    }
}

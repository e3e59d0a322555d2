/*
 * Renders a list of grab-history records, one row per GodGrab, in a RecyclerView built on
 * BaseRecyclerAdapter. The constructor hands the list to the base class through addDatas, and
 * onCreate inflates a row and caches its views in MyHolder. onBind then fills those views from the
 * record: the game icon and name, the service unit and price, the request tags and extra text, the
 * boss's gender, a text or audio grab message, and the grab status. Audio is not played here; a
 * click on the audio area is passed to the GrabActionListener given at construction, together with
 * the views it may need.
 */
package cn.com.velsalia.app.main.mine.grab;

import com.bumptech.glide.request.RequestOptions;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.content.Context;
import android.text.TextUtils;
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
 * @description: 抢单记录
 */
public class GrabHistoryAdapter extends BaseRecyclerAdapter<GodGrab> {
    private Context myContext;
    private ArrayList<GodGrab> goldLists;
    /**
     * May be null; the click handler set in onBind checks for null before calling it.
     */
    private GrabActionListener grabActionListener;

    public interface GrabActionListener {
        void onAudioClickListener(GodGrab godGrab, TextView audioTipTextView, ImageView playImageView);
    }

    /**
     * Keeps the list reference and also passes the same list to addDatas, so the base adapter
     * starts out holding these records.
     */
    public GrabHistoryAdapter(Context myContext, ArrayList<GodGrab> goldLists, GrabActionListener grabActionListener) {
        this.myContext = myContext;
        this.goldLists = goldLists;
        this.grabActionListener = grabActionListener;
        addDatas(goldLists);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so that RecyclerView attaches the
        // row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grab_order_history, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, GodGrab data) {
        final MyHolder myViewHolder = (MyHolder) holder;
        // The icon URL is Constant.STORAGE_DOMAIN followed by the record's icon path, and
        // circleCrop makes the image round.
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getGameInfo().getGameIcon()).apply(new RequestOptions().circleCrop())
                .into(myViewHolder.imGameAvatar);
        myViewHolder.tvGameName.setText(data.getGameInfo().getGameName());
        // Shows a literal 1 followed by the service unit; for example, a unit of "hour" displays
        // as "1hour".
        myViewHolder.tvOrderCount.setText(new StringBuilder("1").append(data.getGameInfo().getGrabGameServiceInfo().getServiceUnit()).toString());
        // The price is the service gold value followed by a fixed unicode-escaped suffix.
        myViewHolder.tvOrderGold.setText(data.getGameInfo().getGrabGameServiceInfo().getServiceGold() + "\u7c73\u7c92");
        // requestSplit stays null when cRequest is null or empty, and that null selects the first
        // branch below.
        String[] requestSplit = null;
        String cRequest = data.getGodGrabBean().getcRequest();
        if (!TextUtils.isEmpty(cRequest)) {
            requestSplit = cRequest.split("#");
        }
        String moreRequest = data.getGodGrabBean().getMoreRequest();
        // With no tags, the row shows the extra request text, or a fixed placeholder string when
        // that text is also empty.
        if (requestSplit == null) {
            //请求标签为空
            if (TextUtils.isEmpty(moreRequest)) {
                //请求和描述都为空
                myViewHolder.tvRequestAndTags.setText("\u65e0");
            } else {
                myViewHolder.tvRequestAndTags.setText(moreRequest);
            }
        } else {
            String tags = "";
            // Rebuilds the tag text with a # in front of each piece; for example, cRequest
            // "fast#quiet" splits into two parts and becomes "#fast#quiet".
            for (int i = 0; i < requestSplit.length; i++) {
                tags = new StringBuilder().append(tags).append("#").append(requestSplit[i]).toString();
            }
            if (TextUtils.isEmpty(moreRequest)) {
                myViewHolder.tvRequestAndTags.setText(tags);
            } else {
                // Tags and extra text are joined by a single space.
                myViewHolder.tvRequestAndTags.setText(tags + " " + moreRequest);
            }
        }
        // A gender of 1 selects the boy text, blue text colour and blue outline; any other value
        // selects the girl text, red colour and red outline.
        myViewHolder.tvBossGender.setText(data.getBossUserInfo().getGender() == 1 ? R.string.boy : R.string.girl);
        myViewHolder.tvBossGender.setTextColor(data.getBossUserInfo().getGender() == 1 ? myContext.getResources().getColor(R.color.blue) : myContext.getResources().getColor(R.color.red));
        myViewHolder.tvBossGender.setBackgroundResource(data.getBossUserInfo().getGender() == 1 ? R.drawable.shape_blue_stroke_16_radius : R.drawable.shape_red_stroke_16_radius);

        // Rows are recycled, so both message areas are hidden and the audio click is cleared
        // before the current record decides what to show. Otherwise a reused row could keep an
        // earlier record's message or click handler.
        myViewHolder.grabByTextLl.setVisibility(View.GONE);
        myViewHolder.grabByAudioLl.setVisibility(View.GONE);
        myViewHolder.grabByAudioLl.setOnClickListener(null);
        if (!TextUtils.isEmpty(data.getGodGrabBean().getGrabText())) {
            //文字请求
            myViewHolder.grabByTextLl.setVisibility(View.VISIBLE);
            myViewHolder.grabByAudioLl.setVisibility(View.GONE);
            myViewHolder.tvGrabText.setText(data.getGodGrabBean().getGrabText());
        }
        // This check runs after the text case, so a record that has both text and an audio URL
        // shows only the audio area.
        if (!TextUtils.isEmpty(data.getGodGrabBean().getGrabAudioUrl())) {
            //语音请求
            myViewHolder.grabByAudioLl.setVisibility(View.VISIBLE);
            myViewHolder.grabByTextLl.setVisibility(View.GONE);
            // The duration is shown with two apostrophes appended; for example, 8 becomes 8''.
            myViewHolder.tvAudioDuration.setText(data.getGodGrabBean().getGrab_audio_duration() + "''");
            myViewHolder.grabByAudioLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (grabActionListener != null) {
                        // Passes the record along with the duration text and play icon of this
                        // row, so the listener has direct access to them.
                        grabActionListener.onAudioClickListener(data, myViewHolder.tvAudioDuration, myViewHolder.imPlay);
                    }
                }
            });
        }
        // Statuses 1, 2 and 3 each set their own string and colour: green for 1, orange2 for 2 and
        // tx_2 for 3.
        if (data.getGodGrabBean().getGrabStatus() == 1) {
            //接单成功
            myViewHolder.tvGrabStatus.setText(R.string.grab_success);
            myViewHolder.tvGrabStatus.setTextColor(ContextCompat.getColor(myContext, R.color.green));
        } else if (data.getGodGrabBean().getGrabStatus() == 2) {
            //接单中
            myViewHolder.tvGrabStatus.setText(R.string.in_grab);
            myViewHolder.tvGrabStatus.setTextColor(ContextCompat.getColor(myContext, R.color.orange2));
        } else if (data.getGodGrabBean().getGrabStatus() == 3) {
            myViewHolder.tvGrabStatus.setText(R.string.grab_ago);
            myViewHolder.tvGrabStatus.setTextColor(ContextCompat.getColor(myContext, R.color.tx_2));
        }
    }

    /**
     * Looks up each child view once per inflated row, so that onBind never has to search the
     * layout again.
     */
    public class MyHolder extends BaseRecyclerAdapter<GodGrab>.Holder {
        public ImageView imGameAvatar;
        public TextView tvGameName;
        public TextView tvOrderCount;
        public TextView  tvOrderGold;
        //请求和标签
        public View requestLl;
        public TextView tvRequestAndTags;
        public TextView tvBossGender;
        public TextView tvGrabStatus;
        //文字请求
        public View grabByTextLl;
        public TextView tvGrabText;
        //语音请求
        public View grabByAudioLl;
        public TextView tvAudioDuration;
        public ImageView imPlay;
        public View itemView;

        public MyHolder(View itemView) {
            super(itemView);
            imGameAvatar = (ImageView) itemView.findViewById(R.id.imGameAvatar);
            tvGameName = (TextView) itemView.findViewById(R.id.tvGameName);
            tvOrderCount = (TextView) itemView.findViewById(R.id.tvOrderCount);
            tvOrderGold = (TextView) itemView.findViewById(R.id.tvOrderGold);
            requestLl = itemView.findViewById(R.id.requestLl);
            tvRequestAndTags = (TextView) itemView.findViewById(R.id.tvRequestAndTags);
            tvBossGender = (TextView) itemView.findViewById(R.id.tvBossGender);
            tvGrabStatus = (TextView) itemView.findViewById(R.id.tvGrabStatus);
            grabByTextLl = itemView.findViewById(R.id.grabByTextLl);
            tvGrabText = (TextView) itemView.findViewById(R.id.tvGrabText);
            grabByAudioLl = itemView.findViewById(R.id.grabByAudioLl);
            tvAudioDuration = (TextView) itemView.findViewById(R.id.tvAudioDuration);
            imPlay = (ImageView) itemView.findViewById(R.id.imPlay);
            this.itemView = itemView;
        }
    }

}

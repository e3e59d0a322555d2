/*
 * Shows evaluations in a RecyclerView, one row per EvaluatesData: avatar cropped to a circle,
 * nickname, time, score as stars and as text, and content. Each row's views are looked up once in
 * MyHolder when the row is inflated, and onBind fills them. Tapping an avatar opens that user's
 * details screen.
 */
package cn.com.velsalia.app.main.god.evaluates;

import com.bumptech.glide.request.RequestOptions;
import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.order.evaluates.EvaluatesData;
import cn.com.velsalia.app.user.useInfo.UserDetailsActivity;
import cn.com.velsalia.app.utils.GlideCompat;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class EvaluatesAdapter extends BaseRecyclerAdapter<EvaluatesData> {
    private Context myContext;
    /**
     * The list given to the constructor, which passes it to addDatas as the initial rows.
     */
    private ArrayList<EvaluatesData> list;
    private RoundedCornersTransformation roundedCornersTransformation;


    public EvaluatesAdapter(Context context, ArrayList<EvaluatesData> list) {
        this.myContext = context;
        this.list = list;
        // 添加数据
        addDatas(this.list);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        //定义布局引用
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluates, parent, false);
        return new MyHolder(root);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int viewType, EvaluatesData data) {
        MyHolder myHolder = (MyHolder) holder;
        // The avatar URL is the storage domain followed by the stored path; evaluate_user must be
        // non-null here or binding the row throws.
        GlideCompat.with(myContext,Constant.STORAGE_DOMAIN+data.getEvaluate_user().getAvatar()).apply(new RequestOptions().circleCrop())
                .into(myHolder.itemAvatar);
        myHolder.itemNickName.setText(data.getEvaluate_user().getNickname());
        myHolder.itemTime.setText(data.getEvaluate_time());
        // One score feeds both the stars and the number beside them, so the two always agree.
        myHolder.soundScore.setRating(data.getEvaluate_score());
        myHolder.tvSoundScore.setText(String.valueOf(data.getEvaluate_score()));
        myHolder.itemContent.setText(data.getEvaluate_content());

        // A new listener is set on each bind and captures this row's data, so a recycled holder
        // opens the user of the row it currently shows.
        myHolder.itemAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the evaluation's own user_id to choose the details page.
                UserDetailsActivity.startActivity(myContext, data.getUser_id());
            }
        });

    }

    /**
     * Holds the row's views so onBind does no lookups; itemView keeps the root view of the row.
     */
    public class MyHolder extends BaseRecyclerAdapter<EvaluatesData>.Holder{
        public View itemView;
        public ImageView itemAvatar;
        public TextView itemNickName;
        public TextView itemTime;
        public RatingBar soundScore;
        public TextView tvSoundScore;
        public TextView itemContent;

        public MyHolder(View itemView) {
            super(itemView);
            this.itemAvatar = itemView.findViewById(R.id.itemAvatar);
            this.itemNickName= itemView.findViewById(R.id.itemNickName);
            this.itemTime= itemView.findViewById(R.id.itemTime);
            this.soundScore= itemView.findViewById(R.id.soundScore);
            this.tvSoundScore= itemView.findViewById(R.id.tvSoundScore);
            this.itemContent= itemView.findViewById(R.id.itemContent);
            this.itemView = itemView;
        }
    }

    public interface AdapterListener{
        void onItemClick(ArrayList<String> datas, int position);
    }

}

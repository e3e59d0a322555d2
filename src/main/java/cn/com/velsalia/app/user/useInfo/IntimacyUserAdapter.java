/*
 * Feeds a RecyclerView with users ranked by intimacy, one IntimaciesBean per row. Each row shows
 * the 1-based rank, a circle-cropped avatar, the nickname and the badge of the user's current
 * intimacy level. getIntimacyLevelIcon finds the badge path by matching that level against the
 * level configs in Constant.userIntimacyConfig. Both image paths are appended to
 * Constant.STORAGE_DOMAIN, and tapping a row opens UserDetailsActivity for that row's user.
 */
package cn.com.velsalia.app.user.useInfo;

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
import cn.com.velsalia.app.http.bean.intimacy.IntimaciesBean;
import cn.com.velsalia.app.http.bean.intimacy.IntimacyConfig;
import cn.com.velsalia.app.utils.GlideCompat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 *  亲密度用户排名
 *
 */

public class IntimacyUserAdapter extends BaseRecyclerAdapter<IntimaciesBean> {

    private Context myContext;
    private ArrayList<IntimaciesBean> intimaciesBeans;

    public IntimacyUserAdapter(Context context, ArrayList<IntimaciesBean> intimaciesBeans) {
        this.myContext = context;
        this.intimaciesBeans = intimaciesBeans;
        addDatas(intimaciesBeans);
    }

    /**
     * Returns the icon path of the first config whose level equals currentLevel, for example the
     * first config with level 3 when currentLevel is 3. Returns an empty string when the level is
     * zero or negative or when no config matches.
     */
    public String getIntimacyLevelIcon(int currentLevel) {
        if (currentLevel <= 0) {
            return "";
        } else {
            String intimacyLevelText = "";
            ArrayList<IntimacyConfig> intimacies = Constant.userIntimacyConfig.getUserVipLevels();
            for (int i = 0; i < intimacies.size(); i++) {
                IntimacyConfig intimacy = intimacies.get(i);
                if (intimacy.getLevel() == currentLevel) {
                    intimacyLevelText = intimacy.getIcon();
                    break;
                }
            }
            return intimacyLevelText;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching to it, so the row gets layout params from
        // the RecyclerView while adding the row stays with the RecyclerView.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_intimacy, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, final IntimaciesBean data) {
        MyHolder myHolder = (MyHolder) holder;

        // Holders are recycled, so the tip header is set on every bind: shown on the first row and
        // explicitly hidden on all others.
        if (position == 0) {
            myHolder.topTipLl.setVisibility(View.VISIBLE);
        } else {
            myHolder.topTipLl.setVisibility(View.GONE);
        }

        GlideCompat.with(myContext,Constant.STORAGE_DOMAIN + data.getUser().getAvatar()).apply(new RequestOptions().circleCrop()).into(myHolder.tvUserAvatar);
        myHolder.tvUserName.setText(data.getUser().getNickname());
        // Adapter positions start at 0, so position 0 shows rank 1 and position 9 shows rank 10.
        myHolder.tvPosition.setText(String.valueOf(position+1));

        // The icon lookup's result, including an empty result, is appended to the storage domain
        // as is.
        Glide.with(myContext).load(Constant.STORAGE_DOMAIN+getIntimacyLevelIcon(data.getCurrent_level())).into(myHolder.imLevelIcon);

        // A fresh listener is set on each bind, so a tap opens the user captured from this row's
        // data rather than a previous row's user.
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailsActivity.startActivity(myContext,data.getUser().getUser_id());
            }
        });
    }


    public class MyHolder extends BaseRecyclerAdapter<IntimaciesBean>.Holder{

        public View itemView;
        public TextView tvPosition;
        public ImageView tvUserAvatar;
        public TextView tvUserName;
        public View topTipLl;
        public ImageView imLevelIcon;

        public MyHolder(View itemView) {
            super(itemView);

            topTipLl = itemView.findViewById(R.id.topTipLl);

            tvPosition = (TextView) itemView.findViewById(R.id.tvPosition);
            tvUserAvatar = (ImageView) itemView.findViewById(R.id.tvUserAvatar);
            tvUserName = (TextView) itemView.findViewById(R.id.tvUserName);
            imLevelIcon = (ImageView) itemView.findViewById(R.id.imLevelIcon);

            this.itemView = itemView;
        }
    }
}

/*
 * Shows a list of GodBean users as square avatar tiles with rounded corners. The constructor
 * passes the list to the base adapter through addDatas. onCreate builds the two corner
 * transformations, inflates the row, and sizes the avatar to a square half the screen width minus
 * 40dp. onBind then loads each user's avatar with CenterCrop and the all-corner rounding. onBind
 * relies on onCreate having set the transformation fields first; RecyclerView creates a holder
 * before it binds one.
 */
package cn.com.velsalia.app.main.god.team;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.god.GodBean;
import cn.com.velsalia.app.main.god.adapter.BaseGodRecyclerAdapter;
import cn.com.velsalia.app.utils.GlideCompat;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.net.DensityUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@SuppressLint("HandlerLeak")
public class TeamUpAdapter extends BaseGodRecyclerAdapter<GodBean> {
    private int selTitDex = 0;
    private Context myContext;



    private ArrayList<GodBean> Lists;
    private RoundedCornersTransformation roundedCornersTransformation;
    private RoundedCornersTransformation topRoundedCornersTransformation;


    public TeamUpAdapter(Context myContext, ArrayList<GodBean> lists) {
        this.myContext = myContext;
        this.Lists = lists;
        addDatas(lists);
    }


    /**
     * 将视图设为正方形，边长为（屏幕宽度 - 40dp）的一半
     */
    private void setViewWidth(View detailImg) {
        RelativeLayout.LayoutParams imgLp =
                (RelativeLayout.LayoutParams) detailImg.getLayoutParams();
        if (imgLp != null) {
            // Each side is half the remaining width. For example, a 1080px screen where dp(40) is
            // 120px gives (1080 - 120) / 2 = 480px. Width and height are set to the same value to
            // keep the view square. The cast requires the avatar's parent in the layout to be a
            // RelativeLayout.
            imgLp.width = imgLp.height = (DensityUtil.screenWidth() - DensityUtil.dp(40)) / 2;
            detailImg.setLayoutParams(imgLp);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup viewGroup, int viewType) {
        // Both transformations are rebuilt on each onCreate and shared by every bind afterwards.
        // Binds use only the all-corner one; the top-corner one is stored but not applied here.
        roundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dp(16), 0, RoundedCornersTransformation.CornerType.ALL);
        topRoundedCornersTransformation = new RoundedCornersTransformation(DensityUtil.dp(16), 0, RoundedCornersTransformation.CornerType.TOP);
        // No parent is passed, so the row root's own layout attributes are not applied. The
        // avatar's layout params come from its parent inside the layout, so setViewWidth can still
        // read and resize them.
        View view = LayoutInflater.from(myContext).inflate(R.layout.item_team_up, null);
        setViewWidth(view.findViewById(R.id.userAvatar));
        return new GodUserHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int pos, GodBean skin) {
        GodUserHolder holder = (GodUserHolder) viewHolder;
        // The avatar path is appended to Constant.STORAGE_DOMAIN before loading.
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + skin.getUser().getAvatar())
                .transform(new CenterCrop(), roundedCornersTransformation)
                .into(holder.userAvatar);
    }


    public class GodUserHolder extends Holder {
        public ImageView userAvatar;
        public View itemView;

        public GodUserHolder(View view) {
            super(view);
            userAvatar = view.findViewById(R.id.userAvatar);
            itemView = view;
        }
    }
}

/*
 * Shows snapshot image paths as a two-column grid of cells for a RecyclerView. Each cell is sized
 * to half the screen width minus 40dp. Images are loaded through Glide with a center crop and
 * rounded corners, and taps go back through AdapterListener with the adapter's data and the tapped
 * position. The constructor hands its list to addDatas, and onCreate builds the rounded-corner
 * transformation that every onBind then reuses.
 */
package cn.com.velsalia.app.main.god.skill;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.utils.GlideCompat;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.net.DensityUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GameSnapshotsAdapter extends BaseRecyclerAdapter<String> {
    private Context myContext;
    private ArrayList<String> imgList;
    private int selPosition = 0;
    /**
     * This is rebuilt each time a holder is created, and onBind reads it, so binding depends on
     * onCreate having run at least once for this adapter.
     */
    private RoundedCornersTransformation roundedCornersTransformation;
    private AdapterListener adapterListener;

    public GameSnapshotsAdapter(Context myContext, ArrayList<String> imgList, AdapterListener adapterListener) {
        this.myContext = myContext;
        this.imgList = imgList;
        this.adapterListener = adapterListener;
        addDatas(imgList);
    }

    /**
     * 按屏幕宽度设置两列 item 的宽度
     */
    private void setViewWidth(View view) {
        // The cast assumes the item root sits inside a RelativeLayout. If the view has no layout
        // params, no sizing is applied.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams != null) {
            int screenWidth = DensityUtil.getScreenWidth();
            int padding = DensityUtil.dp2px(40);
            // Example: on a 1080px screen at density 3, 40dp is 120px, so each cell is (1080 -
            // 120) / 2 = 480px wide.
            int wid = (screenWidth - padding) / 2;
            layoutParams.width = wid;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false still gives the item the parent's layout params, which
        // setViewWidth then adjusts.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_img, parent, false);
        // Radius 20 with margin 0 rounds all four corners.
        roundedCornersTransformation = new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL);
        View rootView = layout.findViewById(R.id.rootView);
        setViewWidth(rootView);
        return new MyHolder(layout);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int RealPosition, final String url) {
        final MyHolder h = (MyHolder) holder;
        if (holder instanceof MyHolder) {
            // url is a relative path, so the storage domain is prefixed. The center crop runs
            // before rounding, so the corners are cut from the cropped image.
            GlideCompat.with(h.img.getContext(), Constant.STORAGE_DOMAIN + url).transform(new CenterCrop(), roundedCornersTransformation).into(h.img);
            // The cancel badge is hidden because these cells are only viewed here.
            h.imCancel.setVisibility(View.GONE);
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapterListener != null) {
                        // RealPosition is captured at each bind, so a recycled holder gets a new
                        // listener carrying its new position.
                        adapterListener.onItemClick(getDates(), RealPosition);
                    }
                }
            });
        }
    }

    public class MyHolder extends Holder {

        public ImageView img;
        public View imCancel;
        public ImageView imgDevice;
        public View itemView;

        public MyHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            imCancel = itemView.findViewById(R.id.imCancel);
            imgDevice = itemView.findViewById(R.id.imgDevice);
            this.itemView = itemView;
        }
    }

    public interface AdapterListener {
        void onItemClick(ArrayList<String> data, int index);
    }
}

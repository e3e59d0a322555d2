/*
 * Shows image paths as center-cropped, rounded tiles, each sized to half of the screen width minus
 * 80dp. An entry equal to the string "add" is drawn as an add-picture tile without a cancel icon.
 * Taps go through AdapterListener: the add tile calls addNewPhoto, the cancel icon calls onCancel
 * with the path, and any other tile calls onItemClick with the adapter's data list and the
 * position. None of these handlers change the data here, so adding or removing photos depends on
 * the listener.
 */
package cn.com.velsalia.app.main.god.adapter;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.utils.GlideCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.net.DensityUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GamePhotoAdapter extends BaseRecyclerAdapter<String> {
    private AdapterListener adapterListener;
    private Context myContext;
    private int selPosition = 0;
    /**
     * Created in onCreate and shared by every later bind; onBind depends on at least one holder
     * having been created first, which RecyclerView does before binding.
     */
    private RoundedCornersTransformation roundedCornersTransformation;
    private ArrayList<String> imgList;
    public GamePhotoAdapter(Context myContext, ArrayList<String> imgList, AdapterListener adapterListener) {
        this.myContext = myContext;
        this.imgList = imgList;
        this.adapterListener = adapterListener;
        addDatas(imgList);
    }

    private void setViewWidth(View view) {
        // The cast requires rootView's parent in the item layout to be a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (lp != null) {
            // Example: a 1080px screen at density 3 gives dp2px(80) = 240, so (1080 - 240) / 2 =
            // 420px per tile.
            lp.width = (DensityUtil.screenWidth() - DensityUtil.dp2px(80.0F)) / 2;
            view.setLayoutParams(lp);
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_img, parent, false);
        // Corner radius 16 with zero margin on all corners, applied to the add tile, the photo and
        // its background alike.
        roundedCornersTransformation = new RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.ALL);
        View rootView = view.findViewById(R.id.rootView);
        setViewWidth(rootView);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, final String data) {
        MyHolder myHolder = (MyHolder) holder;
        if (holder instanceof MyHolder) {
            // The sentinel "add" is compared with equals on data, so entries must not be null.
            if (data.equals("add")) {
                Glide.with(myHolder.img.getContext())
                        .load(R.mipmap.bg_add_pic2)
                        .transform(new CenterCrop(), roundedCornersTransformation)
                        .into(myHolder.img);
                myHolder.imCancel.setVisibility(View.GONE);
                myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapterListener!=null){
                            adapterListener.addNewPhoto();
                        }
                    }
                });
            } else {
                GlideCompat.with(myHolder.img.getContext(), data)
                        .transform(new CenterCrop(), roundedCornersTransformation)
                        .into(myHolder.img);

                // The background drawable gets the same crop and corners so it lines up with the
                // photo's rounded shape.
                Glide.with(myHolder.img.getContext())
                        .load(R.drawable.shape_img_device_bg)
                        .transform(new CenterCrop(), roundedCornersTransformation)
                        .into(myHolder.imgDevice);

                myHolder.imCancel.setVisibility(View.VISIBLE);//删除按钮
                // The listener identifies the photo by its path string, not by position.
                myHolder.imCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapterListener != null) {
                            adapterListener.onCancel(data);
                        }
                    }
                });

                myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapterListener != null) {
                            // RealPosition is fixed at bind time and passed with the full data
                            // list from getDates.
                            adapterListener.onItemClick(getDates(),RealPosition);
                        }
                    }
                });
            }
        }
    }

    public class MyHolder extends BaseRecyclerAdapter<String>.Holder {
        public View itemView;
        public ImageView img;
        public ImageView imgDevice;
        public View imCancel;

        public MyHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            imCancel = view.findViewById(R.id.imCancel);
            imgDevice = view.findViewById(R.id.imgDevice);
            itemView = view;
        }
    }

    /**
     * Callbacks for the three tap targets; onItemClick receives the whole list so the receiver can
     * open it at the given position.
     */
    public interface AdapterListener {
        void addNewPhoto();
        void onCancel(String path);
        void onItemClick(ArrayList<String> imgList,int position);
    }
}

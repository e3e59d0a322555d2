/*
 * Supplies the photo grid, where each item is either a local image path or the "add" marker
 * string. The marker renders a placeholder image that calls addNewPhoto when tapped, and it hides
 * the cancel button. A path renders the image with rounded corners over a background drawable,
 * shows a cancel button that calls onCancel with that path, and reports item taps through
 * onItemClick. The activity owns the list logic; this adapter only draws items and forwards taps.
 */
package cn.com.velsalia.app.main.mine.roast;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.utils.GlideCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RoastPhotoAdapter extends BaseRecyclerAdapter<String> {

    private Context myContext;
    private ArrayList<String> imgList;
    private AdapterListener adapterListener;
    private RoundedCornersTransformation roundedCornersTransformation;
    private int selPosition = 0;



    public RoastPhotoAdapter(Context myContext, ArrayList<String> img, AdapterListener adapterListener) {
        this.myContext = myContext;
        this.imgList = img;
        this.adapterListener = adapterListener;
        // Hands the initial list to the base adapter's data.
        addDatas(img);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, final int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roast_img, parent, false);
        // Recreated each time a holder is built, with radius 20, margin 0 and all corners rounded;
        // binds use the latest instance.
        roundedCornersTransformation = new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL);

        return new MyHolder(layout);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, String data) {

        final MyHolder hold = (MyHolder) holder;

        if (holder instanceof MyHolder) {

            // The string "add" must match the marker used by the activity.
            if (data.equals("add")) {

                Glide.with(hold.img.getContext())
                        .load(R.mipmap.bg_add_pic)
                        .transform(new CenterCrop(), roundedCornersTransformation)
                        .into(hold.img);
                // Holders are recycled, so the cancel button must be hidden here, as a photo tile
                // may have shown it before.
                hold.imCancel.setVisibility(View.GONE);
                hold.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapterListener != null) {
                            adapterListener.addNewPhoto();
                        }
                    }
                });
            } else {

                // Loads the image from its local path through GlideCompat.
                GlideCompat.with(hold.img.getContext(), data)
                        .transform(new CenterCrop(), roundedCornersTransformation)
                        .into(hold.img);
                // Draws the rounded background drawable into imgDevice behind the photo.
                Glide.with(hold.img.getContext())
                        .load(R.drawable.shape_img_device_bg)
                        .transform(new CenterCrop(), roundedCornersTransformation)
                        .into(hold.imgDevice);

                hold.imCancel.setVisibility(View.VISIBLE);
                hold.imCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapterListener != null) {
                            // Passes the path itself rather than the position, and the activity
                            // removes the first equal entry.
                            adapterListener.onCancel(data);
                        }
                    }
                });
                hold.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapterListener != null) {
                            adapterListener.onItemClick(getDates(), RealPosition);
                        }
                    }
                });
            }

        }

    }

    public interface AdapterListener {

        /**
         * 当前选择图片
         */
        void onItemClick(ArrayList<String> imgList,int position);

        void addNewPhoto();

          void onCancel(String imgStr);

    }

    /**
     * Holds the tile's image, background and cancel views, which onBind reuses across binds.
     */
    public class MyHolder extends BaseRecyclerAdapter<String>.Holder {

        public ImageView img;
        public ImageView imgDevice;
        public View imCancel;
        public View itemView;

        public MyHolder(View itemView) {
            super(itemView);
            this.img = itemView.findViewById(R.id.img);
            this.imCancel = itemView.findViewById(R.id.imCancel);
            this.imgDevice = itemView.findViewById(R.id.imgDevice);
            this.itemView = itemView;
        }
    }
}

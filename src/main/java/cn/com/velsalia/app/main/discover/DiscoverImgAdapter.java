/*
 * Shows tiles of picked media plus an add tile, for a list of strings where each item is either a
 * media URL or the literal "add". The add tile reports taps through onAdd. Each media tile's
 * cancel button reports onRemove with the URL, its current adapter position and the video flag.
 * This adapter's code never changes its own list, leaving that to the listener. A single video
 * flag covers every tile, so all tiles in a list are shown as videos or all as images.
 */
package cn.com.velsalia.app.main.discover;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.gift.GiftWallGiftBean;
import cn.com.velsalia.app.utils.GlideCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DiscoverImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ArrayList<GiftWallGiftBean> wallGiftBeans;
    private Context myContext;
    /**
     * Read at bind time for the play icon and at click time for onRemove, so after changing it the
     * list must be rebound to keep the icons in step.
     */
    private boolean isVideo;

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public interface ActionListener {
        void onAdd();
        void onRemove(boolean isVideo,String url,int pos);
    }

    private ActionListener onActionListener;

    public ActionListener getOnActionListener() {
        return onActionListener;
    }

    public void setOnActionListener(ActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public DiscoverImgAdapter(@Nullable List<String> data,Context context) {
        super(R.layout.item_discover_img, data);
        myContext=context;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, String url) {
        ImageView ivImg = (ImageView) helper.itemView.findViewById(R.id.imFile);
        View ivBtnCancel = helper.itemView.findViewById(R.id.btn_cancel);
        View ivIconPlay = helper.itemView.findViewById(R.id.iconPlay);
        View ivAddDev = helper.itemView.findViewById(R.id.addDev);
        // Set before the branch, so the add tile also shows the play icon while isVideo is true.
        ivIconPlay.setVisibility(isVideo?View.VISIBLE:View.GONE);

        if(url.equals("add")){
            ivBtnCancel.setVisibility(View.GONE);
            ivAddDev.setVisibility(View.VISIBLE);
            // Loading a transparent colour replaces any image left in a recycled view by a media
            // item.
            Glide.with(myContext).load(R.color.transparent).into(ivImg);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if(onActionListener!=null)
                    onActionListener.onAdd();
                }
            });
        }
        else {
            ivAddDev.setVisibility(View.GONE);
            // A recycled add tile keeps its click listener, which would open the picker.
            helper.itemView.setOnClickListener(null);
            GlideCompat.with(myContext, url)
                    .transform(
                            new CenterCrop(), new RoundedCornersTransformation(24,0, RoundedCornersTransformation.CornerType.ALL))
                    .into(ivImg);
            ivBtnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onActionListener!=null)
                    onActionListener.onRemove(isVideo,url,helper.getAdapterPosition());

                }
            });
            ivBtnCancel.setVisibility(View.VISIBLE);
        }

    }
}

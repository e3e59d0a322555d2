/*
 * Shows article entries in a RecyclerView as one image each, cropped to fill and rounded on every
 * corner, and opens an entry's target page in WebViewActivity when its row is tapped. The
 * constructor passes its list to the base adapter through addDatas. The base class then calls
 * onCreate to inflate item_young_model and onBind to load the image and attach the click.
 */
package cn.com.velsalia.app.main.young;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.http.bean.ArticlesBean;
import cn.com.velsalia.app.main.WebViewActivity;
import cn.com.velsalia.app.utils.GlideCompat;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.net.DensityUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class YoungModelAdapter extends BaseRecyclerAdapter<ArticlesBean> {
    private Context myContext;
    private ArrayList<ArticlesBean> goldLists;
    /**
     * Built once in the constructor and reused for every bind, so rows share one transformation
     * instead of creating a new one each time.
     */
    private RoundedCornersTransformation roundedCornersTransformation;
    public class MyHolder extends Holder {
        public View itemView;
        public ImageView imAction;

        public MyHolder(View itemView) {
            super(itemView);
            imAction = (ImageView) itemView.findViewById(R.id.imAction);
            this.itemView = itemView;
        }
    }

    public YoungModelAdapter(Context context, ArrayList<ArticlesBean> gameAppListBeans) {
        myContext = context;
        goldLists = gameAppListBeans;
        // The radius is 16dp, converted to pixels by DensityUtil.dp. The margin is 0 and all four
        // corners are rounded.
        roundedCornersTransformation = new RoundedCornersTransformation(
                DensityUtil.dp(16.0F),
                0, RoundedCornersTransformation.CornerType.ALL);
        addDatas(goldLists);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_young_model, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ArticlesBean data) {
        MyHolder myHolder = (MyHolder) holder;
        // Both the image path and the target path are relative and get Constant.STORAGE_DOMAIN in
        // front. CenterCrop is listed before the rounding, so the corners are cut from the
        // already-cropped image.
        GlideCompat.with(myContext, Constant.STORAGE_DOMAIN + data.getImage_url()).transform(new CenterCrop(), roundedCornersTransformation).into(((MyHolder) holder).imAction);
        // The listener is set again on every bind and replaces the one left by the row's previous
        // position. This way a recycled row opens the entry it now shows.
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.startActivity(myContext, Constant.STORAGE_DOMAIN + data.getTarget_url(), "青少年模式");
            }
        });
    }
}

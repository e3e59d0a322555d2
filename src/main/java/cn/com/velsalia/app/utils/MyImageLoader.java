/*
 * Banner image loader that center-crops each view and hands whatever model object it receives
 * straight to Glide.
 */
package cn.com.velsalia.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class MyImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object o, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(o).into(imageView);
    }
}

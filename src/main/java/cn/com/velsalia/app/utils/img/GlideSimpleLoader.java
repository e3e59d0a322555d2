package cn.com.velsalia.app.utils.img;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.a_2;
import byc.imagewatcher.b_2;
import byc.imagewatcher.h_2;
import byc.imagewatcher.view.imagewatcher.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideSimpleLoader implements ImageWatcher.k_2 {

    @Override
    public void load(Context context, Uri uri, ImageWatcher.j_2 lc) {
        Glide.with(context)
                .load(uri)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        b_2 callback = (b_2) lc;
                        callback.d.a(callback.b, false, callback.a.getDrawable() == null);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        b_2 callback = (b_2) lc;
                        callback.d.a(callback.b, true, false);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        b_2 callback = (b_2) lc;
                        float imageWidth = resource.getIntrinsicWidth();
                        float imageHeight = resource.getIntrinsicHeight();
                        ImageWatcher watcher = callback.d.this$0;
                        int watcherWidth = watcher.e0;
                        float watcherWidthF = watcherWidth * 1.0F;
                        int watcherHeight = watcher.f0;
                        int fitHeight;
                        int offsetY;
                        // images wider than the watcher are centered vertically
                        if (imageWidth * 1.0F / imageHeight > watcherWidthF / watcherHeight) {
                            fitHeight = (int) (watcherWidthF / imageWidth * imageHeight);
                            offsetY = (watcherHeight - fitHeight) / 2;
                            callback.a.setTag(R.id.image_orientation, "horizontal");
                        } else {
                            fitHeight = (int) (watcherWidthF / imageWidth * imageHeight);
                            callback.a.setTag(R.id.image_orientation, "vertical");
                            offsetY = 0;
                        }
                        callback.a.setImageDrawable(resource);
                        callback.d.a(callback.b, false, false);
                        h_2 state = h_2.d(callback.a, h_2.k);
                        state.b = watcherWidth;
                        state.c = fitHeight;
                        state.d = 0;
                        state.e = offsetY;
                        if (callback.c) {
                            watcher.b(callback.a, state);
                        } else {
                            h_2.b(callback.a, state.a);
                            callback.a.setAlpha(0.0F);
                            callback.a.animate().alpha(1.0F).start();
                        }
                        callback.a.addOnAttachStateChangeListener(new a_2(callback));
                        Drawable current = callback.a.getDrawable();
                        if (current instanceof Animatable) {
                            ((Animatable) current).start();
                        }
                    }
                });
    }

}

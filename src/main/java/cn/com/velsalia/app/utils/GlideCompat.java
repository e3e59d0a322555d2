/*
 * Wrappers that start a Glide load from either a Context or a Fragment and return the
 * RequestBuilder, so the caller can add options and a target. The Fragment form ties the request
 * to that fragment's lifecycle.
 */
package cn.com.velsalia.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.fragment.app.Fragment;

/**
 * Starts a Glide load of a model (URL, path, Uri, File or resource id) for a context or fragment.
 */
public class GlideCompat {

    public static RequestBuilder<Drawable> with(Context context, Object model) {
        return Glide.with(context).load(model);
    }

    public static RequestBuilder<Drawable> with(Fragment fragment, Object model) {
        return Glide.with(fragment).load(model);
    }
}

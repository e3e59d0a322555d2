/*
 * Extends the shared feed holder with two image views for video items, a vertical and a horizontal
 * one, each looked up once in the constructor.
 */
package cn.com.velsalia.app.main.discover.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class DynamicVideoHolder extends DynamicHolder {

    public ImageView verticalVideo;
    public ImageView horizontalVideo;

    public DynamicVideoHolder(@NonNull View view) {
        super(view);
        verticalVideo = view.findViewById(R.id.verticalVideo);
        horizontalVideo = view.findViewById(R.id.horizontalVideo);
    }

}

/*
 * Extends the shared feed holder with two image views for a single picture, one for vertical and
 * one for horizontal display, both looked up once in the constructor.
 */
package cn.com.velsalia.app.main.discover.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class DynamicImageOneHolder extends DynamicHolder {

    public ImageView verticalOnePic;
    public ImageView horizontalOnePic;

    public DynamicImageOneHolder(@NonNull View view) {
        super(view);
        verticalOnePic = view.findViewById(R.id.verticalOnePic);
        horizontalOnePic = view.findViewById(R.id.horizontalOnePic);
    }

}

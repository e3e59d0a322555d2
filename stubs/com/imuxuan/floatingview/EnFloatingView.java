// Stand-in for FloatingView (com.imuxuan.floatingview): a magnet view built from the given layout, with a settable icon.
package com.imuxuan.floatingview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public class EnFloatingView extends FloatingMagnetView {
    private final ImageView mIcon;

    public EnFloatingView(@NonNull Context context, @LayoutRes int resource) {
        super(context, null);
        inflate(context, resource, this);
        // Takes the first ImageView found depth-first as the icon, whereas the library looks its
        // icon up by view id.
        mIcon = findImageView(this);
    }

    private static ImageView findImageView(View v) {
        if (v instanceof ImageView) return (ImageView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ImageView found = findImageView(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public void setIconImage(@DrawableRes int resId) {
        if (mIcon != null) mIcon.setImageResource(resId);
    }
}

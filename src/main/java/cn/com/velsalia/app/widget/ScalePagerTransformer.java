/*
 * Shrinks ViewPager pages as they move away from the center and shifts them back toward it.
 */
package cn.com.velsalia.app.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePagerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(View view, float position) {
        if (position >= -1 || position <= 1) {
            final float height = view.getHeight();
            final float width = view.getWidth();
            // Scale falls linearly with distance: it is 1 at position 0 and 0.9 at 0.1, and it
            // stays at 0.8 from 0.2 on.
            final float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            final float vertMargin = height * (1 - scaleFactor) / 2;
            final float horzMargin = width * (1 - scaleFactor) / 2;
            view.setPivotY(0.5f * height);
            view.setPivotX(0.5f * width);
            if (position < 0) {
                // For a 400x600 page at scale 0.8, horzMargin is 40 and vertMargin is 60, so a
                // left page moves right by 40 - 30 = 10 px and a right page moves left by 10 px.
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        }
    }
}

/*
 * Shrinks and shifts ViewPager pages according to their offset from the current page, so that
 * neighbouring pages appear smaller and drawn in toward the centre.
 */
package cn.com.velsalia.app.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.com.velsalia.app.utils.log.MyLog;

public class GrabScalePagerTransformer implements ViewPager.PageTransformer {
    private final static float MIN_SCALE=0.8f;
    private final static float MIN=0.4f;
    private final static float MAX=1f;
    private final static float MIN_SCALE2=0.4f;
    @Override
    public void transformPage(View page, float position) {
        if (position >= -1 || position <= 1) {
            float height = page.getHeight();
            float width = page.getWidth();
            float scale;
            if (position < 0) {
                // Scale falls by 0.4 per page of offset: at position ±1 it is 0.6, and the 0.4
                // floor is reached only at ±1.5.
                scale = Math.max(MIN, MAX - Math.abs(position)*0.4f);
            } else if (position == 0) {
                scale = MAX;
            } else if (position > 0) {
                scale = Math.max(MIN, MAX - Math.abs(position)*0.4f);
            } else {
                scale = MAX;
            }
            // For a 1000 px page at position 1 the offset is (1 - 0.6) * 1000 / 2.5 = 160. It is
            // applied as -160, so right-hand pages move left and left-hand pages move right.
            float lateralOffset = (MAX - scale) * width / 2.5f;
            // The current page scales about a point at 0.8 of its height and 0.4 of its width.
            // Side pages scale about a point above their top edge. Left pages use a point toward
            // their right side (0.8w + 30 at -1), and right pages one toward their left (20 px at
            // 1).
            if (position == 0) {
                page.setPivotY(0.8f*height);
            } else {
                page.setPivotY(-Math.abs(position)*height/3);
            }
            if (position < 0) {
                page.setPivotX((0.4f+Math.abs(position)*0.4f)*width +30);
            } else if (position == 0) {
                page.setPivotX((0.4f - Math.abs(position)*0.4f)*width);
            }  else if (position > 0) {
                page.setPivotX((0.4f - Math.abs(position)*0.4f)*width +20);
            }
            MyLog.d("transformPage:* width:"+width*scale+"    position:"+position);
            MyLog.d("transformPage:* getPivotX:"+page.getPivotX()+"    position:"+position);
            if (position < 0) {
                page.setTranslationX(lateralOffset);
            } else {
                page.setTranslationX(-lateralOffset);
            }
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}

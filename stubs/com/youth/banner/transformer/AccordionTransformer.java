// Stand-in for youth Banner v1 (com.youth.banner): pages fold in and out horizontally like an accordion.
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AccordionTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setScaleX(position < 0 ? 1f + position : 1f - position);
        if (position < -1 || position > 1) page.setScaleX(1f);
    }
}

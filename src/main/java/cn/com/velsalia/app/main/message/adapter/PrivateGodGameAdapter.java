/*
 * Pages over a fixed list of prebuilt views. Each page's key object is the view itself, so
 * isViewFromObject is an identity check.
 */
package cn.com.velsalia.app.main.message.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * 大神游戏卡片的翻页：每页是一个已经建好的 View
 */
public class PrivateGodGameAdapter extends PagerAdapter {

    private ArrayList<View> views;

    public PrivateGodGameAdapter(ArrayList<View> views) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.views = views != null ? views : new ArrayList<>();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view still attached to an old parent is detached first, because adding a view that
        // already has a parent throws.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only removes the view from the pager; it stays in the list and is added again on the
        // next instantiateItem.
        container.removeView((View) object);
    }
}

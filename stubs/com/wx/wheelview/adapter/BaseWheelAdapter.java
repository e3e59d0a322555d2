// Stand-in for wx WheelView (com.wx.wheelview): adapter base holding a wheel's items.
package com.wx.wheelview.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWheelAdapter<T> extends BaseAdapter {
    protected List<T> mList = new ArrayList<>();

    public final void setData(List<T> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public List<T> getData() { return mList; }

    @Override
    public int getCount() { return mList.size(); }

    @Override
    public T getItem(int position) { return position >= 0 && position < mList.size() ? mList.get(position) : null; }

    @Override
    public long getItemId(int position) { return position; }
}

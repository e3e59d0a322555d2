// Stand-in for wx WheelView (com.wx.wheelview): a list that shows wheelSize rows, snaps the middle row as the selection and
// reports it; a joined wheel gets the list mapped to the selected item.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.ArrayList;
import java.util.Map;
import java.util.List;

public class WheelView<T> extends ListView {
    public enum Skin { Common, Holo, None }

    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public int selectedTextSize = -1;
        public float textAlpha = -1;
        public float selectedTextZoom = -1;

        public WheelViewStyle() {
        }
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private int mWheelSize = 3;
    private int mItemH;
    private int mCurrentPosition;
    private List<T> mList = new ArrayList<>();
    private BaseWheelAdapter<T> mWheelAdapter;
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> mListener;
    private WheelView mJoinWheelView;
    private Map<String, List<T>> mJoinMap;
    private final PaddedAdapter mPadded = new PaddedAdapter();

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mItemH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setSelector(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        setOverScrollMode(OVER_SCROLL_NEVER);
        super.setAdapter(mPadded);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) snap();
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
    }

    private int half() { return mWheelSize / 2; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemH * mWheelSize, MeasureSpec.EXACTLY));
    }

    private void snap() {
        View top = getChildAt(0);
        if (top == null) return;
        int first = getFirstVisiblePosition();
        if (-top.getTop() > top.getHeight() / 2) first++;
        int index = Math.max(0, Math.min(mList.size() - 1, first));
        if (top.getTop() != 0 || index != first) super.setSelection(index);
        select(index);
    }

    @SuppressWarnings("unchecked")
    private void select(int index) {
        mCurrentPosition = index;
        mPadded.notifyDataSetChanged();
        T item = getSelectionItem();
        if (mJoinWheelView != null && mJoinMap != null) {
            List<T> sub = mJoinMap.get(String.valueOf(item));
            mJoinWheelView.resetDataFromTop(sub == null ? new ArrayList<>() : sub);
        }
        if (mListener != null && index < mList.size()) mListener.onItemSelected(index, item);
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        mWheelAdapter.setData(mList);
        mPadded.notifyDataSetChanged();
    }

    public void setWheelData(List<T> list) {
        mList = list == null ? new ArrayList<>() : list;
        if (mWheelAdapter != null) mWheelAdapter.setData(mList);
        if (mCurrentPosition >= mList.size()) mCurrentPosition = 0;
        mPadded.notifyDataSetChanged();
        super.setSelection(mCurrentPosition);
    }

    public void resetDataFromTop(List<T> list) {
        mCurrentPosition = 0;
        setWheelData(list);
    }

    public void setWheelSize(int wheelSize) {
        if ((wheelSize & 1) == 0) throw new IllegalArgumentException("wheel size must be an odd number.");
        mWheelSize = wheelSize;
        mPadded.notifyDataSetChanged();
        requestLayout();
    }

    /**
     * Only stores the skin and nothing here reads it, while the library draws Common and Holo
     * skins behind the selected row.
     */
    public void setSkin(Skin skin) { mSkin = skin; }

    public void setStyle(WheelViewStyle style) {
        mStyle = style == null ? new WheelViewStyle() : style;
        if (mStyle.backgroundColor != -1) setBackgroundColor(mStyle.backgroundColor);
        mPadded.notifyDataSetChanged();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) { mListener = listener; }

    public void join(WheelView wheelView) { mJoinWheelView = wheelView; }

    public void joinDatas(Map<String, List<T>> map) { mJoinMap = map; }

    @Override
    public void setSelection(int selection) {
        if (mList == null) { super.setSelection(selection); return; }
        int index = Math.max(0, Math.min(mList.size() - 1, selection));
        super.setSelection(index);
        select(Math.max(0, index));
    }

    public int getCurrentPosition() { return mCurrentPosition; }

    public T getSelectionItem() {
        return mCurrentPosition >= 0 && mCurrentPosition < mList.size() ? mList.get(mCurrentPosition) : null;
    }

    /** The wheel's items with half a wheel of blank rows before and after, so the first and last items can reach the middle. */
    private class PaddedAdapter extends BaseAdapter {
        @Override
        public int getCount() { return mList.size() + 2 * half(); }

        @Override
        public Object getItem(int position) { return mWheelAdapter == null ? null : mWheelAdapter.getItem(position - half()); }

        @Override
        public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int index = position - half();
            View v;
            if (index < 0 || index >= mList.size() || mWheelAdapter == null) {
                v = new View(getContext());
            } else {
                v = mWheelAdapter.getView(index, convertView instanceof TextView ? convertView : null, parent);
                if (v instanceof TextView) styleRow((TextView) v, index == mCurrentPosition);
            }
            v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemH));
            return v;
        }

        /**
         * Ignores selectedTextZoom and holoBorderColor, which the library uses to enlarge the
         * selected text and colour the Holo borders.
         */
        private void styleRow(TextView tv, boolean selected) {
            int size = selected ? mStyle.selectedTextSize : mStyle.textSize;
            tv.setTextSize(size > 0 ? size : (selected ? 18 : 16));
            int color = selected ? mStyle.selectedTextColor : mStyle.textColor;
            tv.setTextColor(color != -1 ? color : (selected ? Color.BLACK : Color.GRAY));
            tv.setAlpha(!selected && mStyle.textAlpha > 0 ? mStyle.textAlpha : 1f);
        }
    }
}

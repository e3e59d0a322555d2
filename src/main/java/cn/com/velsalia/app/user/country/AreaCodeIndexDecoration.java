/*
 * Draws group letter bands for the area code list as a RecyclerView decoration. getItemOffsets
 * leaves a gap of mHeight above every row whose tag is a group head, onDraw paints a band into
 * each such gap beneath the rows, and onDrawOver paints the first visible row's group band on top
 * at the list's top padding. All three read the row's AreaCodeItem from the view tag, so a row
 * without that tag gets no gap and no band.
 */
package cn.com.velsalia.app.user.country;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Group letter band above the first row of each group, with the current group's band pinned to the
 * top of the list. Rows are found through the AreaCodeItem that AreaCodeAdapter stores as the row
 * view's tag.
 */
public class AreaCodeIndexDecoration extends RecyclerView.ItemDecoration {
    private final int mHeight;
    private final Paint mBgPaint;
    private final Paint mTextPaint;
    private final Rect mTextBounds = new Rect();
    /**
     * The left text indent equals the text size in px.
     */
    private final int mTextPaddingLeft;

    /**
     * @param height    band height in px
     * @param bgColor   band colour
     * @param textSize  letter size in px
     * @param textColor letter colour
     */
    public AreaCodeIndexDecoration(int height, int bgColor, int textSize, int textColor) {
        mHeight = height;
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setColor(bgColor);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(textColor);
        mTextPaddingLeft = textSize;
    }

    private static AreaCodeItem itemOf(View child) {
        Object tag = child.getTag();
        return tag instanceof AreaCodeItem ? (AreaCodeItem) tag : null;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        AreaCodeItem item = itemOf(view);
        // Only head rows get a top offset, so every band drawn in onDraw sits exactly in a
        // reserved gap.
        outRect.set(0, item != null && item.isHead() ? mHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            AreaCodeItem item = itemOf(child);
            if (item != null && item.isHead()) {
                // The band fills the gap from mHeight above the child's top down to its top.
                int bottom = child.getTop();
                drawBand(c, left, right, bottom - mHeight, bottom, item.getGroupName());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        // The pinned band shows the group of the first attached child, whether or not that child
        // is a head.
        AreaCodeItem item = itemOf(first);
        if (item == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        // The pinned band is pushed up by the next group's band when that one reaches it.
        if (parent.getChildCount() > 1) {
            View second = parent.getChildAt(1);
            AreaCodeItem next = itemOf(second);
            // Example: with mHeight 30 and top padding 0, a head second child at top 50 has its
            // band start at 20, which is less than 30. The pinned top then becomes 50 - 60 = -10,
            // so the pinned band spans -10 to 20 and meets the incoming band at 20.
            if (next != null && next.isHead() && second.getTop() - mHeight < top + mHeight) {
                top = second.getTop() - 2 * mHeight;
            }
        }
        drawBand(c, left, right, top, top + mHeight, item.getGroupName());
    }

    private void drawBand(Canvas c, int left, int right, int top, int bottom, String text) {
        c.drawRect(left, top, right, bottom, mBgPaint);
        if (text == null) {
            return;
        }
        mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        // Centres the text's bounds vertically in the band. For example, mHeight 30 with a text
        // height of 14 puts the baseline at top + 22.
        float baseline = top + (mHeight + mTextBounds.height()) / 2f;
        c.drawText(text, left + mTextPaddingLeft, baseline, mTextPaint);
    }
}

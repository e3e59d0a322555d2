// Stand-in for nex3z FlowLayout (com.nex3z.flowlayout): lays its children out left to right in rows that wrap.
package com.nex3z.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private int childSpacing;
    private int rowSpacing;
    private boolean rtl;

    public FlowLayout(Context context) { this(context, null); }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Only these three attributes are read here; FlowLayout's flFlow, flMaxRows and
            // flMinChildSpacing have no effect in this stub.
            childSpacing = readDimension(attrs, "flChildSpacing");
            rowSpacing = readDimension(attrs, "flRowSpacing");
            rtl = attrs.getAttributeBooleanValue(NS, "flRtl", false);
        }
    }

    private int readDimension(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            try { return getResources().getDimensionPixelSize(res); } catch (Exception ignored) { return 0; }
        }
        String v = attrs.getAttributeValue(NS, name);
        if (v == null) return 0;
        try {
            int unit = v.endsWith("dip") ? TypedValue.COMPLEX_UNIT_DIP : v.endsWith("dp") ? TypedValue.COMPLEX_UNIT_DIP
                    : v.endsWith("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX;
            float num = Float.parseFloat(v.replaceAll("[a-z]+$", ""));
            return (int) TypedValue.applyDimension(unit, num, getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return 0; // "auto" and other keywords: no extra spacing
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0, rowHeight = 0, usedWidth = 0, totalHeight = 0, rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (rowWidth > 0 && rowWidth + childSpacing + w > maxRowWidth) {
                usedWidth = Math.max(usedWidth, rowWidth);
                totalHeight += rowHeight + rowSpacing;
                rowWidth = 0;
                rowHeight = 0;
            }
            if (rowWidth == 0) rows++;
            rowWidth += (rowWidth > 0 ? childSpacing : 0) + w;
            rowHeight = Math.max(rowHeight, h);
        }
        usedWidth = Math.max(usedWidth, rowWidth);
        if (rows > 0) totalHeight += rowHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, widthSize);
        setMeasuredDimension(width, resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), right = r - l - getPaddingRight();
        int x = 0, y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int fullW = w + lp.leftMargin + lp.rightMargin;
            if (x > 0 && left + x + childSpacing + fullW > right) {
                y += rowHeight + rowSpacing;
                x = 0;
                rowHeight = 0;
            }
            if (x > 0) x += childSpacing;
            int cl = rtl ? right - x - fullW + lp.leftMargin : left + x + lp.leftMargin;
            child.layout(cl, y + lp.topMargin, cl + w, y + lp.topMargin + h);
            x += fullW;
            rowHeight = Math.max(rowHeight, h + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new MarginLayoutParams(getContext(), attrs); }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) { return new MarginLayoutParams(p); }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) { return p instanceof MarginLayoutParams; }
}

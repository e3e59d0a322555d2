/*
 * Draws a one-pixel horizontal line along the bottom edge of visible rows of a RecyclerView, inset
 * by fixed left and right paddings, using the supplied drawable.
 */
package cn.com.velsalia.app.user.country;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AreaCodeDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final int mPaddingLeft;
    private final int mPaddingRight;

    public AreaCodeDividerDecoration(Drawable divider, int paddingLeft, int paddingRight) {
        mDivider = divider;
        mPaddingLeft = paddingLeft;
        mPaddingRight = paddingRight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();

        // Stops at childCount - 1, so the last visible child gets no line; with 5 children,
        // dividers go under children 0 to 3.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            // The left edge is the fixed padding, not the child's left, while the right is the
            // child's right minus padding; the line covers the child's last pixel row.
            mDivider.setBounds(mPaddingLeft, child.getBottom() - 1,
                    child.getRight() - mPaddingRight, child.getBottom());
            mDivider.draw(c);
        }
    }
}

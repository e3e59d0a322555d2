/*
 * A horizontal, centred row of equal dots. reset rebuilds the dots and select repaints their
 * backgrounds; callers pass the same normal and selected resources to both.
 */
package cn.com.velsalia.app.utils.img;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots for the image watcher, one per picture, the current one drawn with the selected
 * background.
 */
public class IndicatorView extends LinearLayout {

    private final int dotSize;
    private final int dotMargin;

    public IndicatorView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        // 6 dp dots with 3 dp margins, converted to px and rounded. At density 2 this gives 12 px
        // dots and 6 px margins.
        dotSize = (int) (density * 6 + 0.5f);
        dotMargin = (int) (density * 3 + 0.5f);
    }

    /**
     * Rebuilds the row with count dots and selects pos.
     */
    public void reset(int count, int pos, int normalRes, int selRes) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(dotSize, dotSize);
            lp.setMargins(dotMargin, 0, dotMargin, 0);
            dot.setLayoutParams(lp);
            addView(dot);
        }
        // With zero or one picture the row is hidden, but the dots are still built and selected.
        setVisibility(count > 1 ? VISIBLE : GONE);
        select(pos, normalRes, selRes);
    }

    public void select(int pos, int normalRes, int selRes) {
        for (int i = 0; i < getChildCount(); i++) {
            // A pos outside 0 to count - 1 leaves every dot with the normal background.
            getChildAt(i).setBackgroundResource(i == pos ? selRes : normalRes);
        }
    }
}

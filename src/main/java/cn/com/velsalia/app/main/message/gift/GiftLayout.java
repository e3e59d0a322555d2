/*
 * FrameLayout that hosts one GiftRecyclerView filling its whole area, with a getter for reaching
 * the grid later.
 */
package cn.com.velsalia.app.main.message.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GiftLayout extends FrameLayout {
    private Context myContext;
    private GiftRecyclerView giftRecyclerView;

    /**
     * The grid is added as a child matching the parent in both directions.
     */
    public GiftLayout(@NonNull Context context, GiftRecyclerView giftRecyclerView) {
        super(context);
        this.addView(giftRecyclerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        myContext = context;
        this.giftRecyclerView = giftRecyclerView;
    }

    public GiftRecyclerView getGiftRecyclerView() {
        return giftRecyclerView;
    }

    /**
     * Replaces only the stored reference; the child view added by the constructor is left in
     * place.
     */
    public void setGiftRecyclerView(GiftRecyclerView giftRecyclerView) {
        this.giftRecyclerView = giftRecyclerView;
    }

    /**
     * Inflation constructor; it adds no grid, so getGiftRecyclerView returns null until the setter
     * is called.
     */
    public GiftLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        myContext = context;
    }

}

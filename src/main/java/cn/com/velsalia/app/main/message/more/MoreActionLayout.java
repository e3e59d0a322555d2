/*
 * Frame that holds one page's ChatMoreRecyclerView stretched to fill it, so the pager adapter can
 * add and remove a page as a single view.
 */
package cn.com.velsalia.app.main.message.more;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MoreActionLayout extends FrameLayout {
    private Context myContext;

    public MoreActionLayout(@NonNull Context context, ChatMoreRecyclerView view) {
        super(context);
        addView(view,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        myContext = context;
    }

    /**
     * The XML constructor adds no child, so a layout created this way stays empty.
     */
    public MoreActionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        myContext = context;
    }
}

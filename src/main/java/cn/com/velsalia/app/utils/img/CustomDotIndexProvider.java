/*
 * Supplies ImageWatcher's page indicator: a dot row pinned bottom-centre 50 dp above the edge. It
 * is rebuilt on the first page change after each initialView and afterwards only re-highlighted,
 * with grey dots and a yellow dot for the current page.
 */
package cn.com.velsalia.app.utils.img;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import byc.imagewatcher.ImageWatcher;

import cn.com.velsalia.app.R;

import java.util.List;

public class CustomDotIndexProvider implements ImageWatcher.IndexProvider {

    private IndicatorView indicatorView;
    private boolean initLayout;

    @Override
    public View initialView(Context context) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicatorView = new IndicatorView(context);
        indicatorView.setLayoutParams(lp);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Converts 50 dp to pixels rounding to nearest, e.g. density 3 gives 150.5, truncated to
        // 150.
        lp.setMargins(0, 0, 0, (int) (dm.density * 50 + 0.5));
        // Reset so the next onPageChanged builds the dots for the new list size.
        initLayout = false;
        return indicatorView;
    }

    @Override
    public void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList) {
        if (!initLayout) {
            initLayout = true;
            // Needs initialView to have run first, since indicatorView is only created there.
            indicatorView.reset(dataList.size(), position, R.drawable.b_gray_dcdcdc_oval
                    , R.drawable.b_yellow_ffb100_oval);
        } else {
            indicatorView.select(position, R.drawable.b_gray_dcdcdc_oval, R.drawable.b_yellow_ffb100_oval);
        }
    }
}

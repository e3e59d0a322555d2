/*
 * Loading indicator for ImageWatcher: a centred ImageView showing R.drawable.loading, whose
 * animation start shows and runs while stop halts and hides.
 */
package cn.com.velsalia.app.utils.img;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import byc.imagewatcher.ImageWatcher;

import cn.com.velsalia.app.R;

public class CustomLoadingUIProvider implements ImageWatcher.LoadingUIProvider {

    /**
     * One LayoutParams instance is shared by every view this provider creates.
     */
    private final FrameLayout.LayoutParams lpCenterInParent;

    public CustomLoadingUIProvider() {
        lpCenterInParent = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View initialView(Context context) {
        ImageView imageView = new ImageView(context);
        lpCenterInParent.gravity = Gravity.CENTER;
        imageView.setLayoutParams(lpCenterInParent);
        imageView.setImageResource(R.drawable.loading);
        return imageView;
    }

    @Override
    public void start(View view) {
        view.setVisibility(View.VISIBLE);
        // The cast needs R.drawable.loading to be an AnimationDrawable and view to be the
        // ImageView from initialView; anything else throws ClassCastException.
        AnimationDrawable anim = (AnimationDrawable) ((ImageView) view).getDrawable();
        anim.start();
    }

    @Override
    public void stop(View view) {
        AnimationDrawable anim = (AnimationDrawable) ((ImageView) view).getDrawable();
        anim.stop();
        // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        view.setVisibility(View.GONE);
    }
}

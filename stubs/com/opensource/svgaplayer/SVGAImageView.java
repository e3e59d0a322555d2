// Stand-in for SVGAPlayer (com.opensource.svgaplayer). A renderer is not rebuilt: this view draws nothing, and playing an
// item reports steps, repeats and the finish to the callback over the item's real duration (frames / fps, per loop).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean isAnimating;

    public SVGAImageView(Context context) { super(context); }

    public SVGAImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setVideoItem(SVGAVideoEntity videoItem) { setVideoItem(videoItem, new SVGADynamicEntity()); }

    /**
     * The dynamic item is dropped; SVGAPlayer draws its images and texts into the animation.
     */
    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) { this.videoItem = videoItem; }

    public void setLoops(int loops) { this.loops = loops; }

    public void setClearsAfterStop(boolean clearsAfterStop) { this.clearsAfterStop = clearsAfterStop; }

    public void setCallback(SVGACallback callback) { this.callback = callback; }

    public boolean isAnimating() { return isAnimating; }

    /** Plays the item: loops == 0 repeats until stopAnimation(). */
    public void startAnimation() {
        if (videoItem == null) return;
        stopAnimation(false);
        isAnimating = true;
        int frames = Math.max(1, videoItem.getFrames());
        long loopMs = frames * 1000L / Math.max(1, videoItem.getFPS());
        playLoop(1, frames, loopMs);
    }

    private void playLoop(int loop, int frames, long loopMs) {
        handler.postDelayed(() -> {
            if (!isAnimating) return;
            // onStep fires once per loop, on the last frame; SVGAPlayer reports every frame.
            if (callback != null) callback.onStep(frames - 1, 1.0);
            if (loops <= 0 || loop < loops) {
                if (callback != null) callback.onRepeat();
                playLoop(loop + 1, frames, loopMs);
            } else {
                isAnimating = false;
                if (callback != null) callback.onFinished();
            }
        }, loopMs);
    }

    public void stopAnimation() { stopAnimation(clearsAfterStop); }

    /**
     * clear has no effect in this stub; SVGAPlayer clears the shown frame when it is true.
     */
    public void stopAnimation(boolean clear) {
        handler.removeCallbacksAndMessages(null);
        isAnimating = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation(true);
        super.onDetachedFromWindow();
    }
}

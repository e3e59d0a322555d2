// Stand-in for CarrouselLayout (com.dalong.carrousellayout): places its children on a tilted ring, nearer ones larger and
// drawn on top; it turns one item at a time by itself and can be turned to any angle.
package com.dalong.carrousellayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import carousel.OnItemClickCallback;

public class CarrouselLayout extends FrameLayout {
    public int itemCount;
    public float currentAngle;
    public float animationAngle;
    /** Read by the items' click listener (carousel.CarrouselItemClickListener). */
    public OnItemClickCallback onItemClickCallback;
    private static final long AUTO_ROTATION_TIME = 3000;
    private ValueAnimator animator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoTurn = new Runnable() {
        @Override
        public void run() {
            if (itemCount > 0) rotateTo(currentAngle + 360f / itemCount, null);
            handler.postDelayed(this, AUTO_ROTATION_TIME);
        }
    };

    public CarrouselLayout(Context context) { this(context, null); }

    public CarrouselLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public CarrouselLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(autoTurn);
        handler.postDelayed(autoTurn, AUTO_ROTATION_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoTurn);
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        refreshLayout();
    }

    /** Turns the ring to the given angle (degrees), animated; end runs afterwards. */
    public void rotateTo(float angle, Runnable end) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(currentAngle, angle);
        animator.setDuration(400);
        animator.addUpdateListener(a -> {
            animationAngle = (float) a.getAnimatedValue();
            currentAngle = animationAngle;
            refreshLayout();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                currentAngle = angle % 360f;
                refreshLayout();
                if (end != null) end.run();
            }
        });
        animator.start();
    }

    /** Places every child by its angle on the ring; nearer children get a higher z and draw on top. */
    public void refreshLayout() {
        itemCount = getChildCount();
        if (itemCount == 0) return;
        float r = getWidth() / 3f;
        for (int i = 0; i < itemCount; i++) {
            View child = getChildAt(i);
            double rad = Math.toRadians(360f / itemCount * i + currentAngle);
            float x = (float) (r * Math.sin(rad));
            float depth = (float) ((Math.cos(rad) + 1) / 2);
            child.setTranslationX(x + (getWidth() - child.getWidth()) / 2f - child.getLeft());
            child.setTranslationY((1 - depth) * -r / 4 + (getHeight() - child.getHeight()) / 2f - child.getTop());
            child.setScaleX(0.5f + depth / 2);
            child.setScaleY(0.5f + depth / 2);
            child.setAlpha(0.4f + depth * 0.6f);
            child.setZ(depth);
        }
    }
}

/*
 * Static helpers that run view animations: fade-in and fade-out loaded from animation resources,
 * horizontal and vertical slides, and a 0 to 45 degree rotation pair about the view's centre. The
 * slide helpers keep their end frame with fill-after. When a slide ends they clear the animation
 * and call layout(), so the view's real bounds sit where the animation left it. The two vertical
 * slides then call an optional ResultCallBack. Fade-in makes the view VISIBLE as it starts, and
 * fade-out sets it GONE when it ends.
 */
package cn.com.velsalia.app.main.message.anim;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import cn.com.velsalia.app.R;

import com.umeng.commonsdk.statistics.common.MLog;

import app.net.DensityUtil;

public class MyAnimationUtils {

    /**
     * Fades the view in with R.anim.enter_anim_alpha, and fill-after keeps the final alpha. The
     * view must be non-null because getContext() is called on it before any check. A view without
     * a context is left alone, since loadAnimation needs one.
     */
    public static void EnterAnimation(final View view)// 渐渐出现的动画
    {
        if (view.getContext() == null) {
            return;
        }

        Animation enterAnim = AnimationUtils.loadAnimation(view.getContext(),
                R.anim.enter_anim_alpha);
        enterAnim.setFillAfter(true);
        enterAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                // Visibility is turned on at the start, so a view that was GONE or INVISIBLE shows
                // as the fade begins.
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {

            }
        });
        view.startAnimation(enterAnim);
    }

    /**
     * Runs a 400 ms translate whose deltas are all zero, so the view stays in place, then clears
     * the animation at the end; a null view is skipped.
     */
    public static void EnterFastGiftAnimation(final View view)
    {
        TranslateAnimation mAnimateIn = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        mAnimateIn.setFillAfter(true);
        mAnimateIn.setDuration(400);
        mAnimateIn.setInterpolator(new DecelerateInterpolator());
        mAnimateIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    view.clearAnimation();
                }
            }
        });

        if (view != null) {
            view.startAnimation(mAnimateIn);
        }
    }

    /**
     * Slides view up by moreView's measured height over 300 ms. moreView must be non-null and
     * already measured, because a measured height of 0 gives no movement.
     */
    public static void EnterMoreAnimation(final View view, final View moreView, final ResultCallBack listener) {
        TranslateAnimation mAnimateIn = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -moreView.getMeasuredHeight());
        mAnimateIn.setFillAfter(true);
        mAnimateIn.setDuration(300);
        mAnimateIn.setInterpolator(new DecelerateInterpolator());
        mAnimateIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    // Moves the real bounds up by the same height and keeps the size; b and r hold
                    // the new right and bottom. Example: top 500, height 200, moreView 120 gives
                    // top 380 and bottom 580. clearAnimation runs first so the fill-after offset
                    // is not drawn on top of the new position.
                    int l = view.getLeft();
                    int t = view.getTop() - moreView.getMeasuredHeight();
                    int b = view.getWidth() + l;
                    int r = view.getHeight() + t;
                    view.clearAnimation();
                    view.layout(l, t, b, r);
                }
                // Runs after the relayout, so the callback sees the view at its new place.
                if (listener != null)
                    listener.end();
            }
        });
        view.startAnimation(mAnimateIn);
    }


    /**
     * Fades the view out with R.anim.exit_anim_alpha and then hides it. A null view, a view
     * already GONE or INVISIBLE, or one without a context is left untouched, so a hidden view is
     * not faded again.
     */
    public static void ExitAnimation(final View view)// 渐渐消失的动画
    {
        if (view == null) {
            return;
        }
        if (view.getVisibility() == View.GONE
                || view.getVisibility() == View.INVISIBLE) {
            return;
        }
        if (view.getContext() == null) {
            return;
        }
        Animation exitAnim = AnimationUtils.loadAnimation(view.getContext(),
                R.anim.exit_anim_alpha);
        // With fill-after off, the alpha resets when the animation ends, and the GONE set in
        // onAnimationEnd keeps the view from reappearing.
        exitAnim.setFillAfter(false);
        Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        };
        exitAnim.setAnimationListener(animationListener);
        view.startAnimation(exitAnim);
    }

    /**
     * Slides the view right by its measured width plus DensityUtil.dp2px(16) over 400 ms. Example:
     * width 300 with dp2px(16) returning 48 gives a 348 px offset.
     */
    public static void ExitFastGiftAnimation(final View view)
    {
        if (view == null) {
            return;
        }

        int width = view.getMeasuredWidth();

        float f = (float) (width + DensityUtil.dp2px(16));
        TranslateAnimation mCurAnimateOut = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, f, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        mCurAnimateOut.setFillAfter(true);
        mCurAnimateOut.setDuration(400);
        mCurAnimateOut.setInterpolator(new DecelerateInterpolator());
        mCurAnimateOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    // Lays the view out at the shifted place and keeps its size: r is the new
                    // left, b the new right, and to the new bottom. Example: left 40, width 300,
                    // margin 48 gives left 388.
                    int l = view.getLeft();
                    int w = view.getMeasuredWidth();
                    int r = l + w + DensityUtil.dp2px(16);
                    int t = view.getTop();
                    int b = view.getWidth() + r;
                    int to = view.getHeight() + t;
                    if (view != null) {
                        view.clearAnimation();
                        view.layout(r, t, b, to);
                    }
                }
            }
        });
        view.startAnimation(mCurAnimateOut);
    }

    /**
     * Mirrors EnterMoreAnimation: the view slides down by moreView's measured height, its top
     * moves the same amount (380 becomes 500 for 120), and the callback runs.
     */
    public static void ExitMoreAnimation(final View view, final View moreView, final ResultCallBack listener) {
        TranslateAnimation mAnimateIn = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, moreView.getMeasuredHeight());
        mAnimateIn.setFillAfter(true);
        mAnimateIn.setDuration(300);
        mAnimateIn.setInterpolator(new DecelerateInterpolator());
        mAnimateIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    int l = view.getLeft();
                    int t = view.getTop() + moreView.getMeasuredHeight();
                    int b = view.getWidth() + l;
                    int r = view.getHeight() + t;
                    view.clearAnimation();
                    view.layout(l, t, b, r);
                }
                if (listener != null)
                    listener.end();
            }
        });
        view.startAnimation(mAnimateIn);
    }

    /**
     * 关闭更多翻转动画;
     */
    public static void closeMoreAnima(View view) {
        // Rotates from 45 back to 0 degrees about the centre over 500 ms. This starts where
        // openMoreAnima ends, so alternating the two reads as one toggle.
        RotateAnimation rotate = new RotateAnimation(45f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotate.setFillAfter(true);
        rotate.setDuration(500);
        rotate.setInterpolator(new AccelerateInterpolator());
        if (view != null) {
            view.startAnimation(rotate);
        }
    }

    /**
     * 开启更多翻转动画;
     */
    public static void openMoreAnima(View view) {
        // Rotates from 0 to 45 degrees, and fill-after holds 45 until the view's animation is
        // replaced or cleared. The listener only logs through MLog.
        RotateAnimation rotate = new RotateAnimation(0f, 45f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotate.setFillAfter(true);
        rotate.setDuration(500);
        rotate.setInterpolator(new AccelerateInterpolator());
        rotate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                MLog.i("dev", "re==logtest===onAnimationStart==");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                MLog.i("dev", "re==logtest===onAnimationRepeat==");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                MLog.i("dev", "re==logtest===onAnimationEnd==");

            }
        });

        if (view != null) {
            view.startAnimation(rotate);
        }
    }

    /**
     * Completion hook for the two vertical slides; end() runs after the view has been laid out at
     * its new position.
     */
    public interface ResultCallBack {
        void end();
    }

}

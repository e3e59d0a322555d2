/*
 * Animator listener that writes a state value into the shared ImageWatcher field i0: 7 when an
 * animation starts, and 6 when it ends, followed by a call to e with null.
 */
package fennolio.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import byc.imagewatcher.ImageWatcher;

/**
 * 图片浏览器的动画监听
 * 
 */

public class WatcherAnimatorListener extends AnimatorListenerAdapter
{
    public final ImageWatcher	watcher;

    public WatcherAnimatorListener(final ImageWatcher watcher)
    {
        super();
        this.watcher = watcher;
    }

    @Override
    public void onAnimationEnd(final Animator animation)
    {
        watcher.i0 = 6;
        watcher.e(null);
    }

    @Override
    public void onAnimationStart(final Animator animation)
    {
        watcher.i0 = 7;
    }
}

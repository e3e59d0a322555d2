/*
 * Tracks whether the app's activities are in the foreground. Each pause marks the tracker paused
 * and queues a DelayedTask on the main looper to run after 500 ms. A resume within that window
 * cancels the task. The fields are public so that DelayedTask, which receives this tracker, can
 * read them.
 */
package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import task.DelayedTask;

/**
 * 活跃度跟踪器
 */
public class ActivityTracker extends ActivityCallbacks {
    public Runnable pendingTask = null;
    public final EventsHub hub;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile boolean active = true;
    public volatile boolean paused = false;
    public long lastResumedAt = SystemClock.uptimeMillis();

    public ActivityTracker(EventsHub hub) {
        this.hub = hub;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.paused = true;
        // Removes the earlier task first so that quick repeated pauses leave only one queued.
        if (this.pendingTask != null) {
            this.handler.removeCallbacks(this.pendingTask);
        }
        this.pendingTask = new DelayedTask(this);
        this.handler.postDelayed(this.pendingTask, 500L);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Keeps the previous value before it is overwritten, so lastResumedAt is refreshed only
        // when the app comes back from an inactive state.
        boolean active = this.active;
        this.active = true;
        this.paused = false;
        if (this.pendingTask != null) {
            this.handler.removeCallbacks(this.pendingTask);
            this.pendingTask = null;
        }
        if (!active) this.lastResumedAt = SystemClock.uptimeMillis();
    }

}

/*
 * Adds a pause switch to LinearLayoutManager. While setPaused(true) is in effect, both directions
 * report that they cannot scroll and scroll requests consume no pixels, so the list stays where it
 * is until setPaused(false) restores the base behaviour.
 */
package cn.com.velsalia.app.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PauseLayoutManager extends LinearLayoutManager {

    private boolean isPaused;

    public PauseLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollHorizontally() {
        return !isPaused && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return !isPaused && super.canScrollVertically();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returning 0 tells RecyclerView that none of dx was used.
        return isPaused ? 0 : super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return isPaused ? 0 : super.scrollVerticallyBy(dy, recycler, state);
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
    }
}
